// Stand-in for the Audience Network SDK (com.facebook.ads), which this project cannot fetch in
// the form it calls: an ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}
