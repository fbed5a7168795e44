/*
 * Shows the main menu: it puts a smart-banner ad into the AdLayout container, looks up the bn0_
 * image buttons and gives five of them click listeners. Each listener plays the shared scale
 * animation from Preference on its button, then either opens page01, page02 or page_maps with an
 * explicit intent, or hands a blog URL to WebContent. The URL does not travel in the intent;
 * launchWebContent writes it and a true view flag into the shared preference file, and WebContent
 * reads both back when it loads.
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

public class KanSai extends Activity {

	private AdView adView;
	/**
	 * One helper per screen, used for the ad unit IDs, the shared button animation and the
	 * preference values read by WebContent.
	 */
	private Preference pref;
	private ImageButton bn0_01;
	private ImageButton bn0_02;
	private ImageButton bn0_03;
	private ImageButton bn0_04;
	private ImageButton bn0_05;
	private ImageButton bn0_06;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kan_sai); 
		
		pref = new Preference(this);
		
		// Create the adView
	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);
		// The layout must contain a LinearLayout with id AdLayout; if it does not, findViewById
		// returns null and addView throws.
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout); 
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
	    // findViews has to run before setListener, because every listener is attached through a
	    // button field that is null until it has been looked up.
	    findViews();
		setListener();
	}
	
	private void findViews()
	{
		bn0_01 = (ImageButton)findViewById(R.id.bn0_01);
		bn0_02 = (ImageButton)findViewById(R.id.bn0_02);
		bn0_03 = (ImageButton)findViewById(R.id.bn0_03);
		bn0_04 = (ImageButton)findViewById(R.id.bn0_04);
		bn0_05 = (ImageButton)findViewById(R.id.bn0_05);
		bn0_06 = (ImageButton)findViewById(R.id.bn0_06);
		
	}
	
	/**
	 * Sends a URL to WebContent through shared preferences rather than intent extras; the true
	 * flag makes WebContent open the string with loadUrl instead of rendering it as HTML.
	 */
	private void launchWebContent(String htmlStr) {
		Intent intent = new Intent();
		// Both setters commit synchronously, so the values are stored before startActivity and the
		// new WebContent reads this string, not the one from an earlier click.
		pref.setHtmlStr(htmlStr);
		pref.setViewHtml(true);
		intent.setClass(KanSai.this, WebContent.class);
		startActivity(intent);
	}

	private void setListener() {
		bn0_02.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The same ScaleAnimation object from Preference is reused for every button on
				// this screen.
				bn0_02.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				intent.setClass(KanSai.this, page01.class);
				startActivity(intent);
			}
		});

		bn0_03.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn0_03.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				intent.setClass(KanSai.this, page02.class);
				startActivity(intent);
			}
		});

		bn0_04.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn0_04.startAnimation(pref.scaleAnimation);

				Intent intent = new Intent();
				intent.setClass(KanSai.this, page_maps.class);
				startActivity(intent);
			}
		});

		bn0_05.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn0_05.startAnimation(pref.scaleAnimation);
				
				// Passed as a URL because launchWebContent sets the view flag to true.
				String urlStr = "http://travel-blog.example/2015/03/blog-post_21.html";
				launchWebContent(urlStr);
			}
		});
		
		bn0_06.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn0_06.startAnimation(pref.scaleAnimation);
				
				String htmlStr = "http://travel-blog.example/2015/07/blog-post_21.html";
				launchWebContent(htmlStr);
			}
		});
	}

	@Override
	public void onDestroy() {
	    // Releases the banner ad before the activity finishes tearing down.
	    adView.destroy();
	    super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true without adding items leaves the options menu empty.
		return true;
	}

}
