// Stand-in for Google Mobile Ads (v19 API): a banner, a plain view of its size's height (see
// AdRequest for the answer of a load). The listener is read when the answer comes.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFE0E0E0);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.answer(() -> adListener.onAdLoaded(),
                () -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }
}
