// Stand-in for Google Mobile Ads (v19 API): a banner's height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    final int height;

    AdSize(int height) {
        this.height = height;
    }

    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always 50 dp whatever the width, unlike the real SDK, which derives the height from the
        // given width.
        return new AdSize(50);
    }
}
