/*
 * Robolectric tests of the TvOnline3 guide screen, each built through guide() and checked through
 * its picture, next button, header, closing and ad container. The page index is the static
 * AllAdsKeyPlace.pos, so a test can set it before guide() to choose the opening page.
 */
package com.ralvatra.guideformpl.newDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvatra.guideformpl.AppTest;
import com.ralvatra.guideformpl.NewAdsCode.AllAdsKeyPlace;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.CommonArray;
import com.ralvatra.guideformpl.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TvOnline3Test extends AppTest {

    /**
     * ContentManger runs before the build; setup() then takes the activity through create, start
     * and resume.
     */
    static TvOnline3 guide() {
        AllAdsKeyPlace.ContentManger();
        return Robolectric.buildActivity(TvOnline3.class).setup().get();
    }

    static int picture(TvOnline3 guide) {
        // Compares the drawable's source resource id, read from its Robolectric shadow, rather
        // than any bitmap.
        return shadowOf(((ImageView) guide.findViewById(R.id.imgchange)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextStepsThroughPicturesAndHidesAtLastPage() {
        TvOnline3 guide = guide();
        View next = guide.findViewById(R.id.btnNext);
        assertEquals(R.drawable.ss0, picture(guide));
        // Six clicks go ss1 to ss4, then back to ss1 and ss2, so the pictures repeat every four
        // pages.
        for (int picture : new int[]{R.drawable.ss1, R.drawable.ss2, R.drawable.ss3, R.drawable.ss4, R.drawable.ss1, R.drawable.ss2}) {
            next.performClick();
            assertEquals(picture, picture(guide));
        }
        assertEquals(View.VISIBLE, next.getVisibility());
        // A seventh click is expected to hide the button, leaving pos at 6 and the picture at ss2.
        next.performClick();
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(6, AllAdsKeyPlace.pos);
        assertEquals(R.drawable.ss2, picture(guide));
        assertEquals("GUIDE AND TIPS FOR MPL", ((TextView) guide.findViewById(R.id.header)).getText().toString());
    }

    @Test
    public void reopeningShowsPictureOfPageLeftOff() {
        AllAdsKeyPlace.pos = 3;
        assertEquals(R.drawable.ss3, picture(guide()));
    }

    @Test
    public void exitBackArrowAndBackCloseTheTask() {
        // Each button gets a new activity, because one click already finishes it.
        for (int id : new int[]{R.id.btnExit, R.id.imgBack}) {
            TvOnline3 guide = guide();
            guide.findViewById(id).performClick();
            assertTrue(guide.isFinishing());
        }
        TvOnline3 guide = guide();
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void containerShowsInHouseAdWhenNetworksFail() {
        CommonArray.allDataBens.add(app("Ludo"));
        TvOnline3 guide = guide();
        // The stub ad loads fail on the main looper, so the container is expected to fall back to
        // the added Ludo entry.
        idle();
        assertEquals(" [Ludo] [Ludo desc] [Ad] [Close]", texts(guide.findViewById(R.id.MainContainer)));
    }
}
