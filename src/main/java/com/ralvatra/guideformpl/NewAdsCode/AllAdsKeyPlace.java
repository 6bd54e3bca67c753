package com.ralvatra.guideformpl.NewAdsCode;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralvatra.guideformpl.R;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shared ad and guide state: the AdMob test device, the guide's pages and the page shown.
 */
public class AllAdsKeyPlace {

    /**
     * Added as the test device to every interstitial request.
     */
    public static String TestDeviceID = "";
    /**
     * One picture a guide page, in the order TvOnline3 shows them; pos is the page shown.
     */
    public static ArrayList<Integer> guids = new ArrayList<>();
    public static int pos = 0;
    static InterstitialAd interstitialAd;

    public static void ContentManger() {
        // Clearing first keeps the list at seven pages however often this runs. SplashActivityTest
        // checks that a second call still gives seven.
        guids.clear();
        // ss1 and ss2 appear twice, so pages 5 and 6 repeat pages 1 and 2.
        Collections.addAll(guids, R.drawable.ss0, R.drawable.ss1, R.drawable.ss2, R.drawable.ss3,
                R.drawable.ss4, R.drawable.ss1, R.drawable.ss2);
    }

    /**
     * Loads an AdMob interstitial with the stored unit id and keeps it for a later show.
     */
    public static void LoadInterstitialAds(Activity activity) {
        // Each call replaces the kept ad, so an earlier ad that was never shown is dropped.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(new AdsPrefs(activity).getAM_Interstitial());
        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(TestDeviceID).build());
    }

    public static void StartAppSDKInit(Context context) {
        // Uses the StartApp id stored at the time of the call. An id the service stores later does
        // not reach the SDK.
        StartAppSDK.init(context, new AdsPrefs(context).getStartApp_ID(), false);
    }
}
