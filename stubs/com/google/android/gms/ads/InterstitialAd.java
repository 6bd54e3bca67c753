// Stand-in for Google Mobile Ads (v19 API): a full-screen ad. The app sets no listener and shows
// none, so a load has nothing to answer.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
