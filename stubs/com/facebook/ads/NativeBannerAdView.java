// Stand-in for the Audience Network SDK: draws a loaded native banner ad as a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100(100), HEIGHT_120(120);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeBannerAd nativeAd, Type type) {
        return NativeAdBase.plainView(context, type.height);
    }
}
