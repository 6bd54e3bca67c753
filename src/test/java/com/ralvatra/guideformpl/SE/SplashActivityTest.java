/*
 * Drives SplashActivity by storing the DesignChange flag before building it and then advancing the
 * main looper's clock. The flag picks the splash text and the next screen: "0" shows the app name
 * and opens SkipActivity, "1" shows a guide title, and any other value keeps the layout's text;
 * both of these open TvOnline3. The switch comes more than 2000 and at most 3000 ms after launch,
 * and the flag that picks the screen is read then, so a value the service stores meanwhile still
 * counts.
 */
package com.ralvatra.guideformpl.SE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralvatra.guideformpl.AppTest;
import com.ralvatra.guideformpl.NewAdsCode.AdsPrefs;
import com.ralvatra.guideformpl.NewAdsCode.AllAdsKeyPlace;
import com.ralvatra.guideformpl.NewAdsCode.FirebaseDownloadService;
import com.ralvatra.guideformpl.NewAdsCode.SkipActivity;
import com.ralvatra.guideformpl.R;
import com.ralvatra.guideformpl.newDesign.TvOnline3;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class SplashActivityTest extends AppTest {

    SplashActivity splash(String flag) {
        // The flag is stored before the activity is built because the splash text is already set
        // once setup returns.
        new AdsPrefs(RuntimeEnvironment.getApplication()).setDesignChange(flag);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    static String text(SplashActivity splash) {
        return ((TextView) splash.findViewById(R.id.splashtext)).getText().toString();
    }

    /** The screen that the splash opens once its delay has passed. */
    static String opened(SplashActivity splash) {
        // 3000 ms passes the splash delay, and the splash must be finishing by the time the next
        // screen has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void flagZeroShowsAppNameThenSkipScreenAfterDelay() {
        // The StartApp id stored before launch is the one the splash passes on, as checked at the
        // end.
        new AdsPrefs(RuntimeEnvironment.getApplication()).setStartApp_ID("startapp-7");
        SplashActivity splash = splash("0");
        assertEquals(splash.getString(R.string.app_name), text(splash));
        assertEquals(FirebaseDownloadService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // The splash already filled the seven guide pages, and calling ContentManger again still
        // gives 7 because it clears the list first.
        assertEquals(7, AllAdsKeyPlace.guids.size());
        AllAdsKeyPlace.ContentManger();
        assertEquals(7, AllAdsKeyPlace.guids.size());

        // Nothing has opened at 2000 ms, so the delay is longer than that, and opened() then
        // advances 3000 ms more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(SkipActivity.class.getName(), opened(splash));
        assertEquals("startapp-7", StartAppSDK.startedWithAppId);
    }

    @Test
    public void flagOneShowsGuideTitleThenGuideScreen() {
        SplashActivity splash = splash("1");
        assertEquals("Guide & Tips", text(splash));
        assertEquals(TvOnline3.class.getName(), opened(splash));
    }

    @Test
    public void otherFlagKeepsLayoutTextAndOpensGuideScreen() {
        SplashActivity splash = splash("2");
        assertEquals("Welcome", text(splash));
        assertEquals(TvOnline3.class.getName(), opened(splash));
    }

    @Test
    public void flagStoredByServiceDuringDelayPicksScreen() throws Exception {
        database("{\"DesignChange\": \"0\"}");
        // A null flag removes the key, so the splash starts with "" and only the service's write
        // can choose the skip screen.
        SplashActivity splash = splash(null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is run by hand from the intent the splash started, within the delay.
        Robolectric.buildService(FirebaseDownloadService.class, service).create().startCommand(0, 1);
        assertEquals(SkipActivity.class.getName(), opened(splash));
    }

    @Test
    public void backClosesTheTaskAndCancelsTheNextScreen() {
        SplashActivity splash = splash("0");
        // After back, the pending switch must do nothing, even once the full delay has passed.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
