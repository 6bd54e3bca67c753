// Stand-in for the StartApp SDK, which this project cannot fetch: it only records the app id that
// it was started with.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    public static String startedWithAppId;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        startedWithAppId = appId;
    }
}
