/*
 * Presents the Kobe map screen from page_map_kobe, with seven image buttons and a smart banner ad
 * added to the AdLayout container. onCreate sets the layout, creates and loads the ad, then binds
 * the buttons and their handlers, and these steps must stay after setContentView. The first button
 * closes the screen. Each of the other six stores an HTML page with one drawable image on
 * Preference and starts WebContent to display it. onDestroy releases the ad view kept in a field.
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

public class page_map_kobe extends Activity {
	
	/**
	 * Set by findViews and used by setListener; each of the seven buttons gets a handler.
	 */
	private ImageButton		bn_map_kobe_01, bn_map_kobe_02, bn_map_kobe_03,
							bn_map_kobe_04, bn_map_kobe_05, bn_map_kobe_06, bn_map_kobe_07;
	/**
	 * Holds the ad unit id, the scale animation shared by every button and the HTML setters read
	 * before WebContent starts.
	 */
	private Preference pref;
	private AdView adView;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_map_kobe);
		
		// Needed before the ad, since the unit id comes from pref.adview.
		pref = new Preference(page_map_kobe.this);
		
		// Create an ad.
	    adView = new AdView(this);
	    // Both the unit id and the size must be set before loadAd.
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    
		// Add the AdView to the view hierarchy.
	    LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);
	    // Requires a LinearLayout with id AdLayout in page_map_kobe, or the cast or addView fails.
	    layout.addView(adView);
	    
	    // Create an ad request.
	    AdRequest adRequest = new AdRequest.Builder()
	        .build();

	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);

		findViews();
		setListener();
	}
	
	private void findViews() {
		bn_map_kobe_01 = (ImageButton) findViewById(R.id.bn_map_kobe_01);
		bn_map_kobe_02 = (ImageButton) findViewById(R.id.bn_map_kobe_02);
		bn_map_kobe_03 = (ImageButton) findViewById(R.id.bn_map_kobe_03);
		bn_map_kobe_04 = (ImageButton) findViewById(R.id.bn_map_kobe_04);
		bn_map_kobe_05 = (ImageButton) findViewById(R.id.bn_map_kobe_05);
		bn_map_kobe_06 = (ImageButton) findViewById(R.id.bn_map_kobe_06);
		bn_map_kobe_07 = (ImageButton) findViewById(R.id.bn_map_kobe_07);
	}
	
	/**
	 * The HTML and the false flag go to pref, not into the Intent, so both setters must run before
	 * startActivity.
	 */
	private void launchWebContent(String html) {
		Intent intent = new Intent();
		
		pref.setHtmlStr(html);
		pref.setViewHtml(false);
		intent.setClass(page_map_kobe.this, WebContent.class);
		startActivity(intent);
	}
	
	private void setListener() {
		bn_map_kobe_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_kobe_01.startAnimation(pref.scaleAnimation);
				// Animates the button, then finish removes this screen and returns to the caller.
				page_map_kobe.this.finish();
			}
		});
		
		bn_map_kobe_02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_kobe_02.startAnimation(pref.scaleAnimation);
				// Each snippet loads a drawable by file name from the app resources and stretches
				// it to full page width.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_guide_map.jpg\"/></html>");
			}
		});
		
		bn_map_kobe_03.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_kobe_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_kobe_jr.jpg\"/></html>");
			}
		});
		
		bn_map_kobe_04.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_kobe_04.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_subway_area.jpg\"/></html>");
			}
		});
		
		bn_map_kobe_05.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_kobe_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_city_loop_area.jpg\"/></html>");
			}
		});
		
		bn_map_kobe_06.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_kobe_06.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_bus_area.jpg\"/></html>");
			}
		});
		
		bn_map_kobe_07.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_map_kobe_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_arima_rokko_map.jpg\"/></html>");
			}
		});
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items; returning true still allows the empty menu.
		return true;
	}
	  /**
	   * Called before the activity is destroyed.
	   */
	  @Override
	  public void onDestroy() {
	    // Destroy the AdView.
	    adView.destroy();
	    // Releases the banner before the activity's own teardown.
	    super.onDestroy();
	  }

}
