// Stand-in for the Audience Network SDK: draws a loaded native ad as a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return NativeAdBase.plainView(context, type.height);
    }
}
