/*
 * Displays the wide-area rail pass on a four-button screen with a banner ad added in code.
 * onCreate inflates kintetsu_rail_pass_wide, creates the ad from the unit id in pref and loads it,
 * then runs findViews and setListener in that order so every listener has a non-null button to
 * attach to. Button 01 finishes the activity, while buttons 02 to 04 store an image page in pref
 * and start WebContent to show the pass, its area map or the route map.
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

public class pageKintetsuRailPassWide extends Activity {

	/**
	 * Constructed with this activity in onCreate; every handler and launchWebContent depend on it,
	 * as does the ad setup.
	 */
	private Preference pref;
	/**
	 * Created programmatically and inserted into AdLayout; the field lets onDestroy reach it.
	 */
	private AdView adView;

	private ImageButton	bn_kintetsu_rail_pass_wide_01;
	private ImageButton	bn_kintetsu_rail_pass_wide_02;
	private ImageButton bn_kintetsu_rail_pass_wide_03;
	private ImageButton	bn_kintetsu_rail_pass_wide_04;

//-----------------------------------------------------------------------
//
// On Create
//
//-----------------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede the findViewById calls, as AdLayout and the four button ids come from this
		// layout.
		setContentView(R.layout.kintetsu_rail_pass_wide);

		pref = new Preference(this);
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		// If AdLayout is not a LinearLayout the cast throws, and if it is missing the null result
		// fails at addView.
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// findViews fills the fields that setListener dereferences; swapping these two calls would
		// throw NullPointerException.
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

		// Returning true with nothing added produces an empty options menu.
		return true;
	}

	//-----------------------------------------------------------------------
	//
	// Find views
	//
	//-----------------------------------------------------------------------
	private void findViews() {
		bn_kintetsu_rail_pass_wide_01 	= (ImageButton) findViewById(R.id.bn_kintetsu_rail_pass_wide_01);
		bn_kintetsu_rail_pass_wide_02 	= (ImageButton) findViewById(R.id.bn_kintetsu_rail_pass_wide_02);
		bn_kintetsu_rail_pass_wide_03 	= (ImageButton) findViewById(R.id.bn_kintetsu_rail_pass_wide_03);
		bn_kintetsu_rail_pass_wide_04 	= (ImageButton) findViewById(R.id.bn_kintetsu_rail_pass_wide_04);
	}

//-----------------------------------------------------------------------
//
// Launch Web Content to show the given HTML
//
//-----------------------------------------------------------------------
	private void launchWebContent(String html) {

		Intent intentWebContent	= new Intent();

		// The HTML's image URL names a drawable by file name, so renaming the drawable leaves a
		// broken image.
		pref.setHtmlStr(html);
		// No extras go into the Intent, so the HTML handoff is through pref alone and must be
		// written before startActivity.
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

		bn_kintetsu_rail_pass_wide_01.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kintetsu_rail_pass_wide_01.startAnimation(pref.scaleAnimation);	// Button animation
				// user want to back to parent, then finish(close) this activity
				finish();
				return;
			}
		});
		bn_kintetsu_rail_pass_wide_02.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kintetsu_rail_pass_wide_02.startAnimation(pref.scaleAnimation);	// Button animation
				// The android_res URL resolves kintetsu_rail_pass_wide.jpg among the app's
				// drawables, and width 100% stretches it to the page width.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/kintetsu_rail_pass_wide.jpg\"/></html>");
				return;
			}
		});
		bn_kintetsu_rail_pass_wide_03.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kintetsu_rail_pass_wide_03.startAnimation(pref.scaleAnimation);	// Button animation
				// Shows map_kintetsu_rail_pass_wide.jpg, the map for this wide pass rather than
				// the route map on button 04.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_kintetsu_rail_pass_wide.jpg\"/></html>");
				return;
			}
		});
		bn_kintetsu_rail_pass_wide_04.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_kintetsu_rail_pass_wide_04.startAnimation(pref.scaleAnimation);	// Button animation
				// Same route map drawable as button 04 on the other Kintetsu pass screens.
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
		// Destroys the ad before the activity's own teardown; relies on adView having been created
		// in onCreate.
		adView.destroy();
		super.onDestroy();
	}
}
