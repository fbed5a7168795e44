/*
 * Shows a menu of Osaka map buttons above a banner ad. onCreate sets the layout, builds the ad,
 * then looks up the twelve buttons and attaches a click handler to each. Button 01 closes the
 * screen. Buttons 02 to 12 each play the shared scale animation and pass a one-image HTML page to
 * launchWebContent, which stores it on pref and starts WebContent. The single pref instance
 * supplies the ad unit id and the animation, and holds the page to show; the AdView lives from
 * onCreate to onDestroy.
 */
package com.dalmeno.kansaitransport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class page_map_osaka extends Activity {

	/**
	 * Created in onCreate and released in onDestroy, so onDestroy relies on onCreate having
	 * assigned it.
	 */
	private AdView	adView;

	/**
	 * Built from this activity in onCreate; read for the ad unit id and the button animation, and
	 * written by launchWebContent.
	 */
	private Preference		pref;

	/**
	 * All twelve button fields stay null until findViews runs, so setListener must only be called
	 * after it.
	 */
	private ImageButton bn_map_osaka_01;
	private ImageButton bn_map_osaka_02;
	private ImageButton bn_map_osaka_03;
	private ImageButton bn_map_osaka_04;
	private ImageButton bn_map_osaka_05;
	private ImageButton bn_map_osaka_06;
	private ImageButton bn_map_osaka_07;
	private ImageButton bn_map_osaka_08;
	private ImageButton bn_map_osaka_09;
	private ImageButton bn_map_osaka_10;
	private ImageButton bn_map_osaka_11;
	private ImageButton bn_map_osaka_12;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because both the ad container lookup and findViews search
		// this content view.
		setContentView(R.layout.page_map_osaka);
		
		pref = new Preference(this);
		
		// The banner is created in code and inserted into the AdLayout container that the layout
		// provides.
		adView = new AdView(this);
		adView.setAdUnitId( pref.adview);
		// SMART_BANNER lets the ad size follow the screen width.
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout lLayout = (LinearLayout) findViewById(R.id.AdLayout);
		lLayout.addView(adView);
		// A default request with no extra targeting options.
		AdRequest adreq = new AdRequest.Builder().build();
		adView.loadAd(adreq);

		// findViews fills the button fields before setListener dereferences them; swapping these
		// two calls would throw a NullPointerException on the first setOnClickListener.
		findViews();
		setListener();
	}
	
	private void findViews(){

		bn_map_osaka_01 = (ImageButton) findViewById(R.id.bn_map_osaka_01);
		bn_map_osaka_02 = (ImageButton) findViewById(R.id.bn_map_osaka_02);
		bn_map_osaka_03 = (ImageButton) findViewById(R.id.bn_map_osaka_03);
		bn_map_osaka_04 = (ImageButton) findViewById(R.id.bn_map_osaka_04);
		bn_map_osaka_05 = (ImageButton) findViewById(R.id.bn_map_osaka_05);
		bn_map_osaka_06 = (ImageButton) findViewById(R.id.bn_map_osaka_06);
		bn_map_osaka_07 = (ImageButton) findViewById(R.id.bn_map_osaka_07);
		bn_map_osaka_08 = (ImageButton) findViewById(R.id.bn_map_osaka_08);
		bn_map_osaka_09 = (ImageButton) findViewById(R.id.bn_map_osaka_09);
		bn_map_osaka_10 = (ImageButton) findViewById(R.id.bn_map_osaka_10);
		bn_map_osaka_11 = (ImageButton) findViewById(R.id.bn_map_osaka_11);
		bn_map_osaka_12 = (ImageButton) findViewById(R.id.bn_map_osaka_12);
	}

	/**
	 * Saves the HTML on pref and clears the view-HTML flag before starting WebContent; the intent
	 * carries no extras, so the page reaches the next screen only through what was stored on pref.
	 */
	private void launchWebContent(String str){

		Intent intent = new Intent();

		pref.setHtmlStr(str);
        pref.setViewHtml(false);
		intent.setClass(page_map_osaka.this, WebContent.class);
		startActivity(intent);
	}
	
	private void setListener(){
		
		bn_map_osaka_01.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// Every button plays the same shared animation object from pref before it acts.
				bn_map_osaka_01.startAnimation(pref.scaleAnimation);
						// Closes this screen and returns to the activity that started it, instead
						// of opening a page.
						finish(); // Back
			}

		});
		
		bn_map_osaka_02.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_02.startAnimation(pref.scaleAnimation);
				// The page is a single image taken from the app's drawable resources through the
				// android_res file URL and scaled to 100% of the page width; buttons 03 to 12
				// follow the same pattern with other images.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/osaka_subway_area.jpg\"/></html>");
			}

		});
		
		bn_map_osaka_03.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_osaka_jr.jpg\"/></html>");
			}

		});
		
		bn_map_osaka_04.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_04.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/osaka_bus_route.jpg\"/></html>");
			}

		});
		
		bn_map_osaka_05.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_osaka_area.jpg\"/></html>");
			}

		});
		
		bn_map_osaka_06.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_06.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/osaka_map_1day.jpg\"/></html>");
			}

		});
		
		bn_map_osaka_07.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/osaka_map_2day.jpg\"/></html>");
			}

		});
		
		bn_map_osaka_08.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_08.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_osaka.jpg\"/></html>");
			}

		});
		
		bn_map_osaka_09.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_09.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_osaka_southern_northern.jpg\"/></html>");
			}

		});
		
		bn_map_osaka_10.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_10.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_osaka_castle.jpg\"/></html>");
			}

		});
		
		bn_map_osaka_11.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_11.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_osaka_tennoji.jpg\"/></html>");
			}

		});
		
		bn_map_osaka_12.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_osaka_12.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_osaka_seashore.jpg\"/></html>");
			}

		});

	}
	
	/**
	 * Releases the ad before the superclass tears the activity down.
	 */
	@Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

	/**
	 * No items are added to the menu; returning true still lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	

}
