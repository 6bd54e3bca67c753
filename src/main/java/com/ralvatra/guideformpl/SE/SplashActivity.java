/*
 * Splash screen that starts a background service, sets its title from the stored design choice
 * and, after three seconds, loads interstitial ads, calls StartAppSDKInit and hands over to the
 * next screen. A design value of "0" routes to SkipActivity, and any other value routes to
 * TvOnline3. The title changes only for "0" or "1". The pending handover is posted on a handler
 * that the back key clears.
 */
package com.ralvatra.guideformpl.SE;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvatra.guideformpl.NewAdsCode.AdsPrefs;
import com.ralvatra.guideformpl.NewAdsCode.AllAdsKeyPlace;
import com.ralvatra.guideformpl.NewAdsCode.FirebaseDownloadService;
import com.ralvatra.guideformpl.NewAdsCode.SkipActivity;
import com.ralvatra.guideformpl.R;
import com.ralvatra.guideformpl.newDesign.TvOnline3;

public class SplashActivity extends AppCompatActivity {
    TextView splashtext;
    /**
     * This handler is created with the activity on the main thread, so the delayed handover runs
     * there. onBackPressed removes it from the queue.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashtext = findViewById(R.id.splashtext);

        // The service is started every time the splash screen is created, before any preference is
        // read.
        startService(new Intent(this, FirebaseDownloadService.class));

        // Any value other than "0" or "1" leaves the title that the layout already sets.
        if(new AdsPrefs(SplashActivity.this).getDesignChange().equalsIgnoreCase("0")) {
            splashtext.setText(getString(R.string.app_name));
        }else if(new AdsPrefs(SplashActivity.this).getDesignChange().equalsIgnoreCase("1")){
            splashtext.setText("Guide & Tips");
        }
        AllAdsKeyPlace.ContentManger();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The preference is read again here instead of reusing the earlier result, so the
                // route follows whatever value is stored when the delay ends.
                if(new AdsPrefs(SplashActivity.this).getDesignChange().equalsIgnoreCase("0")) {
                    CallHome0();
                }else {
                    CallHome1();
                }
            }
        },3000);
    }

    /**
     * Loads ads and initialises the SDK before leaving, then finishes so back cannot return here.
     * If a step before finish throws, the remaining steps are skipped, the trace is printed and
     * the splash screen stays open.
     */
    public void CallHome0() {
        try {Log.e("TAG","CALL-> 5");
            AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
            AllAdsKeyPlace.StartAppSDKInit(this);
            startActivity(new Intent(SplashActivity.this, SkipActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as CallHome0, except that it opens TvOnline3.
     */
    public void CallHome1() {
        try {Log.e("TAG","CALL-> 5");
            AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
            AllAdsKeyPlace.StartAppSDKInit(this);
            startActivity(new Intent(SplashActivity.this, TvOnline3.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the whole task rather than only this screen, so back cannot return to a prior
        // activity. The pending delay is dropped so it opens no screen afterwards.
        handler.removeCallbacksAndMessages(null);
        finishAffinity();
    }
}
