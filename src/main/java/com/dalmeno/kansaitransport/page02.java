/*
 * Works as a second menu under a banner ad with twelve image buttons: the first closes this
 * screen, and each of the other eleven opens its own activity for a city or a rail pass with an
 * explicit intent. Every listener first plays the shared scale animation from Preference on its
 * own button. None of these intents carries extras or writes to Preference, so the opened screens
 * get nothing from this one. launchWebContent follows the same pattern as page01, storing an HTML
 * string with the view flag off before it starts WebContent.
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

public class page02 extends Activity {

	private AdView adView;
	private Preference pref;
	private ImageButton bn02_01;
	private ImageButton bn02_02;
	private ImageButton bn02_03;
	private ImageButton bn02_04;
	private ImageButton bn02_05;
	private ImageButton bn02_06;
	private ImageButton bn02_07;
	private ImageButton bn02_08;
	private ImageButton bn02_09;
	private ImageButton bn02_10;
	private ImageButton bn02_11;
	private ImageButton bn02_12;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide the AdLayout container and the twelve bn02_ buttons looked up
		// below.
		setContentView(R.layout.page02);

		pref = new Preference(this);

		// Create the adView
	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout); 
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
	    // Buttons are looked up before setListener, which uses the fields.
	    findViews();
		setListener();
	}

	private void findViews() {
		bn02_01 = (ImageButton) findViewById(R.id.bn02_01);
		bn02_02 = (ImageButton) findViewById(R.id.bn02_02);
		bn02_03 = (ImageButton) findViewById(R.id.bn02_03);
		bn02_04 = (ImageButton) findViewById(R.id.bn02_04);
		bn02_05 = (ImageButton) findViewById(R.id.bn02_05);
		bn02_06 = (ImageButton) findViewById(R.id.bn02_06);
		bn02_07 = (ImageButton) findViewById(R.id.bn02_07);
		bn02_08 = (ImageButton) findViewById(R.id.bn02_08);
		bn02_09 = (ImageButton) findViewById(R.id.bn02_09);
		bn02_10 = (ImageButton) findViewById(R.id.bn02_10);
		bn02_11 = (ImageButton) findViewById(R.id.bn02_11);
		bn02_12 = (ImageButton) findViewById(R.id.bn02_12);
	}

	private void launchWebContent(String htmlStr) {
		Intent intent = new Intent();
		// Stores the string, then sets the flag to false so WebContent renders it as HTML; both
		// are committed before the activity starts.
		pref.setHtmlStr(htmlStr);
		pref.setViewHtml(false);
		intent.setClass(page02.this, WebContent.class);
		startActivity(intent);
	}

	private void setListener() {
		bn02_01.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_01.startAnimation(pref.scaleAnimation);

				// Closes this screen and returns to the one below it in the back stack.
				page02.this.finish();
			}
		});

		bn02_02.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_02.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				// The four city buttons (Osaka, Kyoto, Nara, Kobe) each open their own activity;
				// each press stacks a new instance above this screen.
				intent.setClass(page02.this, pageOsaka.class);
				startActivity(intent);
			}
		});

		bn02_03.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_03.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				intent.setClass(page02.this, pageKyoto.class);
				startActivity(intent);
			}
		});

		bn02_04.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_04.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				intent.setClass(page02.this, pageNara.class);
				startActivity(intent);
			}
		});

		bn02_05.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_05.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				intent.setClass(page02.this, pageKobe.class);
				startActivity(intent);
			}
		});

		bn02_06.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_06.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				// Buttons 06 to 12 open one activity per rail pass, in the same way as the city
				// buttons above.
				intent.setClass(page02.this, pageKansaiThruPass.class);
				startActivity(intent);
			}
		});

		bn02_07.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_07.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				intent.setClass(page02.this, pageJRWestRailPass.class);
				startActivity(intent);
			}
		});

		bn02_08.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_08.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				intent.setClass(page02.this, pageKansaiWideAreaPass.class);
				startActivity(intent);
			}
		});

		bn02_09.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_09.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				// Opens the pageIcocaHaruka screen; like the others, it sends no data along.
				intent.setClass(page02.this, pageIcocaHaruka.class);
				startActivity(intent);
			}
		});

		bn02_10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_10.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				intent.setClass(page02.this, pageAllKintetsuRailPass.class);
				startActivity(intent);
			}
		});

		bn02_11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_11.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				intent.setClass(page02.this, pageAllKeihanRailPass.class);
				startActivity(intent);
			}
		});

		bn02_12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn02_12.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				// The last button opens pageAllHankyuHanshinRailPass; pressing back there returns
				// to this menu.
				intent.setClass(page02.this, pageAllHankyuHanshinRailPass.class);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onDestroy() {
	    // Releases the banner ad when the screen is destroyed.
	    adView.destroy();
	    super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true with no items added leaves the options menu empty.
		return true;
	}

}
