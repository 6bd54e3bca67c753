/*
 * The app's ad lists, guide pages, page index and fill switches are static and outlive a single
 * test, so @Before resets them all and @After drops the database file setting. Subclasses build
 * data with app and database, get a bare activity from host, run queued callbacks with idle and
 * compare screens through texts.
 */
package com.ralvatra.guideformpl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdRequest;
import com.ralvatra.guideformpl.NewAdsCode.AllAdsKeyPlace;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.Beans.AllAppDataBeans;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.CommonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * What the tests share: the app's static state emptied before each test, and small helpers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void emptySharedState() {
        CommonArray.allDataBens.clear();
        CommonArray.nativeAllDataBeans.clear();
        CommonArray.nativeBannerAllDataBeans.clear();
        CommonArray.AllNewAdsURL.clear();
        AllAdsKeyPlace.guids.clear();
        AllAdsKeyPlace.pos = 0;
        // With both switches off, the Audience Network and AdMob requests made by the code under
        // test deliver no ad, so only the in-house designs can show unless a test turns one on.
        NativeAdBase.testFill = false;
        AdRequest.testFill = null;
    }

    @After
    public void defaultDatabase() {
        System.clearProperty("firebase.database.file");
    }

    /** Points the Firebase stand-in at a file holding json. */
    protected static void database(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        // The file goes when the JVM exits, not at the end of the test.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("firebase.database.file", file.getPath());
    }

    protected static AllAppDataBeans app(String name) {
        // Example: app("Ludo") gives package com.example.ludo and description "Ludo desc", with
        // null logo and promo.
        return new AllAppDataBeans("1", "com.example." + name.toLowerCase(), null, name, null, name + " desc", "10", "1", "4", "");
    }

    protected static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that a view and its shown children show, each in brackets. */
    public static String texts(View view) {
        // Invisible and gone views add nothing, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A nonempty TextView adds a space and its text in brackets, and children follow in child
        // order, giving for instance " [Ludo] [Ludo desc]".
        String texts = view instanceof TextView && ((TextView) view).length() > 0 ? " [" + ((TextView) view).getText() + "]" : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts += texts(((ViewGroup) view).getChildAt(i));
            }
        }
        return texts;
    }
}
