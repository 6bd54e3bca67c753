// Stand-in for Google Mobile Ads (v19 API): loads a native ad (see AdRequest for the answer).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.answer(() -> builder.nativeAdLoadedListener.onUnifiedNativeAdLoaded(AdRequest.testFill),
                () -> builder.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public static class Builder {
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdLoadedListener;
        AdListener adListener = new AdListener() {
        };

        /**
         * The context and ad unit id are ignored here, while in Google Mobile Ads the id picks the
         * requested unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
