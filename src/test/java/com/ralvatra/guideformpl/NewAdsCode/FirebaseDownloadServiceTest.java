/*
 * Runs FirebaseDownloadService over JSON written with database() and checks what it leaves in
 * AdsPrefs and CommonArray. The first test covers a full document, a record with only a name, a
 * list given as an object rather than an array, and a second run over the same data. The second
 * feeds a document that cannot be parsed and checks that earlier values survive.
 */
package com.ralvatra.guideformpl.NewAdsCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralvatra.guideformpl.AppTest;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.Beans.AllAppDataBeans;
import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.CommonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class FirebaseDownloadServiceTest extends AppTest {

    static FirebaseDownloadService startService() {
        // create().startCommand(0, 1) runs onCreate and then onStartCommand with flags 0 and start
        // id 1, as a system start would.
        FirebaseDownloadService service = Robolectric.buildService(FirebaseDownloadService.class).create().startCommand(0, 1).get();
        // Idling lets the read's callback run before the stop is checked.
        idle();
        // Both callbacks end in stopSelf, so this holds for good and bad data alike.
        assertTrue(shadowOf(service).isStoppedBySelf());
        return service;
    }

    @Test
    public void storesKeysAndRefillsListsFromDatabase() throws Exception {
        database("""
                {"DesignChange": "1", "BG_Native_KEY": "fb-native", "BG_Native_Banner": "fb-banner",
                 "AM_NATIVE_BIG_HOME": "am-native", "AM_Adaptive_Banner": "am-banner",
                 "AM_Interstitial": "am-interstitial", "StartApp_ID": "startapp",
                 "allDataBens": [{"App_Id": "7", "App_PackageName": "com.example.ludo", "App_Logo": "logo",
                   "App_Name": "Ludo", "App_Promo": "promo", "App_Desc": "desc", "Downloads": "10",
                   "Free": "1", "Ratings": "4.5", "VideoURL": "video"}, {"App_Name": "Chess"}],
                 "nativeAllDataBeans": {"first": {"App_Name": "Rummy"}},
                 "nativeBannerAllDataBeans": [{"App_Name": "Carrom"}],
                 "AllNewAdsURL": ["https://example.com/a", "https://example.com/b"]}
                """);
        // A stale entry shows that the list is cleared before the refill: its size below is 2, not
        // 3.
        CommonArray.allDataBens.add(app("Old"));
        AdsPrefs adsPrefs = new AdsPrefs(startService());
        assertEquals(Arrays.asList("1", "fb-native", "fb-banner", "am-native", "am-banner", "am-interstitial", "startapp"),
                Arrays.asList(adsPrefs.getDesignChange(), adsPrefs.getBG_Native_KEY(), adsPrefs.getBG_Native_Banner(),
                        adsPrefs.getAM_NATIVE_BIG_HOME(), adsPrefs.getAM_Adaptive_Banner(), adsPrefs.getAM_Interstitial(),
                        adsPrefs.getStartApp_ID()));
        AllAppDataBeans ludo = CommonArray.allDataBens.get(0);
        assertEquals(Arrays.asList("7", "com.example.ludo", "logo", "Ludo", "promo", "desc", "10", "1", "4.5", "video"),
                Arrays.asList(ludo.getApp_Id(), ludo.getApp_PackageName(), ludo.getApp_Logo(), ludo.getApp_Name(),
                        ludo.getApp_Promo(), ludo.getApp_Desc(), ludo.getDownloads(), ludo.getFree(), ludo.getRatings(),
                        ludo.getVideoURL()));
        // Chess has only App_Name, yet it still becomes an entry in order after Ludo.
        assertEquals("Chess", CommonArray.allDataBens.get(1).getApp_Name());
        assertEquals(2, CommonArray.allDataBens.size());
        // This node is an object keyed "first", not an array, and its one child is still read as
        // an app.
        assertEquals("Rummy", CommonArray.nativeAllDataBeans.get(0).getApp_Name());
        assertEquals("Carrom", CommonArray.nativeBannerAllDataBeans.get(0).getApp_Name());
        assertEquals(Arrays.asList("https://example.com/a", "https://example.com/b"), CommonArray.AllNewAdsURL);

        // A second run over the same data keeps 2 apps and 2 URLs, so refills replace instead of
        // appending.
        startService();
        assertEquals(2, CommonArray.allDataBens.size());
        assertEquals(2, CommonArray.AllNewAdsURL.size());
    }

    @Test
    public void unreadableDatabaseChangesNothing() throws Exception {
        // A cut-off document makes the read fail; had onDataChange run with no data, the flag
        // would have been removed and read as "".
        database("{\"DesignChange\": ");
        CommonArray.allDataBens.add(app("Old"));
        // The flag is stored beforehand so the test can see that the failed read neither overwrote
        // nor removed it.
        new AdsPrefs(RuntimeEnvironment.getApplication()).setDesignChange("0");
        AdsPrefs adsPrefs = new AdsPrefs(startService());
        assertEquals("0", adsPrefs.getDesignChange());
        assertEquals("Old", CommonArray.allDataBens.get(0).getApp_Name());
        assertEquals(1, CommonArray.allDataBens.size());
    }
}
