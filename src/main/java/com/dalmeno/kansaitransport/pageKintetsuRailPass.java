/*
 * Presents one rail pass on a screen of four image buttons with a banner ad at the AdLayout spot.
 * onCreate sets the layout, builds and loads the ad, then finds the buttons and attaches
 * listeners; the listeners use the button fields, so the lookups must happen first. Button 01
 * closes the screen, and buttons 02 to 04 each put an HTML page with one drawable image into the
 * shared pref object and start WebContent.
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

public class pageKintetsuRailPass extends Activity {

	/**
	 * Made once in onCreate; holds the ad unit id and scale animation that the ad setup and click
	 * handlers read.
	 */
	private Preference pref;
	/**
	 * Field rather than local so the same instance can be destroyed in onDestroy.
	 */
	private AdView adView;

	private ImageButton	bn_kintetsu_rail_pass_01;
	private ImageButton	bn_kintetsu_rail_pass_02;
	private ImageButton bn_kintetsu_rail_pass_03;
	private ImageButton	bn_kintetsu_rail_pass_04;

//-----------------------------------------------------------------------
//
// On Create
//
//-----------------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loads kintetsu_rail_pass, which must contain AdLayout and the four button ids looked up
		// below.
		setContentView(R.layout.kintetsu_rail_pass);

		pref = new Preference(this);
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		// Throws ClassCastException if AdLayout is not a LinearLayout; returns null, failing on
		// addView, if the id is absent.
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Order matters: setListener calls setOnClickListener on fields that only findViews
		// assigns.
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

		// No items are added, so returning true yields an empty menu.
		return true;
	}

	//-----------------------------------------------------------------------
	//
	// Find views
	//
	//-----------------------------------------------------------------------
	private void findViews() {
		bn_kintetsu_rail_pass_01 	= (ImageButton) findViewById(R.id.bn_kintetsu_rail_pass_01);
		bn_kintetsu_rail_pass_02 	= (ImageButton) findViewById(R.id.bn_kintetsu_rail_pass_02);
		bn_kintetsu_rail_pass_03 	= (ImageButton) findViewById(R.id.bn_kintetsu_rail_pass_03);
		bn_kintetsu_rail_pass_04 	= (ImageButton) findViewById(R.id.bn_kintetsu_rail_pass_04);
	}

//-----------------------------------------------------------------------
//
// Launch Web Content to show the given HTML
//
//-----------------------------------------------------------------------
	private void launchWebContent(String html) {

		Intent intentWebContent	= new Intent();

		// The image is found by drawable file name, so that drawable must keep its name.
		pref.setHtmlStr(html);
		// The Intent carries no extras; both pref values are written before startActivity so they
		// are in place when WebContent starts.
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

		bn_kintetsu_rail_pass_01.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kintetsu_rail_pass_01.startAnimation(pref.scaleAnimation);	// Button animation
				// user want to back to parent, then finish(close) this activity
				finish();
				return;
			}
		});
		bn_kintetsu_rail_pass_02.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kintetsu_rail_pass_02.startAnimation(pref.scaleAnimation);	// Button animation
				// Width 100% makes kintetsu_rail_pass.jpg fill the page width; the <center> tag
				// centres it.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kintetsu_rail_pass.jpg\"/></html>");
				return;
			}
		});
		bn_kintetsu_rail_pass_03.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kintetsu_rail_pass_03.startAnimation(pref.scaleAnimation);	// Button animation
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_kintetsu_rail_pass.jpg\"/></html>");
				return;
			}
		});
		bn_kintetsu_rail_pass_04.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kintetsu_rail_pass_04.startAnimation(pref.scaleAnimation);	// Button animation
				// Opens map_kintetsu_rail_route.jpg, the route map shared with button 04 on the
				// other Kintetsu pass screens.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_kintetsu_rail_route.jpg\"/></html>");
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
		// Ad resources are released before super.onDestroy; adView is assumed set, since onCreate
		// assigns it.
		adView.destroy();
		super.onDestroy();
	}
}
