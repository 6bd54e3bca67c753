/*
 * Checks which in-house list NativeAdsDesign draws from: the native design prefers
 * nativeAllDataBeans, the banner design prefers nativeBannerAllDataBeans, and both fall back to
 * allDataBens when their own list is empty.
 */
package com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvatra.guideformpl.AppTest;

import org.junit.Test;

public class NativeAdsDesignTest extends AppTest {

    @Test
    public void nativeListIsPreferredAndClickOpensOneOfTheAdUrls() {
        // Both lists hold one app each, so the shown name alone tells which list won.
        CommonArray.allDataBens.add(app("Ludo"));
        CommonArray.nativeAllDataBeans.add(app("Rummy"));
        CommonArray.AllNewAdsURL.add("https://example.com/a");
        CommonArray.AllNewAdsURL.add("https://example.com/b");
        AppCompatActivity host = host();
        View ad = new NativeAdsDesign().NativeAdsDesigns(host);
        assertEquals(" [Rummy] [Rummy desc] [Ad] [Close]", texts(ad));

        // A click starts a view intent aimed at a fixed browser package with one of the two URLs
        // as data; the check accepts either URL, so it holds whichever one the design picks.
        ad.performClick();
        Intent tab = shadowOf(host).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(CommonArray.AllNewAdsURL.contains(tab.getDataString()));
    }

    @Test
    public void designsFallBackToAllApps() {
        CommonArray.allDataBens.add(app("Ludo"));
        AppCompatActivity host = host();
        assertEquals(" [Ludo] [Ludo desc] [Ad] [Close]", texts(new NativeAdsDesign().NativeAdsDesigns(host)));
        assertEquals(" [Ludo] [Ludo desc] [Ad] [Close]", texts(new NativeAdsDesign().NativeBannerAdsDesign(host)));
    }

    @Test
    public void bannerDesignPrefersBannerList() {
        CommonArray.allDataBens.add(app("Ludo"));
        CommonArray.nativeBannerAllDataBeans.add(app("Carrom"));
        assertEquals(" [Carrom] [Carrom desc] [Ad] [Close]", texts(new NativeAdsDesign().NativeBannerAdsDesign(host())));
    }
}
