/*
 * Shows a menu page of Kintetsu pass buttons under a banner ad. onCreate sets the layout, builds
 * the Preference helper, loads the ad into AdLayout, then binds the five buttons and wires their
 * listeners. Buttons 02 to 04 each open a dedicated pass activity, and 05 hands a route-map
 * picture to WebContent through pref. Button 01 finishes the page.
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

public class pageAllKintetsuRailPass extends Activity  {
	private Preference pref;
	/**
	 * Five buttons, bound in findViews by matching R.id names and used in setListener.
	 */
	private ImageButton bn_all_kintetsu_rail_pass_01,bn_all_kintetsu_rail_pass_02,bn_all_kintetsu_rail_pass_03,bn_all_kintetsu_rail_pass_04,bn_all_kintetsu_rail_pass_05;
	private AdView adView;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_all_kintetsu_rail_pass);
		
    	// Created before the ad view, because the ad unit id is read from it on the next lines.
    	// The listeners also read its animation.
    	pref = new Preference(this);
		
	    // Builds a screen-width banner in code and appends it to AdLayout, which therefore must
	    // exist in this layout.
	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
	    layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
		// Binding has to precede setListener, or the first setOnClickListener call throws on a
		// null field.
		findViews();
		setListener(); 	  
		}
    	
	private void findViews() {
		bn_all_kintetsu_rail_pass_01 = (ImageButton) findViewById(R.id.bn_all_kintetsu_rail_pass_01);
		bn_all_kintetsu_rail_pass_02 = (ImageButton) findViewById(R.id.bn_all_kintetsu_rail_pass_02);
		bn_all_kintetsu_rail_pass_03 = (ImageButton) findViewById(R.id.bn_all_kintetsu_rail_pass_03);
		bn_all_kintetsu_rail_pass_04 = (ImageButton) findViewById(R.id.bn_all_kintetsu_rail_pass_04);
		bn_all_kintetsu_rail_pass_05 = (ImageButton) findViewById(R.id.bn_all_kintetsu_rail_pass_05);
}

	/**
	 * Sets the HTML and a false view flag on pref, then starts WebContent. The setters come first
	 * so the values are ready when that activity starts.
	 */
	private void launchWebContent(String html){
	    Intent intent = new Intent();
	    pref.setHtmlStr(html);
	    pref.setViewHtml(false);
	    intent.setClass(pageAllKintetsuRailPass.this, WebContent.class);
	    startActivity(intent);
	}

	private void setListener() {
		
		bn_all_kintetsu_rail_pass_01.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				// Button 01 plays the animation and finishes, going back to the previous activity.
				bn_all_kintetsu_rail_pass_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});	
		
		bn_all_kintetsu_rail_pass_02.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_kintetsu_rail_pass_02.startAnimation(pref.scaleAnimation);
				// Buttons 02 to 04 start a new activity of a fixed class and pass no extras. This
				// page stays underneath it.
				Intent intent = new Intent();
	    	    intent.setClass(pageAllKintetsuRailPass.this, pageKintetsuRailOneTwoDayPass.class);
	    	    startActivity(intent);
			}
		});
		
		bn_all_kintetsu_rail_pass_03.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_kintetsu_rail_pass_03.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
	    	    intent.setClass(pageAllKintetsuRailPass.this, pageKintetsuRailPass.class);
	    	    startActivity(intent);
			}
		});
		
		bn_all_kintetsu_rail_pass_04.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_kintetsu_rail_pass_04.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
	    	    intent.setClass(pageAllKintetsuRailPass.this, pageKintetsuRailPassWide.class);
	    	    startActivity(intent);
			}
		});
		
		bn_all_kintetsu_rail_pass_05.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_kintetsu_rail_pass_05.startAnimation(pref.scaleAnimation);
				// The route map is shown as a packaged drawable JPEG scaled to 100% of the web
				// view width.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_kintetsu_rail_route.jpg\"/></html>");
			}
		});

	}
	
    @Override
    public void onDestroy() {
        // Frees the ad view before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

	/**
	 * Returns true without adding any items.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
}
