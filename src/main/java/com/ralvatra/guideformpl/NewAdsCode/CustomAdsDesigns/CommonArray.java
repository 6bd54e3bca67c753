package com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.Beans.AllAppDataBeans;

import java.util.ArrayList;

/**
 * The in-house ad lists that FirebaseDownloadService fills, shared by every ad design.
 */
public class CommonArray {

    /**
     * Every list is empty until the first download completes. Each download replaces a list's
     * contents rather than adding to them.
     */
    public static ArrayList<AllAppDataBeans> allDataBens = new ArrayList<>();
    public static ArrayList<AllAppDataBeans> nativeAllDataBeans = new ArrayList<>();
    public static ArrayList<AllAppDataBeans> nativeBannerAllDataBeans = new ArrayList<>();
    public static ArrayList<String> AllNewAdsURL = new ArrayList<>();

    /**
     * Opens the app's page in the store app, or in the browser where no store app is installed.
     */
    public static void getApp(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
