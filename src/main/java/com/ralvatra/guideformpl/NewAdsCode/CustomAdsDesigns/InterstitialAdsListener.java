/*
 * Declares a nested callback, onAdsClose, for reporting that an ad closed.
 */
package com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns;

public interface InterstitialAdsListener {
    OnCloseListener mOnPositiveListener = null;

    interface OnCloseListener {
        void onAdsClose();
    }
}
