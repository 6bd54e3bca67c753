/*
 * Keeps seven ad settings as strings in one private preferences file, with one public getter and
 * setter for each key. Each pair delegates to the private get and set, so only the key literal
 * differs between them. No instance needs to be shared: any AdsPrefs built on any Context of this
 * app opens the same file, which is how a value stored by the download service reaches screens
 * built later.
 */
package com.ralvatra.guideformpl.NewAdsCode;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The design flag and the ad keys that FirebaseDownloadService downloads. Each getter returns ""
 * until a value is stored; storing null removes the value again.
 */
public class AdsPrefs {

    SharedPreferences preferences;

    public AdsPrefs(Context context) {
        // MODE_PRIVATE keeps the file to this app; a different file name here would start every
        // getter from empty.
        preferences = context.getSharedPreferences("AdsPrefs", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void set(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a get right
        // after a set already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String getDesignChange() {
        return get("DesignChange");
    }

    public void setDesignChange(String designChange) {
        set("DesignChange", designChange);
    }

    public String getBG_Native_KEY() {
        return get("BG_Native_KEY");
    }

    public void setBG_Native_KEY(String bg_Native_KEY) {
        set("BG_Native_KEY", bg_Native_KEY);
    }

    public String getBG_Native_Banner() {
        return get("BG_Native_Banner");
    }

    public void setBG_Native_Banner(String bg_Native_Banner) {
        set("BG_Native_Banner", bg_Native_Banner);
    }

    public String getAM_NATIVE_BIG_HOME() {
        return get("AM_NATIVE_BIG_HOME");
    }

    public void setAM_NATIVE_BIG_HOME(String am_NATIVE_BIG_HOME) {
        set("AM_NATIVE_BIG_HOME", am_NATIVE_BIG_HOME);
    }

    public String getAM_Adaptive_Banner() {
        return get("AM_Adaptive_Banner");
    }

    public void setAM_Adaptive_Banner(String am_Adaptive_Banner) {
        set("AM_Adaptive_Banner", am_Adaptive_Banner);
    }

    public String getAM_Interstitial() {
        return get("AM_Interstitial");
    }

    public void setAM_Interstitial(String am_Interstitial) {
        set("AM_Interstitial", am_Interstitial);
    }

    public String getStartApp_ID() {
        return get("StartApp_ID");
    }

    public void setStartApp_ID(String startApp_ID) {
        set("StartApp_ID", startApp_ID);
    }
}
