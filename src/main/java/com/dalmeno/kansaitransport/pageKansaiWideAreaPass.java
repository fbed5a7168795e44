/*
 * Displays a wide-area pass screen: a banner ad is placed into the AdLayout view, and image
 * buttons from the kansai_wide_area_pass layout are bound to click handlers. The first button's
 * handler closes the activity; the second and third each hand a small HTML document, wrapping one
 * drawable image, to Preference and then open WebContent. Preference must exist before the ad is
 * configured and before any handler runs, since both read from it.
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

public class pageKansaiWideAreaPass extends Activity {

	private ImageButton bn_kansai_wide_area_pass_01;
	private ImageButton bn_kansai_wide_area_pass_02;
	private ImageButton bn_kansai_wide_area_pass_03;
	private ImageButton bn_kansai_wide_area_pass_04;
	
	/**
	 * Holds the ad unit id, the scaleAnimation shared by the button handlers and the HTML handed
	 * on to WebContent; null until onCreate assigns it.
	 */
	private Preference pref;
	// Google ad
    private AdView adView;
    
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.kansai_wide_area_pass);
        
        // variable initialization
        pref = new Preference(this);
        
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);

        // A ClassCastException follows here if AdLayout is not a LinearLayout in this layout, and
        // a NullPointerException if the layout lacks that id.
        layout.addView(adView);
        // Start loading the ad in the background.
        adView.loadAd(new AdRequest.Builder().build());
        
        findViews();
        setListener();
    }

    private void findViews() {

        bn_kansai_wide_area_pass_01 = (ImageButton) findViewById(R.id.bn_kansai_wide_area_pass_01);
        bn_kansai_wide_area_pass_02 = (ImageButton) findViewById(R.id.bn_kansai_wide_area_pass_02);
        bn_kansai_wide_area_pass_03 = (ImageButton) findViewById(R.id.bn_kansai_wide_area_pass_03);
        bn_kansai_wide_area_pass_04 = (ImageButton) findViewById(R.id.bn_kansai_wide_area_pass_04);
    }

    /**
     * Writes the page into pref and only then starts WebContent, since the Intent built here
     * carries no data of its own.
     */
    private void launchWebContent(String htmlStr) {
    	Intent intent = new Intent();
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageKansaiWideAreaPass.this, WebContent.class);
        startActivity(intent);
    }
    
    private void setListener() {

    	// return to the previous page
    	bn_kansai_wide_area_pass_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_kansai_wide_area_pass_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});
    	
    	bn_kansai_wide_area_pass_02.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_kansai_wide_area_pass_02.startAnimation(pref.scaleAnimation);
  		    	// The two string parts join into one HTML page: a centred img, 100% wide, whose
  		    	// src is the kansai_wide_area_pass.jpg drawable.
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/kansai_wide_area_pass.jpg\"/></html>");
  			}
  		});
    	
    	bn_kansai_wide_area_pass_03.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_kansai_wide_area_pass_03.startAnimation(pref.scaleAnimation);
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/kansai_wide_map.jpg\"/></html>");
  			}
  		});
	}
    
    @Override
    public void onDestroy() {
      // Frees the ad before super.onDestroy, matching the AdView created in onCreate.
      adView.destroy();
      super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
