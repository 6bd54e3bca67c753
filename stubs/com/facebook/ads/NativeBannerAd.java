// Stand-in for the Audience Network SDK: a native banner ad of one placement.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
    }
}
