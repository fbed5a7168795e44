/*
 * Presents a Kobe screen of eleven image buttons with a banner ad, of which seven get click
 * handlers. onCreate inflates page_kobe, adds and loads the ad, then looks up all eleven buttons
 * before setListener attaches handlers, since each handler reads its button field. Button 01
 * finishes the activity; buttons 02, 03, 05, 07, 09 and 11 each write an HTML page naming one
 * drawable image into the shared pref object and start WebContent to show it. pref also supplies
 * the ad unit id and the scale animation each handler plays.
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

public class pageKobe extends Activity {

	/**
	 * Created in onCreate and shared by the ad setup, every handler and launchWebContent.
	 */
	private Preference pref;
	/**
	 * Kept as a field so onDestroy can destroy the instance created in onCreate.
	 */
	private AdView adView;

	/**
	 * The eleven fields are numbered to match the layout ids bn_kobe_01 to bn_kobe_11 that
	 * findViews looks up.
	 */
	private ImageButton	bn_kobe_01;
	private ImageButton	bn_kobe_02;
	private ImageButton bn_kobe_03;
	private ImageButton	bn_kobe_04;
	private ImageButton bn_kobe_05;
	private ImageButton bn_kobe_06;
	private ImageButton bn_kobe_07;
	private ImageButton bn_kobe_08;
	private ImageButton bn_kobe_09;
	private ImageButton bn_kobe_10;
	private ImageButton bn_kobe_11;

//-----------------------------------------------------------------------
//
// On Create
//
//-----------------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// page_kobe must hold AdLayout and all eleven button ids, because every one of them is
		// looked up below.
		setContentView(R.layout.page_kobe);

		pref = new Preference(this);
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		// A view with id AdLayout that is not a LinearLayout makes this cast throw; a missing id
		// gives null and addView fails.
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// findViews assigns the fields that setListener dereferences, so it must run first.
		findViews();
		setListener();

	}

	//-----------------------------------------------------------------------
	//
	// Create option menu
	//
	//-----------------------------------------------------------------------
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returns true with nothing added, so the menu is empty.
		return true;
	}

	//-----------------------------------------------------------------------
	//
	// Find views
	//
	//-----------------------------------------------------------------------
	private void findViews() {

		// findViewById returns null for an id missing from page_kobe; that only fails later if a
		// handler is attached to the null field.
		bn_kobe_01 		= (ImageButton) findViewById(R.id.bn_kobe_01);
		bn_kobe_02 		= (ImageButton) findViewById(R.id.bn_kobe_02);
		bn_kobe_03 		= (ImageButton) findViewById(R.id.bn_kobe_03);
		bn_kobe_04 		= (ImageButton) findViewById(R.id.bn_kobe_04);
		bn_kobe_05 		= (ImageButton) findViewById(R.id.bn_kobe_05);
		bn_kobe_06 		= (ImageButton) findViewById(R.id.bn_kobe_06);
		bn_kobe_07 		= (ImageButton) findViewById(R.id.bn_kobe_07);
		bn_kobe_08 		= (ImageButton) findViewById(R.id.bn_kobe_08);
		bn_kobe_09 		= (ImageButton) findViewById(R.id.bn_kobe_09);
		bn_kobe_10 		= (ImageButton) findViewById(R.id.bn_kobe_10);
		bn_kobe_11 		= (ImageButton) findViewById(R.id.bn_kobe_11);
	}

//-----------------------------------------------------------------------
//
// Launch Web Content to show the given HTML
//
//-----------------------------------------------------------------------
	private void launchWebContent(String html) {

		Intent intentWebContent	= new Intent();

		pref.setHtmlStr(html);
		// The Intent carries no extras, so both pref values must be set before startActivity to be
		// there when WebContent starts.
		pref.setViewHtml(false);

		intentWebContent.setClass(this, WebContent.class);
		startActivity(intentWebContent);
		return;
	}



	//-----------------------------------------------------------------------
	//
	// Set Listener to each button
	//
	//-----------------------------------------------------------------------
	private void setListener() {

		// Only this handler closes the screen; the others each open an image.
		bn_kobe_01.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kobe_01.startAnimation(pref.scaleAnimation);	// Button animation
				// user want to back to parent, then finish(close) this activity
				finish();
				return;
			}
		});
		bn_kobe_02.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kobe_02.startAnimation(pref.scaleAnimation);	// Button animation
				// The android_res URL names kobe_ticket.jpg by file name among the app's
				// drawables, and width 100% scales it to the page width.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_ticket.jpg\"/></html>");
				return;
			}
		});
		bn_kobe_03.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kobe_03.startAnimation(pref.scaleAnimation);	// Button animation
				// Each image handler differs only in the drawable file named in its HTML; here
				// kobe_subway_area.jpg.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_subway_area.jpg\"/></html>");
				return;
			}
		});
		bn_kobe_05.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kobe_05.startAnimation(pref.scaleAnimation);	// Button animation
				// Opens kobe_bus_area.jpg through the same launchWebContent path.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_bus_area.jpg\"/></html>");
				return;
			}
		});
		bn_kobe_07.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kobe_07.startAnimation(pref.scaleAnimation);	// Button animation
				// Opens kobe_city_loop_area.jpg.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_city_loop_area.jpg\"/></html>");
				return;
			}
		});
		bn_kobe_09.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kobe_09.startAnimation(pref.scaleAnimation);	// Button animation
				// Opens kobe_arima_rokko_map.jpg.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_arima_rokko_map.jpg\"/></html>");
				return;
			}
		});
		bn_kobe_11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kobe_11.startAnimation(pref.scaleAnimation);	// Button animation
				// Opens kobe_guide_map.jpg, the last of the seven handlers set here.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kobe_guide_map.jpg\"/></html>");
				return;
			}
		});
		return;
	}

//-----------------------------------------------------------------------
//
// On Destroy : destroy adView when the activity closes
//
//-----------------------------------------------------------------------

	@Override
	public void onDestroy() {
		// Releases the ad view before super.onDestroy, relying on onCreate having assigned adView.
		adView.destroy();
		super.onDestroy();
	}
}
