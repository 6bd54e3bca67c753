// Stand-in for Google Mobile Ads (v19 API), which this project cannot fetch: the callbacks of a
// load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
