/*
 * Builds two self-promotion ad views: a native layout with promo image and logo, and a banner
 * layout with the logo only. Each view is filled from the first entry of a freshly shuffled
 * CommonArray list. Each method prefers its own list (nativeAllDataBeans or
 * nativeBannerAllDataBeans) and falls back to allDataBens when that list is empty. Tapping either
 * ad shuffles CommonArray.AllNewAdsURL and opens its first URL in a Custom Tab with a
 * primary-color toolbar. Both methods reassign the arrayList field, so it holds whichever list the
 * latest call picked.
 */
package com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.Beans.AllAppDataBeans;
import com.ralvatra.guideformpl.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class NativeAdsDesign {

    ArrayList<AllAppDataBeans> arrayList;
    public View NativeAdsDesigns(final Context activity) {

        View view;

        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Random myGenerator = new Random();
        int newnumber = myGenerator.nextInt(2);
        // The layout is inflated with no parent, so the caller must attach the returned view.
        view = inflater.inflate(R.layout.ads_our_native_ad_layout_01, null, false);

        arrayList = new ArrayList<>();

        // Uses the native-specific list when it has entries; this assignment shares the
        // CommonArray list itself, not a copy.
        if (CommonArray.nativeAllDataBeans.size() != 0) {
            arrayList = CommonArray.nativeAllDataBeans;
        } else {
            arrayList = CommonArray.allDataBens;
        }

        // Shuffles that shared list in place, so index 0 is a random entry and every other user of
        // the list sees the new order.
        Collections.shuffle(arrayList);

        RelativeLayout LL_MainAddArea1 = view.findViewById(R.id.LL_MainAddArea1);
        ImageView fl_adplaceholder1 = view.findViewById(R.id.fl_adplaceholder1);
        ImageView imageview = view.findViewById(R.id.imageview);
        TextView txtMessage = view.findViewById(R.id.txtMessage);
        TextView txtClose = view.findViewById(R.id.txtClose);
        TextView AddAppName = view.findViewById(R.id.AddAppName);
        TextView txtSpon = view.findViewById(R.id.txtSpon);

        // If the chosen list is empty, get(0) throws IndexOutOfBoundsException and the catch logs
        // it. The view is then returned with no text, no images and no click handler.
        try {

            AddAppName.setText(arrayList.get(0).getApp_Name());
            txtMessage.setText(arrayList.get(0).getApp_Desc());

            // The promo image fills the large placeholder, while the logo shows the launcher icon
            // until it loads.
            Glide.with(activity)
                    .asBitmap()
                    .load(arrayList.get(0).getApp_Promo())
                    .into(fl_adplaceholder1);

            Glide.with(activity)
                    .asBitmap()
                    .load(arrayList.get(0).getApp_Logo())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher))
                    .into(imageview);

            LL_MainAddArea1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Shuffling before reading index 0 picks a random URL on every tap. This
                    // handler runs later, outside the surrounding try block, so it needs
                    // AllNewAdsURL to hold at least one entry.
                    Collections.shuffle(CommonArray.AllNewAdsURL);

                    String adsurl = CommonArray.AllNewAdsURL.get(0);

                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    CustomTabsIntent customTabsIntent = builder.build();
                    // The intent is limited to this one browser package, so if no activity in that
                    // package can handle it, launchUrl's startActivity throws
                    // ActivityNotFoundException.
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(activity, Uri.parse(adsurl));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }


    /**
     * Banner variant of the same flow: it tries nativeBannerAllDataBeans first and shows only
     * logo, name and description, with no promo image.
     */
    public View NativeBannerAdsDesign(final Context activity) {

        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.ads_our_native_banner_ad_layout_01, null, false);

        arrayList = new ArrayList<>();

        if (CommonArray.nativeBannerAllDataBeans.size() != 0) {
            arrayList = CommonArray.nativeBannerAllDataBeans;
        } else {
            arrayList = CommonArray.allDataBens;
        }

        // Same in-place shuffle of the shared list as in NativeAdsDesigns, so the banner shows a
        // random entry.
        Collections.shuffle(arrayList);

        RelativeLayout LL_MainAddArea1 = view.findViewById(R.id.LL_MainAddArea1);
        ImageView imageview = view.findViewById(R.id.imageview);
        TextView txtMessage = view.findViewById(R.id.txtMessage);
        TextView txtClose = view.findViewById(R.id.txtClose);
        TextView AddAppName = view.findViewById(R.id.AddAppName);
        TextView txtSpon = view.findViewById(R.id.txtSpon);

        try {

            // An empty list fails here in the same way, leaving the banner blank and without a
            // click handler.
            AddAppName.setText(arrayList.get(0).getApp_Name());
            txtMessage.setText(arrayList.get(0).getApp_Desc());

            Glide.with(activity)
                    .asBitmap()
                    .load(arrayList.get(0).getApp_Logo())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_launcher))
                    .into(imageview);

            LL_MainAddArea1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A random URL is picked on each tap, and the list needs at least one entry
                    // because this runs outside the try block.
                    Collections.shuffle(CommonArray.AllNewAdsURL);

                    String adsurl = CommonArray.AllNewAdsURL.get(0);

                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(activity, Uri.parse(adsurl));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }
}
