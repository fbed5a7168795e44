/*
 * Shows a screen of five image buttons under a banner ad, whose pictures cover a Kyoto–Osaka
 * sightseeing pass and Keihan Railway maps. onCreate inflates the layout, sets up the ad, and
 * binds the buttons in findViews before setListener attaches handlers that read them. The first
 * button closes the screen, and the other four each hand a one-image HTML page to
 * launchWebContent, which stores it in Preference and starts WebContent.
 */
package com.dalmeno.kansaitransport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

// Page for Kyoto Osaka sightseeing pass one two day.
public class pageKyotoOsakaSightseeingPassOneTwoDay extends Activity {
    /**
     * This Preference instance belongs to this activity. It provides the ad unit id and tap
     * animation, and it receives the HTML that WebContent shows.
     */
    private Preference pref;
    private AdView adView;
    private ImageButton bn_kyoto_osaka_sightseeing_pass_one_two_day_01;
    private ImageButton bn_kyoto_osaka_sightseeing_pass_one_two_day_02;
    private ImageButton bn_kyoto_osaka_sightseeing_pass_one_two_day_03;
    private ImageButton bn_kyoto_osaka_sightseeing_pass_one_two_day_04;
    private ImageButton bn_kyoto_osaka_sightseeing_pass_one_two_day_05;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViews and the AdLayout lookup, because both
        // search it.
        setContentView(R.layout.kyoto_osaka_sightseeing_pass_one_two_day);

        // Instantiate the global object.
        pref = new Preference(this);

        // Prepare the AdMob ad banner.
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        // AdLayout must be a LinearLayout in this layout, or the cast throws; a missing id fails
        // on addView.
        LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
        layout.addView(adView);
        
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        // Prepare views and their listeners.
        findViews();
        // Must come after findViews, because each handler attached here reads a bound button
        // field.
        setListener();
    }

    // Attach views for this page.
    private void findViews() {
        bn_kyoto_osaka_sightseeing_pass_one_two_day_01 = (ImageButton) findViewById(R.id.bn_kyoto_osaka_sightseeing_pass_one_two_day_01);
        bn_kyoto_osaka_sightseeing_pass_one_two_day_02 = (ImageButton) findViewById(R.id.bn_kyoto_osaka_sightseeing_pass_one_two_day_02);
        bn_kyoto_osaka_sightseeing_pass_one_two_day_03 = (ImageButton) findViewById(R.id.bn_kyoto_osaka_sightseeing_pass_one_two_day_03);
        bn_kyoto_osaka_sightseeing_pass_one_two_day_04 = (ImageButton) findViewById(R.id.bn_kyoto_osaka_sightseeing_pass_one_two_day_04);
        bn_kyoto_osaka_sightseeing_pass_one_two_day_05 = (ImageButton) findViewById(R.id.bn_kyoto_osaka_sightseeing_pass_one_two_day_05);
    }

    // Launch the html web contents.
    //	str: HTML string
    private void launchWebContent(String str) {
        Intent it = new Intent();

        // Both values are stored before startActivity, since the intent itself carries no extras.
        pref.setHtmlStr(str);
        pref.setViewHtml(false);
        it.setClass(pageKyotoOsakaSightseeingPassOneTwoDay.this, WebContent.class);
        startActivity(it);
    }

    // Set listeners for the views.
    private void setListener() {
        // Close the form.
        bn_kyoto_osaka_sightseeing_pass_one_two_day_01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts the shared tap animation and then closes the screen right away, returning
                // to whatever activity opened it.
                bn_kyoto_osaka_sightseeing_pass_one_two_day_01.startAnimation(pref.scaleAnimation);
                finish();
            }
        });
        
        // Overview
        bn_kyoto_osaka_sightseeing_pass_one_two_day_02.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	bn_kyoto_osaka_sightseeing_pass_one_two_day_02.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_osaka_sightseeing_pass_one_two_day.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
        
        // Area
        bn_kyoto_osaka_sightseeing_pass_one_two_day_03.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	bn_kyoto_osaka_sightseeing_pass_one_two_day_03.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/validarea_kyotoosaka.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Access map for Keihan Railway 
        bn_kyoto_osaka_sightseeing_pass_one_two_day_04.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	bn_kyoto_osaka_sightseeing_pass_one_two_day_04.startAnimation(pref.scaleAnimation);
                // The sightseeing pass one-day page also shows keihan_accessmap, so changing this
                // image affects both screens.
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/keihan_accessmap.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
        
        // Route map for Keihan Railway
        bn_kyoto_osaka_sightseeing_pass_one_two_day_05.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	bn_kyoto_osaka_sightseeing_pass_one_two_day_05.startAnimation(pref.scaleAnimation);
                // keihan_rosenzu is likewise shared with the one-day page.
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/keihan_rosenzu.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the banner created in onCreate before the superclass cleanup runs.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Lets the menu be shown without adding any items.
        return true;
    }

}
