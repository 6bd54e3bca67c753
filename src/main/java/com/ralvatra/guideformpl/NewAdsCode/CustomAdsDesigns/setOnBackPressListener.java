/*
 * Nests a callback reporting either that an ad closed or that no record was found.
 */
package com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns;

public interface setOnBackPressListener {

    interface OnNoRecordFoundListener {
        void onAdsClose();
        void onNoRecordFound();
    }



}
