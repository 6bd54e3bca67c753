/*
 * A started service that reads the database root once, copies seven top-level strings through the
 * AdsPrefs setters, rebuilds CommonArray's four static lists, then stops itself whichever callback
 * runs. The read is asynchronous, so onStartCommand returns before any data arrives, and code that
 * reads those stores right after starting the service still sees the earlier values. fillApps
 * turns each child of a list node into one AllAppDataBeans.
 */
package com.ralvatra.guideformpl.NewAdsCode;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.Beans.AllAppDataBeans;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.CommonArray;

import java.util.ArrayList;

/**
 * Reads the remote settings once: the design flag and ad keys go into AdsPrefs, the in-house ad
 * lists into CommonArray. A cancelled read leaves both as they were.
 */
public class FirebaseDownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A single-value listener fires once and is then removed, so the service does not follow
        // later database changes.
        FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                AdsPrefs adsPrefs = new AdsPrefs(FirebaseDownloadService.this);
                // A missing child gives null, and the setter then removes the key, so a field
                // dropped from the database reads as "" from then on.
                adsPrefs.setDesignChange(dataSnapshot.child("DesignChange").getValue(String.class));
                adsPrefs.setBG_Native_KEY(dataSnapshot.child("BG_Native_KEY").getValue(String.class));
                adsPrefs.setBG_Native_Banner(dataSnapshot.child("BG_Native_Banner").getValue(String.class));
                adsPrefs.setAM_NATIVE_BIG_HOME(dataSnapshot.child("AM_NATIVE_BIG_HOME").getValue(String.class));
                adsPrefs.setAM_Adaptive_Banner(dataSnapshot.child("AM_Adaptive_Banner").getValue(String.class));
                adsPrefs.setAM_Interstitial(dataSnapshot.child("AM_Interstitial").getValue(String.class));
                adsPrefs.setStartApp_ID(dataSnapshot.child("StartApp_ID").getValue(String.class));

                // Each list is cleared and refilled, so a later read replaces rather than appends;
                // a missing node has no children and leaves the list empty.
                fillApps(CommonArray.allDataBens, dataSnapshot.child("allDataBens"));
                fillApps(CommonArray.nativeAllDataBeans, dataSnapshot.child("nativeAllDataBeans"));
                fillApps(CommonArray.nativeBannerAllDataBeans, dataSnapshot.child("nativeBannerAllDataBeans"));
                CommonArray.AllNewAdsURL.clear();
                for (DataSnapshot url : dataSnapshot.child("AllNewAdsURL").getChildren()) {
                    CommonArray.AllNewAdsURL.add(url.getValue(String.class));
                }
                stopSelf();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("Firebase", databaseError.getMessage());
                stopSelf();
            }
        });
        // If the process dies before a callback runs, the system does not restart the service, so
        // the read waits for the next explicit start.
        return START_NOT_STICKY;
    }

    /**
     * Children come in the snapshot's order whether the node is a JSON array or an object with
     * named keys; a field missing from a record reaches the bean as null.
     */
    static void fillApps(ArrayList<AllAppDataBeans> list, DataSnapshot apps) {
        list.clear();
        for (DataSnapshot app : apps.getChildren()) {
            list.add(new AllAppDataBeans(app.child("App_Id").getValue(String.class),
                    app.child("App_PackageName").getValue(String.class),
                    app.child("App_Logo").getValue(String.class),
                    app.child("App_Name").getValue(String.class),
                    app.child("App_Promo").getValue(String.class),
                    app.child("App_Desc").getValue(String.class),
                    app.child("Downloads").getValue(String.class),
                    app.child("Free").getValue(String.class),
                    app.child("Ratings").getValue(String.class),
                    app.child("VideoURL").getValue(String.class)));
        }
    }
}
