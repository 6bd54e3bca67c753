// Stand-in for the Audience Network SDK. No ad network is reachable here, so every load ends in
// onError, posted later on the main looper; only a test sets testFill to make loads succeed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public abstract class NativeAdBase implements Ad {

    public static boolean testFill;
    boolean loaded;

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(final LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = testFill;
            if (loaded) {
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, new AdError());
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** What render gives for a loaded ad: a plain view of the template's height. */
    static View plainView(Context context, int heightDp) {
        View view = new View(context);
        view.setBackgroundColor(0xFFE0E0E0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * context.getResources().getDisplayMetrics().density)));
        return view;
    }

    public static class LoadAdConfig {
        NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
