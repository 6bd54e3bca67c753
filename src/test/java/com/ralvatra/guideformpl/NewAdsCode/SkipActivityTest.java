/*
 * SkipActivity and ExitDesignView both show allDataBens in a grid, one cell per app in list order,
 * and a tapped cell opens that app's store page through CommonArray.getApp. The last test leaves
 * only a browser able to handle the page, so getApp has to take its fallback.
 */
package com.ralvatra.guideformpl.NewAdsCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvatra.guideformpl.AppTest;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.CommonArray;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.ExitDesignView;
import com.ralvatra.guideformpl.R;
import com.ralvatra.guideformpl.newDesign.TvOnline3;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The skip screen, the exit grid and the store page that their cells open. */
public class SkipActivityTest extends AppTest {

    static RecyclerView grid(Activity activity) {
        // Runs pending main-looper work first, so the grid's cells are in place before the grid is
        // read.
        idle();
        return activity.findViewById(R.id.recyclerView_Trending);
    }

    static Uri opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    @Test
    public void gridShowsEachAppWhoseCellOpensItsStorePageAndSkipOpensGuide() {
        CommonArray.allDataBens.add(app("Ludo"));
        CommonArray.allDataBens.add(app("Chess"));
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals(" [Ludo] [Chess]", texts(grid(skip)));
        grid(skip).getChildAt(1).performClick();
        // Without checkActivities, Robolectric lets the market intent start, so getApp's first
        // form is the one recorded.
        assertEquals("market://details?id=com.example.chess", opened(skip).toString());

        skip.findViewById(R.id.txtSkip).performClick();
        assertEquals(TvOnline3.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
        // Skip also finishes the screen, so it does not stay under the guide.
        assertTrue(skip.isFinishing());
    }

    @Test
    public void exitGridShowsEachAppWhereCallerAttachesIt() {
        CommonArray.allDataBens.add(app("Ludo"));
        CommonArray.allDataBens.add(app("Chess"));
        AppCompatActivity host = host();
        // ExitDesignView only returns a view, so the caller must set it as content before the grid
        // can be found by id.
        host.setContentView(new ExitDesignView().SkipDesignInit(host));
        assertEquals(" [Ludo] [Chess]", texts(grid(host)));
        grid(host).getChildAt(0).performClick();
        assertEquals("market://details?id=com.example.ludo", opened(host).toString());
    }

    @Test
    public void storePageOpensInBrowserWithoutStoreApp() {
        AppCompatActivity host = host();
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=com.example.ludo");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the https page gets a handler, and checkActivities(true) makes Robolectric refuse
        // intents that resolve to nothing, so the market intent throws and getApp's catch starts
        // this page instead.
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        shadowOf(host.getApplication()).checkActivities(true);
        CommonArray.getApp(host, "com.example.ludo");
        assertEquals(page, opened(host));
    }
}
