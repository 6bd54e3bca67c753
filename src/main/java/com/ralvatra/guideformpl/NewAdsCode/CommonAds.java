/*
 * Fills a container view supplied by the caller with a native or banner advertisement, trying
 * several sources in a fixed order. Each NativeAdd and NativeBannerAdd method first shows an
 * in-app design built from the CommonArray lists when they hold entries. It then requests a
 * com.facebook.ads native ad, which replaces the container's content if it loads. If that request
 * errors, a Google Mobile Ads native request runs and its ad is shown in a TemplateView, and the
 * in-app design is put back when that request fails too. NativeAddForDialog preloads ads into the
 * two static fields, and ShowDialogNativeAdd later shows whichever is ready, so it must run after
 * the preload has had time to finish. AdaptiveBannerAdsAM loads a Google banner sized to the
 * container's width, and exceptions inside the try blocks are printed and not rethrown.
 */
package com.ralvatra.guideformpl.NewAdsCode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.CommonArray;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.NativeAdsDesign;
import com.ralvatra.guideformpl.R;

/**
 * Holds only static methods and static state, and every method takes the Context it uses both to
 * build views and to read ad unit ids from AdsPrefs, so callers never need an instance.
 */
public class CommonAds {

    /**
     * Preloaded com.facebook.ads native ad, assigned only by NativeAddForDialog and read only by
     * ShowDialogNativeAdd; the other native methods declare a local with the same name that hides
     * this field, so they never change it.
     */
    static NativeAd nativeAd;
    /**
     * Google native ad stored by the fallback request in NativeAddForDialog once it loads;
     * ShowDialogNativeAdd uses it when the static nativeAd is null or not yet loaded, and it stays
     * assigned after being shown.
     */
    static UnifiedNativeAd unifiedNativeAd;

    /**
     * Shows a full-size native ad in BannerContainer by falling through three sources. The call
     * returns at once and the container changes later from SDK callbacks, so whichever callback
     * runs last decides what stays shown. A second call on the same container starts an
     * independent chain whose callbacks can overwrite the first one's.
     */
    public static void NativeAdd(final Context context, final ViewGroup BannerContainer) {
        // Built before the try, so an exception here reaches the caller; the instance is captured
        // by the error callback, which reads the Google ad unit id from it later.
        AdsPrefs adsPrefs = new AdsPrefs(context);
        try {
            // Placeholder step: when the in-app ad list has entries, its design goes in at once so
            // the slot is not empty while the network requests run; with an empty list the
            // container keeps its current content until a callback replaces it.
            if (CommonArray.allDataBens.size() != 0) {
                try {
                    // Clearing before adding keeps the container to a single ad view; without it
                    // the placeholder would stack beside whatever was already there.
                    BannerContainer.removeAllViews();
                    NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                    // A failure building the in-app design is caught here on its own, so the
                    // network request below still starts.
                    BannerContainer.addView(nativeAdsDesign.NativeAdsDesigns(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Local final that hides the static field, so each call gets its own ad object and the
            // success callback renders exactly the ad this call requested.
            final NativeAd nativeAd = new NativeAd(context, adsPrefs.getBG_Native_KEY());
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {
                                // No action on media download; display is done in onAdLoaded.
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                // Fallback to Google Mobile Ads when the com.facebook.ads request
                                // errors for any reason; the error details are not inspected.
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    try {
                                        LayoutInflater inflater = LayoutInflater.from(context);
                                        // Inflated with attachToRoot false, so the template is
                                        // built now but enters the container only once the Google
                                        // ad arrives; until then the placeholder or earlier
                                        // content stays visible.
                                        final View MainMenu = inflater.inflate(R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                        // The large template serves this full-size slot; the small
                                        // one is hidden so that only one template can show once
                                        // the layout is attached.
                                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                                        TemplateView template_small = MainMenu.findViewById(R.id.my_template_small);
                                        template_small.setVisibility(View.GONE);
                                        // Kept hidden until an ad is bound, so an empty template
                                        // is not shown if the layout is attached early.
                                        nativeAdLayout.setVisibility(View.GONE);
                                        // The Google unit id comes from the big-home native key in
                                        // AdsPrefs; every Google native fallback in this class
                                        // reads this same getter.
                                        AdLoader.Builder builder = new AdLoader.Builder(context, adsPrefs.getAM_NATIVE_BIG_HOME());
                                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                            @Override
                                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                                                // Show the ad.
                                                Log.e("NativeAds", "Loaded AM");
                                                // A default style is built for each ad, and
                                                // setStyles runs before setNativeAd so the template
                                                // draws the ad with that style.
                                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                                // The template replaces whatever the container
                                                // holds, including the in-app placeholder added at
                                                // the start.
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(MainMenu);
                                                nativeAdLayout.setVisibility(View.VISIBLE);
                                                nativeAdLayout.setStyles(styles);
                                                nativeAdLayout.setNativeAd(ad);
                                            }

                                        });
                                        // Last fallback: when the Google request also fails, the
                                        // template stays hidden and the in-app design is put back,
                                        // but only if its list has entries; otherwise the
                                        // container keeps its content.
                                        builder.withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                Log.e("NativeAds", "Error AM");
                                                nativeAdLayout.setVisibility(View.GONE);
                                                // The static list is read again when this callback
                                                // fires, so its size at that moment decides, not its
                                                // size when the method was called.
                                                if (CommonArray.allDataBens.size() != 0) {
                                                    try {
                                                        BannerContainer.removeAllViews();
                                                        NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                                                        BannerContainer.addView(nativeAdsDesign.NativeAdsDesigns(context));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                        }).build().loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                                    } catch (Exception e) {
                                        // Failures while inflating the template or building the
                                        // request are printed, and the container keeps what it
                                        // showed.
                                        e.printStackTrace();
                                    }
                                }

                                // Success path for the com.facebook.ads ad: the ad is rendered
                                // with the HEIGHT_300 template and replaces the container's
                                // content.
                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        // Rendering happens before the container is cleared, so if
                                        // render throws, the catch leaves the old content in
                                        // place.
                                        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                        Log.e("NativeAds", "Loaded - FB");
                                        BannerContainer.removeAllViews();
                                        // A 3 px padding on each side plus the background colour
                                        // forms a frame around the rendered ad; only this path
                                        // sets them, the Google and in-app paths leave padding and
                                        // background as they are.
                                        BannerContainer.setPadding(3, 3, 3, 3);
                                        BannerContainer.setBackgroundColor(Color.parseColor("#FFC107"));
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // No action on click.
                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                // No action on impression.
                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            }).build());

        } catch (Exception e) {
            // Catches failures creating or starting the request; a placeholder that was already
            // added stays shown.
            e.printStackTrace();
        }
    }

    /**
     * First half of a two-step dialog ad: starts requests and stores the results in the static
     * fields without touching any view, so ShowDialogNativeAdd can display one later. Call it
     * early enough for a load to finish; each call replaces the static nativeAd with a new object
     * that reports not loaded until its request completes.
     */
    public static void NativeAddForDialog(final Context context) {
        // Built outside the try, so an exception here reaches the caller; the error callback reads
        // the Google unit id from this instance.
        AdsPrefs adsPrefs = new AdsPrefs(context);

        try {
            // Assigns the static field rather than a local, so the object outlives this call;
            // until it loads, isAdLoaded reports false and ShowDialogNativeAdd passes over it.
            nativeAd = new NativeAd(context, adsPrefs.getBG_Native_KEY());
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {
                                }

                                // Google fallback when the com.facebook.ads request errors;
                                // nothing is inflated here because views are built only at show
                                // time.
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    try {
                                        // Same big-home native unit id as the other Google
                                        // fallbacks.
                                        AdLoader.Builder builder = new AdLoader.Builder(context, adsPrefs.getAM_NATIVE_BIG_HOME());
                                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                            @Override
                                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                                                Log.e("NativeAds", "Loaded AM");
                                                // Stored for ShowDialogNativeAdd; a later successful
                                                // fallback overwrites the earlier ad.
                                                unifiedNativeAd = ad;
                                            }
                                        });
                                        builder.withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                // Failure only logs; the static field keeps its
                                                // previous value, possibly null, in which case
                                                // ShowDialogNativeAdd falls through to the in-app
                                                // design.
                                                Log.e("NativeAds", "Error AM");
                                            }

                                        }).build().loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // No action on load: the ad waits in the static field and
                                // ShowDialogNativeAdd checks isAdLoaded when it runs.
                                @Override
                                public void onAdLoaded(Ad ad) {

                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            }).build());

        } catch (Exception e) {
            // Failures starting the request are printed; the static fields keep whatever earlier
            // calls stored.
            e.printStackTrace();
        }
    }

    /**
     * Second half of the dialog pair: shows at once whatever NativeAddForDialog left ready,
     * preferring the com.facebook.ads ad, then the Google ad, then the in-app design. It makes no
     * network request, so with nothing preloaded and an empty in-app list the view is left
     * unchanged.
     */
    public static void ShowDialogNativeAdd(final Context context, final ViewGroup nativdView) {

        try {
            // The null check covers a call before any preload; isAdLoaded covers a preload still
            // pending or one that errored, and in both cases the Google branch is tried next.
            if (nativeAd != null && nativeAd.isAdLoaded()) {
                View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                Log.e("NativeAds", "Loaded - FB");
                // Cleared after rendering succeeds, so a render failure leaves the view's old
                // content in place.
                nativdView.removeAllViews();
                // Same 3 px frame and background colour as the com.facebook.ads path in NativeAdd.
                nativdView.setPadding(3, 3, 3, 3);
                nativdView.setBackgroundColor(Color.parseColor("#FFC107"));
                nativdView.addView(adView);

            } else if (unifiedNativeAd != null) {
                // Reached when the com.facebook.ads ad is not ready; the stored Google ad is bound
                // to a freshly inflated large template on each call.
                try {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    final View MainMenu = inflater.inflate(R.layout.ads_am_activity_native_ads_temp, nativdView, false);
                    final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                    TemplateView template_small = MainMenu.findViewById(R.id.my_template_small);
                    // Both templates start hidden; the large one is made visible only after the
                    // layout is in the view, so the small one never shows here.
                    template_small.setVisibility(View.GONE);
                    nativeAdLayout.setVisibility(View.GONE);
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    nativdView.removeAllViews();
                    nativdView.addView(MainMenu);
                    nativeAdLayout.setVisibility(View.VISIBLE);
                    nativeAdLayout.setStyles(styles);
                    // Binding the same stored ad again on a later call shows that same ad once
                    // more; no new request is made.
                    nativeAdLayout.setNativeAd(unifiedNativeAd);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Last resort when neither preloaded ad is available, and only when the in-app
                // list has entries.
                if (CommonArray.allDataBens.size() != 0) {
                    try {
                        nativdView.removeAllViews();
                        NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                        nativdView.addView(nativeAdsDesign.NativeAdsDesigns(context));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same three-source chain as the two-argument NativeAdd, plus an ImageView that is hidden
     * whenever ad content goes into the container; if no source ever places anything, the image
     * stays as the caller left it.
     */
    public static void NativeAdd(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        // Read outside the try, so an exception here reaches the caller.
        AdsPrefs adsPrefs = new AdsPrefs(context);
        try {
            if (CommonArray.allDataBens.size() != 0) {
                try {
                    // Hidden before the placeholder goes in, so the image and the in-app ad do not
                    // show together.
                    imageView.setVisibility(View.GONE);
                    BannerContainer.removeAllViews();
                    NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                    BannerContainer.addView(nativeAdsDesign.NativeAdsDesigns(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Local that hides the static field, as in the other overload, so this call's success
            // callback renders its own ad.
            final NativeAd nativeAd = new NativeAd(context, adsPrefs.getBG_Native_KEY());
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    try {
                                        LayoutInflater inflater = LayoutInflater.from(context);
                                        final View MainMenu = inflater.inflate(R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                        // Large template serves the full-size slot; the small one
                                        // is hidden below.
                                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                                        TemplateView template_small = MainMenu.findViewById(R.id.my_template_small);
                                        template_small.setVisibility(View.GONE);
                                        // Kept hidden until a Google ad is bound to it.
                                        nativeAdLayout.setVisibility(View.GONE);
                                        AdLoader.Builder builder = new AdLoader.Builder(context, adsPrefs.getAM_NATIVE_BIG_HOME());
                                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                            @Override
                                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                                                // Show the ad.
                                                Log.e("NativeAds", "Loaded");
                                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(MainMenu);
                                                // The image is hidden only once the Google ad is in
                                                // place, so while the request is pending it stays
                                                // visible when there was no placeholder.
                                                imageView.setVisibility(View.GONE);
                                                nativeAdLayout.setVisibility(View.VISIBLE);
                                                nativeAdLayout.setStyles(styles);
                                                nativeAdLayout.setNativeAd(ad);
                                            }

                                        });
                                        builder.withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                Log.e("NativeAds", "Error");
                                                // Last fallback: the template stays hidden and, if
                                                // the in-app list has entries, the image is hidden
                                                // and the in-app design replaces the content; with
                                                // an empty list both the image and the container
                                                // stay unchanged.
                                                nativeAdLayout.setVisibility(View.GONE);
                                                if (CommonArray.allDataBens.size() != 0) {
                                                    try {
                                                        imageView.setVisibility(View.GONE);
                                                        BannerContainer.removeAllViews();
                                                        NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                                                        BannerContainer.addView(nativeAdsDesign.NativeAdsDesigns(context));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                        }).build().loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                                    } catch (Exception e) {
                                        // Inflation or request failures are printed; the image and
                                        // container keep their state.
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes();
                                        nativeAdViewAttributes.setBackgroundColor(Color.BLACK)
                                                .setTitleTextColor(Color.WHITE)
                                                .setDescriptionTextColor(Color.LTGRAY)
                                                .setButtonColor(Color.WHITE)
                                                .setButtonTextColor(Color.BLACK);
                                        // Hidden before rendering, so the image is gone even if
                                        // rendering below throws.
                                        imageView.setVisibility(View.GONE);
                                        // Rendered with the HEIGHT_300 template, the same size as
                                        // the two-argument overload.
                                        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                        Log.e("NativeAds", "Loaded - FB");
                                        BannerContainer.removeAllViews();
                                        // Same 3 px frame and background colour as the other
                                        // full-size path.
                                        BannerContainer.setPadding(3, 3, 3, 3);
                                        BannerContainer.setBackgroundColor(Color.parseColor("#FFC107"));
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            }).build());

        } catch (Exception e) {
            // Failures creating or starting the request are printed; any placeholder already added
            // stays.
            e.printStackTrace();
        }
    }

    /**
     * Banner-sized version of the chain for a short slot: the placeholder is the in-app banner
     * design, the first request is a com.facebook.ads NativeBannerAd rendered with the HEIGHT_120
     * template, and the Google fallback is shown in the small template.
     */
    public static void NativeBannerAdd120(final Context context, final ViewGroup BannerContainer) {

        AdsPrefs adsPrefs = new AdsPrefs(context);

        try {
            // Either in-app list being non-empty is enough; for example, a banner list of size 0
            // and an ad list of size 2 still passes, and NativeBannerAdsDesign decides what it
            // builds from them.
            if (CommonArray.nativeBannerAllDataBeans.size() != 0 || CommonArray.allDataBens.size() != 0) {
                try {
                    BannerContainer.removeAllViews();
                    NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                    BannerContainer.addView(nativeAdsDesign.NativeBannerAdsDesign(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final NativeBannerAd nativeAd;
            // Uses the native-banner key from AdsPrefs, separate from the native key read by
            // NativeAdd.
            nativeAd = new NativeBannerAd(context, adsPrefs.getBG_Native_Banner());
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    try {
                                        LayoutInflater inflater = LayoutInflater.from(context);
                                        final View MainMenu = inflater.inflate(R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                        // The small template serves the banner slot and the large
                                        // one is hidden; the Google request still uses the
                                        // big-home unit id, like the full-size methods.
                                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                                        TemplateView template_large = MainMenu.findViewById(R.id.my_template_large);
                                        template_large.setVisibility(View.GONE);
                                        nativeAdLayout.setVisibility(View.GONE);
                                        AdLoader.Builder builder = new AdLoader.Builder(context, adsPrefs.getAM_NATIVE_BIG_HOME());
                                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                            @Override
                                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                                                // Show the ad.
                                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                                // The Google ad's template replaces the placeholder
                                                // or any earlier content.
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(MainMenu);
                                                nativeAdLayout.setVisibility(View.VISIBLE);
                                                nativeAdLayout.setStyles(styles);
                                                nativeAdLayout.setNativeAd(ad);
                                            }

                                        });
                                        builder.withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                // Same either-list rule as the placeholder step,
                                                // read again at callback time.
                                                nativeAdLayout.setVisibility(View.GONE);
                                                if (CommonArray.nativeBannerAllDataBeans.size() != 0 || CommonArray.allDataBens.size() != 0) {
                                                    try {
                                                        BannerContainer.removeAllViews();
                                                        NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                                                        BannerContainer.addView(nativeAdsDesign.NativeBannerAdsDesign(context));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                        }).build().loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                                    } catch (Exception e) {
                                        // Failures here are printed and the container keeps its
                                        // content.
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes();
                                        nativeAdViewAttributes.setBackgroundColor(Color.BLACK)
                                                .setTitleTextColor(Color.WHITE)
                                                .setDescriptionTextColor(Color.LTGRAY)
                                                .setButtonColor(Color.WHITE)
                                                .setButtonTextColor(Color.BLACK);
                                        // Rendered with the HEIGHT_120 banner template, the size
                                        // this method is named for.
                                        View adView = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                        Log.e("Native Ad", "Loaded");
                                        Log.e("NativeAds", "Loaded - FB");
                                        BannerContainer.removeAllViews();
                                        // Same 3 px frame and background colour as the full-size
                                        // com.facebook.ads path.
                                        BannerContainer.setPadding(3, 3, 3, 3);
                                        BannerContainer.setBackgroundColor(Color.parseColor("#FFC107"));
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            }).build());

        } catch (Exception e) {
            // Failures creating or starting the banner request are printed; any placeholder
            // already added stays.
            e.printStackTrace();
        }
    }

    /**
     * ImageView overload of NativeBannerAdd120: same sources, keys and template sizes, with the
     * image hidden whenever ad content is placed.
     */
    public static void NativeBannerAdd120(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        AdsPrefs adsPrefs = new AdsPrefs(context);

        try {
            if (CommonArray.nativeBannerAllDataBeans.size() != 0 || CommonArray.allDataBens.size() != 0) {
                try {
                    // Hidden before the in-app banner goes in, so the image and the placeholder do
                    // not show together.
                    imageView.setVisibility(View.GONE);
                    BannerContainer.removeAllViews();
                    NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                    BannerContainer.addView(nativeAdsDesign.NativeBannerAdsDesign(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final NativeBannerAd nativeAd;
            // Native-banner key from AdsPrefs, as in the two-argument overload.
            nativeAd = new NativeBannerAd(context, adsPrefs.getBG_Native_Banner());
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    try {
                                        LayoutInflater inflater = LayoutInflater.from(context);
                                        final View MainMenu = inflater.inflate(R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                        // Small template for the banner slot; the large one is
                                        // hidden.
                                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                                        TemplateView template_large = MainMenu.findViewById(R.id.my_template_large);
                                        template_large.setVisibility(View.GONE);
                                        nativeAdLayout.setVisibility(View.GONE);
                                        AdLoader.Builder builder = new AdLoader.Builder(context, adsPrefs.getAM_NATIVE_BIG_HOME());
                                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                            @Override
                                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                                                // Show the ad.
                                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(MainMenu);
                                                // Image hidden only after the Google ad is attached.
                                                imageView.setVisibility(View.GONE);
                                                nativeAdLayout.setVisibility(View.VISIBLE);
                                                nativeAdLayout.setStyles(styles);
                                                nativeAdLayout.setNativeAd(ad);
                                            }

                                        });
                                        builder.withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                // Here the image is hidden before the list check, so
                                                // it goes away even when no in-app design replaces
                                                // it and the container keeps its old content.
                                                imageView.setVisibility(View.GONE);
                                                nativeAdLayout.setVisibility(View.GONE);
                                                if (CommonArray.nativeBannerAllDataBeans.size() != 0 || CommonArray.allDataBens.size() != 0) {
                                                    try {
                                                        imageView.setVisibility(View.GONE);
                                                        BannerContainer.removeAllViews();
                                                        NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                                                        BannerContainer.addView(nativeAdsDesign.NativeBannerAdsDesign(context));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                        }).build().loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        // Hidden first, so the image is gone even if rendering
                                        // below throws.
                                        imageView.setVisibility(View.GONE);
                                        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes();
                                        nativeAdViewAttributes.setBackgroundColor(Color.BLACK)
                                                .setTitleTextColor(Color.WHITE)
                                                .setDescriptionTextColor(Color.LTGRAY)
                                                .setButtonColor(Color.WHITE)
                                                .setButtonTextColor(Color.BLACK);
                                        // HEIGHT_120 banner template, matching the two-argument
                                        // overload.
                                        View adView = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                        Log.e("Native Ad", "Loaded");
                                        Log.e("NativeAds", "Loaded - FB");
                                        BannerContainer.removeAllViews();
                                        // Same 3 px frame and background colour as the other
                                        // com.facebook.ads paths.
                                        BannerContainer.setPadding(3, 3, 3, 3);
                                        BannerContainer.setBackgroundColor(Color.parseColor("#FFC107"));
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            }).build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as NativeBannerAdd120 except that the com.facebook.ads banner is rendered with the
     * HEIGHT_100 template, for a shorter slot.
     */
    public static void NativeBannerAdd100(final Context context, final ViewGroup BannerContainer) {

        AdsPrefs adsPrefs = new AdsPrefs(context);
        try {
            // Either in-app list being non-empty puts the in-app banner design in as a
            // placeholder.
            if (CommonArray.nativeBannerAllDataBeans.size() != 0 || CommonArray.allDataBens.size() != 0) {
                try {
                    BannerContainer.removeAllViews();
                    NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                    BannerContainer.addView(nativeAdsDesign.NativeBannerAdsDesign(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final NativeBannerAd nativeAd;
            // Same native-banner key as the 120 variants.
            nativeAd = new NativeBannerAd(context, adsPrefs.getBG_Native_Banner());
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    try {
                                        LayoutInflater inflater = LayoutInflater.from(context);
                                        final View MainMenu = inflater.inflate(R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                        // Small template for the banner slot; the large one is
                                        // hidden, and the Google unit id is the same big-home key.
                                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                                        TemplateView template_large = MainMenu.findViewById(R.id.my_template_large);
                                        template_large.setVisibility(View.GONE);
                                        nativeAdLayout.setVisibility(View.GONE);
                                        AdLoader.Builder builder = new AdLoader.Builder(context, adsPrefs.getAM_NATIVE_BIG_HOME());
                                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                            @Override
                                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                                                // Show the ad.
                                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                                // The template replaces whatever the container holds
                                                // once the Google ad arrives.
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(MainMenu);
                                                nativeAdLayout.setVisibility(View.VISIBLE);
                                                nativeAdLayout.setStyles(styles);
                                                nativeAdLayout.setNativeAd(ad);
                                            }

                                        });
                                        builder.withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                // Restores the in-app banner design under the same
                                                // either-list rule when the Google request fails.
                                                nativeAdLayout.setVisibility(View.GONE);
                                                if (CommonArray.nativeBannerAllDataBeans.size() != 0 || CommonArray.allDataBens.size() != 0) {
                                                    try {
                                                        BannerContainer.removeAllViews();
                                                        NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                                                        BannerContainer.addView(nativeAdsDesign.NativeBannerAdsDesign(context));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                        }).build().loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes();
                                        nativeAdViewAttributes.setBackgroundColor(Color.BLACK)
                                                .setTitleTextColor(Color.WHITE)
                                                .setDescriptionTextColor(Color.LTGRAY)
                                                .setButtonColor(Color.WHITE)
                                                .setButtonTextColor(Color.BLACK);
                                        // HEIGHT_100 banner template, the only difference from the
                                        // 120 variant's success path.
                                        View adView = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_100);
                                        Log.e("Native Ad", "Loaded");
                                        Log.e("NativeAds", "Loaded - FB");
                                        BannerContainer.removeAllViews();
                                        // Same 3 px frame and background colour as the other
                                        // com.facebook.ads paths.
                                        BannerContainer.setPadding(3, 3, 3, 3);
                                        BannerContainer.setBackgroundColor(Color.parseColor("#FFC107"));
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            }).build());

        } catch (Exception e) {
            // Failures creating or starting the request are printed; any placeholder already added
            // stays.
            e.printStackTrace();
        }
    }

    /**
     * ImageView overload of NativeBannerAdd100: same chain with the HEIGHT_100 template, hiding
     * the image whenever ad content is placed.
     */
    public static void NativeBannerAdd100(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        AdsPrefs adsPrefs = new AdsPrefs(context);
        try {
            if (CommonArray.nativeBannerAllDataBeans.size() != 0 || CommonArray.allDataBens.size() != 0) {
                try {
                    // Hidden before the placeholder goes in.
                    imageView.setVisibility(View.GONE);
                    BannerContainer.removeAllViews();
                    NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                    BannerContainer.addView(nativeAdsDesign.NativeBannerAdsDesign(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final NativeBannerAd nativeAd;
            nativeAd = new NativeBannerAd(context, adsPrefs.getBG_Native_Banner());
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    try {
                                        LayoutInflater inflater = LayoutInflater.from(context);
                                        final View MainMenu = inflater.inflate(R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                        // Small template for the banner slot; the large one is
                                        // hidden.
                                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                                        TemplateView template_large = MainMenu.findViewById(R.id.my_template_large);
                                        template_large.setVisibility(View.GONE);
                                        nativeAdLayout.setVisibility(View.GONE);
                                        AdLoader.Builder builder = new AdLoader.Builder(context, adsPrefs.getAM_NATIVE_BIG_HOME());
                                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                            @Override
                                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                                                // Show the ad.
                                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(MainMenu);
                                                // Image hidden only after the Google ad is attached.
                                                imageView.setVisibility(View.GONE);
                                                nativeAdLayout.setVisibility(View.VISIBLE);
                                                nativeAdLayout.setStyles(styles);
                                                nativeAdLayout.setNativeAd(ad);
                                            }

                                        });
                                        builder.withAdListener(new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                // As in the 120 overload, the image is hidden on
                                                // failure even when the in-app lists are empty and
                                                // nothing replaces the content.
                                                imageView.setVisibility(View.GONE);
                                                nativeAdLayout.setVisibility(View.GONE);
                                                if (CommonArray.nativeBannerAllDataBeans.size() != 0 || CommonArray.allDataBens.size() != 0) {
                                                    try {
                                                        imageView.setVisibility(View.GONE);
                                                        BannerContainer.removeAllViews();
                                                        NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                                                        BannerContainer.addView(nativeAdsDesign.NativeBannerAdsDesign(context));
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                        }).build().loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        // Hidden first, so the image is gone even if rendering
                                        // below throws.
                                        imageView.setVisibility(View.GONE);
                                        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes();
                                        nativeAdViewAttributes.setBackgroundColor(Color.BLACK)
                                                .setTitleTextColor(Color.WHITE)
                                                .setDescriptionTextColor(Color.LTGRAY)
                                                .setButtonColor(Color.WHITE)
                                                .setButtonTextColor(Color.BLACK);
                                        // HEIGHT_100 banner template, matching the two-argument
                                        // overload.
                                        View adView = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_100);
                                        Log.e("Native Ad", "Loaded");
                                        Log.e("NativeAds", "Loaded - FB");
                                        BannerContainer.removeAllViews();
                                        BannerContainer.setPadding(3, 3, 3, 3);
                                        BannerContainer.setBackgroundColor(Color.parseColor("#FFC107"));
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            }).build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a Google adaptive banner sized to the container's width, and does nothing when the
     * stored adaptive-banner key is empty. The Context must be an Activity: otherwise the cast
     * throws ClassCastException, which the catch prints, and no ad is requested.
     */
    public static void AdaptiveBannerAdsAM(final Context context, final ViewGroup BannerContainer) {
        // The key is read outside the try, so an exception from AdsPrefs here reaches the caller.
        if (!new AdsPrefs(context).getAM_Adaptive_Banner().equals("")) {
            try {
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                // Screen metrics supply the density for the px-to-dp conversion and the fallback
                // width.
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // getWidth is 0 until the container has been laid out, so a call made before
                // layout falls back to the full screen width.
                float adWidthPixels = BannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // The adaptive size API takes a width in dp, so pixels are divided by density and
                // truncated; for example 1080 px at density 2.75 gives 392.7, cast to 392.
                int adWidth = (int) (adWidthPixels / density);
                final AdView adView = new AdView(context);
                // The SDK picks the banner height for this width in landscape orientation.
                adView.setAdSize(AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(context, adWidth));
                // The key is read again from a new AdsPrefs rather than reused from the check
                // above.
                adView.setAdUnitId(new AdsPrefs(context).getAM_Adaptive_Banner());
                adView.loadAd(new AdRequest.Builder().addTestDevice(AllAdsKeyPlace.TestDeviceID).build());
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            // The banner enters the container only after it loads, so the old
                            // content stays until then; clearing first keeps a single child.
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Failure only calls the superclass; the container is left unchanged.
                        super.onAdFailedToLoad(errorCode);
                    }
                });
            } catch (Exception e) {
                // Failures, including a non-Activity context, are printed; the container is not
                // touched by this block.
                e.printStackTrace();
            }
        }
    }

}
