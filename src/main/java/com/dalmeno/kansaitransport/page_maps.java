/*
 * Acts as the top-level map menu, with sixteen buttons and a banner ad. Each button plays the
 * shared scale animation and then either leaves, opens a regional map menu, or shows one map
 * image. Button 01 finishes the activity, and buttons 02 to 05 start the page_map_osaka,
 * page_map_kyoto, page_map_kobe and page_map_nara activities. Buttons 06 to 16 pass an HTML page
 * wrapping one drawable image to launchWebContent, which saves it on pref and opens WebContent.
 * onCreate runs the same setup order as the Osaka menu: layout, Preference, banner ad, button
 * lookup, then listeners.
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

public class page_maps extends Activity {

	/**
	 * Created in onCreate and released in onDestroy, so onDestroy relies on onCreate having
	 * assigned it.
	 */
	private AdView	adView;
	/**
	 * One instance per activity; it supplies the ad unit id and the animation, and carries the
	 * HTML page to WebContent.
	 */
	private Preference		pref;

	/**
	 * Filled by findViews; each field is null until then, so setListener must run afterwards.
	 */
	private ImageButton bn_map_01;
	private ImageButton bn_map_02;
	private ImageButton bn_map_03;
	private ImageButton bn_map_04;
	private ImageButton bn_map_05;
	private ImageButton bn_map_06;
	private ImageButton bn_map_07;
	private ImageButton bn_map_08;
	private ImageButton bn_map_09;
	private ImageButton bn_map_10;
	private ImageButton bn_map_11;
	private ImageButton bn_map_12;
	private ImageButton bn_map_13;
	private ImageButton bn_map_14;
	private ImageButton bn_map_15;
	private ImageButton bn_map_16;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first, because the ad container lookup and every findViewById in findViews
		// search this content view.
		setContentView(R.layout.page_maps);
		
		pref = new Preference(this);
		
		// The ad is built in code and attached to the AdLayout container that the layout provides.
		adView = new AdView(this);
		adView.setAdUnitId( pref.adview);
		// SMART_BANNER lets the ad size follow the screen width.
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout lLayout = (LinearLayout) findViewById(R.id.AdLayout);
		lLayout.addView(adView);
		AdRequest adreq = new AdRequest.Builder().build();
		// A default request with no extra targeting options.
		adView.loadAd(adreq);

		// The order matters: setListener calls setOnClickListener on the fields that findViews
		// fills, and would throw a NullPointerException if run first.
		findViews();
		setListener();
	}
	
	private void findViews(){

		bn_map_01 = (ImageButton) findViewById(R.id.bn_map_01);
		bn_map_02 = (ImageButton) findViewById(R.id.bn_map_02);
		bn_map_03 = (ImageButton) findViewById(R.id.bn_map_03);
		bn_map_04 = (ImageButton) findViewById(R.id.bn_map_04);
		bn_map_05 = (ImageButton) findViewById(R.id.bn_map_05);
		bn_map_06 = (ImageButton) findViewById(R.id.bn_map_06);
		bn_map_07 = (ImageButton) findViewById(R.id.bn_map_07);
		bn_map_08 = (ImageButton) findViewById(R.id.bn_map_08);
		bn_map_09 = (ImageButton) findViewById(R.id.bn_map_09);
		bn_map_10 = (ImageButton) findViewById(R.id.bn_map_10);
		bn_map_11 = (ImageButton) findViewById(R.id.bn_map_11);
		bn_map_12 = (ImageButton) findViewById(R.id.bn_map_12);
		bn_map_13 = (ImageButton) findViewById(R.id.bn_map_13);
		bn_map_14 = (ImageButton) findViewById(R.id.bn_map_14);
		bn_map_15 = (ImageButton) findViewById(R.id.bn_map_15);
		bn_map_16 = (ImageButton) findViewById(R.id.bn_map_16);
	}

	/**
	 * Stores the HTML and a false view-HTML flag on pref, then starts WebContent with an explicit
	 * class intent that has no extras, so pref is the only channel for the page.
	 */
	private void launchWebContent(String str){

		Intent intent = new Intent();

		pref.setHtmlStr(str);
        pref.setViewHtml(false);
		intent.setClass(page_maps.this, WebContent.class);
		startActivity(intent);
	}
	
	private void setListener(){
		
		bn_map_01.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// All sixteen handlers start the same shared animation object from pref before
				// acting.
				bn_map_01.startAnimation(pref.scaleAnimation);
						// Ends this menu and returns to the activity that opened it.
						finish(); // Back
			}

		});
		
		bn_map_02.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_02.startAnimation(pref.scaleAnimation);
						// Opens the Osaka map menu on top of this one; that menu's first button
						// calls finish, which returns here.
						Intent intent = new Intent();
						intent.setClass(page_maps.this, page_map_osaka.class);
						startActivity(intent);
			}

		});
		
		bn_map_03.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_03.startAnimation(pref.scaleAnimation);
						Intent intent = new Intent();
						// Same pattern as button 02: a fresh explicit intent with no extras,
						// pointing at the Kyoto map activity.
						intent.setClass(page_maps.this, page_map_kyoto.class);
						startActivity(intent);
			}

		});
		
		bn_map_04.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_04.startAnimation(pref.scaleAnimation);
						Intent intent = new Intent();
						// The Kobe map activity is started the same way.
						intent.setClass(page_maps.this, page_map_kobe.class);
						startActivity(intent);
			}

		});
		
		bn_map_05.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_05.startAnimation(pref.scaleAnimation);
						Intent intent = new Intent();
						// The Nara map activity is started the same way.
						intent.setClass(page_maps.this, page_map_nara.class);
						startActivity(intent);
			}

		});
		
		bn_map_06.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_06.startAnimation(pref.scaleAnimation);
				// From here on each button shows one image from the app's drawable resources,
				// loaded through the android_res file URL and stretched to 100% of the page width.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kansai_airport_area.jpg\"/></html>");
			}

		});
		
		bn_map_07.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kansai_major_stations_map.jpg\"/></html>");
			}

		});
		
		bn_map_08.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_08.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kansai_thru_pass_map.jpg\"/></html>");
			}

		});
		
		bn_map_09.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_09.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/jr_west_rail_pass_area.jpg\"/></html>");
			}

		});
		
		bn_map_10.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_10.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kansai_wide_map.jpg\"/></html>");
			}

		});
		
		bn_map_11.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_11.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/jr_west_railway_area.jpg\"/></html>");
			}

		});
		
		bn_map_12.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_12.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_kansai_jr.jpg\"/></html>");
			}

		});
		
		bn_map_13.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_13.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_kintetsu_rail_route.jpg\"/></html>");
			}

		});
		
		bn_map_14.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_14.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/hankyu_station_map.jpg\"/></html>");
			}

		});
		
		bn_map_15.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_15.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/keihan_accessmap.jpg\"/></html>");
			}

		});
		
		bn_map_16.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				bn_map_16.startAnimation(pref.scaleAnimation);
				// Like buttons 06 to 15, only the drawable file name differs, so adding a map
				// means copying a handler and changing that name.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/keihan_rosenzu.jpg\"/></html>");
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
	 * Nothing is inflated into the menu; returning true still lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	

}
