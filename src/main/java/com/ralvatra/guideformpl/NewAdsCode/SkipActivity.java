/*
 * Its whole screen is the view that Skip02DesignView builds in code; tapping skip opens TvOnline3
 * and finishes this activity, so back from the guide does not return here.
 */
package com.ralvatra.guideformpl.NewAdsCode;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvatra.guideformpl.NewAdsCode.CustomAdsDesigns.Skip02DesignView;
import com.ralvatra.guideformpl.newDesign.TvOnline3;

public class SkipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new Skip02DesignView().setOnSkipClickListener(new Skip02DesignView.OnSkipListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(SkipActivity.this, TvOnline3.class));
                finish();
            }
        }).SkipDesignInit(this));
    }
}
