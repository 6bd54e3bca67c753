// Stand-in for Google Mobile Ads (v19 API). No ad network is reachable here, so every load ends in
// a no-fill failure, posted later on the main looper; only a test sets testFill, the native ad
// that loads then hand over, to make loads succeed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;
    public static UnifiedNativeAd testFill;

    /** Answers a load later on the main looper: onFill when a test set testFill, else onFailure. */
    static void answer(Runnable onFill, Runnable onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> (testFill != null ? onFill : onFailure).run());
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
