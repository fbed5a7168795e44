/*
 * Shows a screen for a one-day sightseeing pass: a banner ad plus five image buttons. onCreate
 * inflates the layout and sets up the ad, then findViews binds the buttons before setListener
 * wires them. The first button closes the screen, and the other four each pass a one-image HTML
 * page to launchWebContent, which hands it to WebContent through Preference.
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

// Page for Kyoto Sightseeing Pass One Day.
public class pageKyotoSightseeingPassOneDay extends Activity {
    /**
     * Created afresh in onCreate. It holds the ad unit id, the shared tap animation and the HTML
     * passed on to WebContent.
     */
    private Preference pref;
    private AdView adView;
    private ImageButton bn_kyoto_sightseeing_pass_one_day_01;
    private ImageButton bn_kyoto_sightseeing_pass_one_day_02;
    private ImageButton bn_kyoto_sightseeing_pass_one_day_03;
    private ImageButton bn_kyoto_sightseeing_pass_one_day_04;
    private ImageButton bn_kyoto_sightseeing_pass_one_day_05;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first is required, because the later findViewById calls search only this
        // layout.
        setContentView(R.layout.kyoto_sightseeing_pass_one_day);

        // Instantiate the global object.
        pref = new Preference(this);

        // Prepare the AdMob ad banner.
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The cast needs AdLayout to be a LinearLayout in kyoto_sightseeing_pass_one_day, and a
        // missing id fails on addView.
        LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
        layout.addView(adView);
        
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        // Prepare views and their listeners.
        findViews();
        // setListener reads the button fields, so it must run after findViews.
        setListener();
    }

    // Attach views for this page.
    private void findViews() {
        bn_kyoto_sightseeing_pass_one_day_01 = (ImageButton) findViewById(R.id.bn_kyoto_sightseeing_pass_one_day_01);
        bn_kyoto_sightseeing_pass_one_day_02 = (ImageButton) findViewById(R.id.bn_kyoto_sightseeing_pass_one_day_02);
        bn_kyoto_sightseeing_pass_one_day_03 = (ImageButton) findViewById(R.id.bn_kyoto_sightseeing_pass_one_day_03);
        bn_kyoto_sightseeing_pass_one_day_04 = (ImageButton) findViewById(R.id.bn_kyoto_sightseeing_pass_one_day_04);
        bn_kyoto_sightseeing_pass_one_day_05 = (ImageButton) findViewById(R.id.bn_kyoto_sightseeing_pass_one_day_05);
    }

    // Launch the html web contents.
    //	str: HTML string
    private void launchWebContent(String str) {
        Intent it = new Intent();

        // The HTML and flag are stored before the activity starts, since the intent carries no
        // extras.
        pref.setHtmlStr(str);
        pref.setViewHtml(false);
        it.setClass(pageKyotoSightseeingPassOneDay.this, WebContent.class);
        startActivity(it);
    }

    // Set listeners for the views.
    private void setListener() {
        // Close the form.
        bn_kyoto_sightseeing_pass_one_day_01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_sightseeing_pass_one_day_01.startAnimation(pref.scaleAnimation);
                // The animation is started and finish() follows at once, returning to the previous
                // screen.
                finish();
            }
        });
        
        // Overview 
        bn_kyoto_sightseeing_pass_one_day_02.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	bn_kyoto_sightseeing_pass_one_day_02.startAnimation(pref.scaleAnimation);
                // The image path must name a packaged drawable exactly, because this string is not
                // compile-checked.
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_sightseeing_pass_one_day.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
        
        // Area
        bn_kyoto_sightseeing_pass_one_day_03.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	bn_kyoto_sightseeing_pass_one_day_03.startAnimation(pref.scaleAnimation);
                // validarea_kyoto is a separate image from validarea_kyotoosaka on the
                // one-and-two-day page.
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/validarea_kyoto.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Access for Keihan Railway 
        bn_kyoto_sightseeing_pass_one_day_04.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	bn_kyoto_sightseeing_pass_one_day_04.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/keihan_accessmap.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
        
        // Route for Keihan Railway
        bn_kyoto_sightseeing_pass_one_day_05.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	bn_kyoto_sightseeing_pass_one_day_05.startAnimation(pref.scaleAnimation);
                // keihan_rosenzu and keihan_accessmap are the same drawables shown on the
                // Kyoto–Osaka pass page.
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
        // Frees the banner before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu, to which nothing is added here.
        return true;
    }

}
