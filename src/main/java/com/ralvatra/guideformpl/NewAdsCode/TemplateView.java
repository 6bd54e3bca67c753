/*
 * Builds its own children in the constructor, a bold headline TextView above a plain body TextView
 * in a vertical LinearLayout, so no layout resource is needed; setNativeAd only copies the ad's
 * two texts into them.
 */
package com.ralvatra.guideformpl.NewAdsCode;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows an AdMob native ad: its headline over its body.
 */
public class TemplateView extends FrameLayout {

    TextView headline, body;
    NativeTemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        headline = new TextView(context);
        headline.setTypeface(Typeface.DEFAULT_BOLD);
        body = new TextView(context);
        layout.addView(headline);
        layout.addView(body);
        addView(layout);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    /**
     * Calling it again replaces both texts; a null headline or body shows as empty.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
    }
}
