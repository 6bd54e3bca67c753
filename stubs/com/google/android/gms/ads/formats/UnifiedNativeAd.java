// Stand-in for Google Mobile Ads (v19 API): a loaded native ad, made only by a test.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    final String headline, body;

    public UnifiedNativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
