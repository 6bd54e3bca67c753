/*
 * Exercises the CommonAds native, banner, dialog and adaptive-banner calls against one container,
 * choosing through the two fill switches which network answers. The tests pin this order: an
 * in-house design shows at once when its list has an app, an Audience Network ad is the one shown
 * when both networks fill, an AdMob ad otherwise shows in a TemplateView, and with nothing loaded
 * and empty lists the container keeps what it had. Assertions made before idle() see only what a
 * call did synchronously.
 */
package com.ralvatra.guideformpl.NewAdsCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ralvatra.guideformpl.AppTest;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.CommonArray;
import com.ralvatra.guideformpl.R;

import org.junit.Before;
import org.junit.Test;

public class CommonAdsTest extends AppTest {

    AppCompatActivity activity;
    FrameLayout container;
    ImageView image;

    @Before
    public void setUp() {
        activity = host();
        container = new FrameLayout(activity);
        image = new ImageView(activity);
        // CommonAds keeps loaded ads in static fields, and the dialog shows whatever is there, so
        // clearing them keeps an ad from an earlier test out of this one.
        CommonAds.nativeAd = null;
        CommonAds.unifiedNativeAd = null;
    }

    /** The height in dp of the one view that the container shows, an Audience Network ad. */
    int audienceNetworkHeight(FrameLayout container) {
        // The Audience Network ad sits alone in the container, with 3 px of top padding and a
        // fixed background color around it.
        assertEquals(1, container.getChildCount());
        assertEquals(3, container.getPaddingTop());
        assertEquals(0xFFFFC107, ((ColorDrawable) container.getBackground()).getColor());
        // Layout heights are in pixels and dividing by density gives dp, truncated: at density 2,
        // a 600 px height returns 300.
        return (int) (container.getChildAt(0).getLayoutParams().height / activity.getResources().getDisplayMetrics().density);
    }

    /** Checks that only the given template shows, and returns its texts. */
    String template(FrameLayout container, int shown, int hidden) {
        // Both templates are in the layout, and the unused one must be GONE so that texts() reads
        // only the shown one.
        assertEquals(View.VISIBLE, container.findViewById(shown).getVisibility());
        assertEquals(View.GONE, container.findViewById(hidden).getVisibility());
        return texts(container);
    }

    @Test
    public void nativeAddShowsInHouseDesignBeforeNetworksAnswer() {
        CommonArray.allDataBens.add(app("Ludo"));
        CommonAds.NativeAdd(activity, container);
        // There is no idle() before this check, so the in-house design is already in place before
        // any network callback could run.
        assertEquals(" [Ludo] [Ludo desc] [Ad] [Close]", texts(container));
    }

    @Test
    public void nativeAddShowsAudienceNetworkAdFirst() {
        // Both networks fill here, yet only the Audience Network ad shows, at the 300 dp height of
        // the full native form, and the image passed in is hidden.
        NativeAdBase.testFill = true;
        AdRequest.testFill = new UnifiedNativeAd("Head", "Body");
        CommonAds.NativeAdd(activity, container, image);
        idle();
        assertEquals(300, audienceNetworkHeight(container));
        assertEquals(View.GONE, image.getVisibility());
    }

    @Test
    public void nativeAddShowsAdMobAdInLargeTemplate() {
        AdRequest.testFill = new UnifiedNativeAd("Head", "Body");
        CommonAds.NativeAdd(activity, container);
        idle();
        assertEquals(" [Head] [Body]", template(container, R.id.my_template_large, R.id.my_template_small));
    }

    @Test
    public void nativeAddKeepsContainerAndImageWhenNothingLoadsAndListsAreEmpty() {
        View earlier = new View(activity);
        container.addView(earlier);
        CommonAds.NativeAdd(activity, container, image);
        idle();
        // The earlier child survives, so the container is only replaced when something is there to
        // take its place.
        assertSame(earlier, container.getChildAt(0));
        assertEquals(View.VISIBLE, image.getVisibility());
    }

    @Test
    public void imageFormsHideImageWhenInHouseDesignShows() {
        CommonArray.allDataBens.add(app("Ludo"));
        CommonAds.NativeAdd(activity, container, image);
        assertEquals(View.GONE, image.getVisibility());
    }

    @Test
    public void bannerImageFormsHideImageEvenWhenNothingLoads() {
        // Unlike NativeAdd, whose image stays visible when nothing loads, both banner forms hide
        // their image even though neither network fills here.
        ImageView image100 = new ImageView(activity);
        CommonAds.NativeBannerAdd120(activity, container, image);
        CommonAds.NativeBannerAdd100(activity, new FrameLayout(activity), image100);
        idle();
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.GONE, image100.getVisibility());
    }

    @Test
    public void bannerAddsShowAudienceNetworkAdsOfTheirHeights() {
        NativeAdBase.testFill = true;
        FrameLayout container100 = new FrameLayout(activity);
        CommonAds.NativeBannerAdd120(activity, container);
        CommonAds.NativeBannerAdd100(activity, container100, image);
        idle();
        // The two banner forms ask for 120 and 100 dp, against 300 for the full native ad.
        assertEquals(120, audienceNetworkHeight(container));
        assertEquals(100, audienceNetworkHeight(container100));
    }

    @Test
    public void bannerAddShowsAdMobAdInSmallTemplate() {
        AdRequest.testFill = new UnifiedNativeAd("Head", "Body");
        CommonAds.NativeBannerAdd100(activity, container);
        idle();
        // AdMob banners use the small template, whereas NativeAdd uses the large one.
        assertEquals(" [Head] [Body]", template(container, R.id.my_template_small, R.id.my_template_large));
    }

    @Test
    public void bannerAddFallsBackToBannerDesign() {
        // Only the banner list has an app, so after the networks give nothing the banner design
        // shows it.
        CommonArray.nativeBannerAllDataBeans.add(app("Carrom"));
        CommonAds.NativeBannerAdd120(activity, container);
        idle();
        assertEquals(" [Carrom] [Carrom desc] [Ad] [Close]", texts(container));
    }

    @Test
    public void dialogShowsWhatHasLoadedAudienceNetworkFirst() {
        CommonArray.allDataBens.add(app("Ludo"));
        // NativeAddForDialog only loads, and ShowDialogNativeAdd then fills the container from
        // what has loaded. Each round loads again with one more source on (in-house only, then
        // AdMob, then both networks), and the newest source shows each time.
        CommonAds.NativeAddForDialog(activity);
        idle();
        CommonAds.ShowDialogNativeAdd(activity, container);
        assertEquals(" [Ludo] [Ludo desc] [Ad] [Close]", texts(container));

        AdRequest.testFill = new UnifiedNativeAd("Head", "Body");
        CommonAds.NativeAddForDialog(activity);
        idle();
        CommonAds.ShowDialogNativeAdd(activity, container);
        assertEquals(" [Head] [Body]", template(container, R.id.my_template_large, R.id.my_template_small));

        NativeAdBase.testFill = true;
        CommonAds.NativeAddForDialog(activity);
        idle();
        CommonAds.ShowDialogNativeAdd(activity, container);
        assertEquals(300, audienceNetworkHeight(container));
    }

    @Test
    public void adaptiveBannerLoadsOnlyWithStoredUnitId() {
        // The switch is set so that a missing unit id, not a failed load, is what keeps the first
        // container empty.
        AdRequest.testFill = new UnifiedNativeAd("Head", "Body");
        CommonAds.AdaptiveBannerAdsAM(activity, container);
        idle();
        assertEquals(0, container.getChildCount());

        new AdsPrefs(activity).setAM_Adaptive_Banner("am-banner");
        CommonAds.AdaptiveBannerAdsAM(activity, container);
        idle();
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void adaptiveBannerThatFailsLeavesContainer() {
        // No AdMob request fills here, so the load fails and the earlier child must stay.
        View earlier = new View(activity);
        container.addView(earlier);
        new AdsPrefs(activity).setAM_Adaptive_Banner("am-banner");
        CommonAds.AdaptiveBannerAdsAM(activity, container);
        idle();
        assertSame(earlier, container.getChildAt(0));
    }
}
