/*
 * Guide screen that shows a native ad and steps through screenshots using AllAdsKeyPlace.pos, a
 * static position shared with the rest of the app. On creation it loads interstitial ads, wires
 * the back, exit and next controls, and shows the image for the current position. Each Next press
 * advances that position until it reaches the last index of AllAdsKeyPlace.guids, and then the
 * button is hidden. Back and exit both close the whole task.
 */
package com.ralvatra.guideformpl.newDesign;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvatra.guideformpl.NewAdsCode.AllAdsKeyPlace;
import com.ralvatra.guideformpl.NewAdsCode.CommonAds;
import com.ralvatra.guideformpl.R;

public class TvOnline3 extends AppCompatActivity {

    ImageView imgBack,imgchange;
    Button btnExit,btnPrev,btnNext;
    TextView header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tv_online2);
        // Interstitial loading starts on every creation of this screen, just as the splash screen
        // does before opening it.
        AllAdsKeyPlace.LoadInterstitialAds(TvOnline3.this);
        final FrameLayout MainContainer = findViewById(R.id.MainContainer);
        // The native ad goes inside MainContainer, so the layout must provide a FrameLayout with
        // that id.
        CommonAds.NativeAdd(TvOnline3.this, MainContainer);
        btnNext=findViewById(R.id.btnNext);
        btnExit=findViewById(R.id.btnExit);
        btnPrev=findViewById(R.id.btnPrev);
        header=findViewById(R.id.header);
        imgchange=findViewById(R.id.imgchange);
        imgBack=findViewById(R.id.imgBack);
        // This icon goes through onBackPressed, so it closes the whole task like the system back
        // key instead of only this screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Advances only while pos is below the last index of guids. At the last index pos
                // stays put and the button is hidden. Example with three guids and pos 1: the
                // first press gives pos 2 and shows ss2. The second press finds 2 equal to the
                // last index, hides Next and shows ss2 again.
                if (AllAdsKeyPlace.guids.size() - 1 != AllAdsKeyPlace.pos) {
                    AllAdsKeyPlace.pos++;
                } else {
                    btnNext.setVisibility(View.GONE);
                }
                // Positions 1 to 6 map onto four images, with 5 and 6 reusing ss1 and ss2. Any
                // other position leaves the current image unchanged.
                if(AllAdsKeyPlace.pos == 1){
                    imgchange.setImageResource(R.drawable.ss1);
                }else if(AllAdsKeyPlace.pos == 2){
                    imgchange.setImageResource(R.drawable.ss2);
                }else if(AllAdsKeyPlace.pos == 3){
                    imgchange.setImageResource(R.drawable.ss3);
                }else if(AllAdsKeyPlace.pos == 4){
                    imgchange.setImageResource(R.drawable.ss4);
                }else if(AllAdsKeyPlace.pos == 5){
                    imgchange.setImageResource(R.drawable.ss1);
                }else if(AllAdsKeyPlace.pos == 6){
                    imgchange.setImageResource(R.drawable.ss2);
                }
                header.setText("GUIDE AND TIPS FOR MPL");

            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  onBackPressed();
            }
        });

        // pos is static and keeps its value from earlier visits, so reopening this screen shows
        // the image where the user stopped, not the first one.
        if(AllAdsKeyPlace.pos == 1){
            imgchange.setImageResource(R.drawable.ss1);
        }else if(AllAdsKeyPlace.pos == 2){
            imgchange.setImageResource(R.drawable.ss2);
        }else if(AllAdsKeyPlace.pos == 3){
            imgchange.setImageResource(R.drawable.ss3);
        }else if(AllAdsKeyPlace.pos == 4){
            imgchange.setImageResource(R.drawable.ss4);
        }else if(AllAdsKeyPlace.pos == 5){
            imgchange.setImageResource(R.drawable.ss1);
        }else if(AllAdsKeyPlace.pos == 6){
            imgchange.setImageResource(R.drawable.ss2);
        }
        header.setText("GUIDE AND TIPS FOR MPL");
    }
    @Override
    public void onBackPressed() {
        // Closes this activity and every activity below it in the task, so leaving the guide also
        // leaves the app's other screens.
        finishAffinity();
    }
}
