/*
 * Shows the Osaka screen from page_osaka: a row of image buttons plus a smart banner ad placed in
 * the AdLayout container. onCreate inflates the layout, builds and starts loading the ad, and only
 * then finds the buttons and wires their handlers, since findViewById needs the inflated views.
 * One button finishes the activity. The rest each store a fixed HTML page for one drawable image
 * on the Preference object and open WebContent to show it. onDestroy frees the ad view created in
 * onCreate.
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

public class pageOsaka extends Activity {
	
	/**
	 * Assigned in findViews; setListener dereferences them, so the two calls keep their order in
	 * onCreate.
	 */
	private ImageButton		bn_osaka_01, bn_osaka_02, bn_osaka_03, bn_osaka_04, bn_osaka_05, bn_osaka_06,
							bn_osaka_07, bn_osaka_08, bn_osaka_09, bn_osaka_10, bn_osaka_11;
	/**
	 * Per-activity helper giving the ad unit id, the shared scale animation and the HTML hand-off
	 * setters used by launchWebContent.
	 */
	private Preference pref;
	private AdView adView;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_osaka);
		
		// Built ahead of the AdView because setAdUnitId reads pref.adview.
		pref = new Preference(pageOsaka.this);
		
		// Create an ad.
	    adView = new AdView(this);
	    // Unit id and ad size both have to be in place before loadAd runs.
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    
		// Add the AdView to the view hierarchy.
	    LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);
	    // Depends on page_osaka declaring a LinearLayout with id AdLayout; a missing or
	    // differently typed view breaks onCreate here.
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
		bn_osaka_01 = (ImageButton) findViewById(R.id.bn_osaka_01);
		bn_osaka_02 = (ImageButton) findViewById(R.id.bn_osaka_02);
		bn_osaka_03 = (ImageButton) findViewById(R.id.bn_osaka_03);
		bn_osaka_04 = (ImageButton) findViewById(R.id.bn_osaka_04);
		bn_osaka_05 = (ImageButton) findViewById(R.id.bn_osaka_05);
		bn_osaka_06 = (ImageButton) findViewById(R.id.bn_osaka_06);
		bn_osaka_07 = (ImageButton) findViewById(R.id.bn_osaka_07);
		bn_osaka_08 = (ImageButton) findViewById(R.id.bn_osaka_08);
		bn_osaka_09 = (ImageButton) findViewById(R.id.bn_osaka_09);
		bn_osaka_10 = (ImageButton) findViewById(R.id.bn_osaka_10);
		bn_osaka_11 = (ImageButton) findViewById(R.id.bn_osaka_11);
	}
	
	/**
	 * Nothing is put in the Intent; WebContent is started only after pref holds the HTML and the
	 * view flag is set to false. Reordering these lines would start it before the values are
	 * stored.
	 */
	private void launchWebContent(String html) {
		Intent intent = new Intent();
		
		pref.setHtmlStr(html);
		pref.setViewHtml(false);
		intent.setClass(pageOsaka.this, WebContent.class);
		startActivity(intent);
	}
	
	private void setListener() {
		bn_osaka_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Starts the shared animation, then finish closes this screen and returns to
				// whatever activity started it.
				bn_osaka_01.startAnimation(pref.scaleAnimation);
				pageOsaka.this.finish();
			}
		});
		
		bn_osaka_02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_osaka_02.startAnimation(pref.scaleAnimation);
				// The src points into the app's drawable resources by name, so renaming osaka_pass
				// or any other image here needs the matching string changed too.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/osaka_pass.jpg\"/></html>");
			}
		});
		
		bn_osaka_03.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_osaka_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_osaka_area.jpg\"/></html>");
			}
		});
		
		bn_osaka_05.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_osaka_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/osaka_map_1day.jpg\"/></html>");
			}
		});
		
		bn_osaka_07.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_osaka_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/osaka_map_2day.jpg\"/></html>");
			}
		});
		
		bn_osaka_08.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_osaka_08.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/osaka_subway_one_day_pass.jpg\"/></html>");
			}
		});
		
		bn_osaka_09.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_osaka_09.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/osaka_subway_area.jpg\"/></html>");
			}
		});
		
		bn_osaka_11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_osaka_11.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/osaka_bus_route.jpg\"/></html>");
			}
		});
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu items are inflated, so true only signals that a menu may be shown.
		return true;
	}

	  /**
	   * Called before the activity is destroyed.
	   */
	  @Override
	  public void onDestroy() {
	    // Destroy the AdView.
	    adView.destroy();
	    // The ad view is destroyed first, then the superclass finishes teardown.
	    super.onDestroy();
	  }
}
