/*
 * Shows one pass's page with a banner ad and four buttons. One button closes the page, and two
 * others open full-width pictures in WebContent by setting HTML on the Preference helper before
 * the activity starts. Setup runs in order: layout, pref, ad, then button binding and listeners.
 * onDestroy releases the ad view.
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

public class pageHankyuTouristPassOneTwoDay extends Activity  {
	private Preference pref;
	/**
	 * Four buttons are bound in findViews, but setListener wires only the first three.
	 */
	private ImageButton bn_hankyu_tourist_pass_one_two_day_01,bn_hankyu_tourist_pass_one_two_day_02,bn_hankyu_tourist_pass_one_two_day_03,bn_hankyu_tourist_pass_one_two_day_04;
	private AdView adView;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first, since AdLayout and the buttons are looked up in this layout.
		setContentView(R.layout.hankyu_tourist_pass_one_two_day);
		
    	pref = new Preference(this);
		
	    // Screen-width banner built in code with pref's ad unit id and appended to AdLayout.
	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
	    layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);	    
		// Buttons are bound before setListener dereferences them.
		findViews();
		setListener(); 	  
		}
    	
	private void findViews() {
		bn_hankyu_tourist_pass_one_two_day_01 = (ImageButton) findViewById(R.id.bn_hankyu_tourist_pass_one_two_day_01);
		bn_hankyu_tourist_pass_one_two_day_02 = (ImageButton) findViewById(R.id.bn_hankyu_tourist_pass_one_two_day_02);
		bn_hankyu_tourist_pass_one_two_day_03 = (ImageButton) findViewById(R.id.bn_hankyu_tourist_pass_one_two_day_03);
		bn_hankyu_tourist_pass_one_two_day_04 = (ImageButton) findViewById(R.id.bn_hankyu_tourist_pass_one_two_day_04);
}

	/**
	 * Puts the HTML and a false view flag on pref, then starts WebContent with an intent that
	 * holds only the target class.
	 */
	private void launchWebContent(String html){
	    Intent intent = new Intent();
	    pref.setHtmlStr(html);
	    pref.setViewHtml(false);
	    intent.setClass(pageHankyuTouristPassOneTwoDay.this, WebContent.class);
	    startActivity(intent);
	}

	private void setListener() {
		bn_hankyu_tourist_pass_one_two_day_01.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				// Finishing returns to the previous activity in the back stack.
				bn_hankyu_tourist_pass_one_two_day_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});	
		
		bn_hankyu_tourist_pass_one_two_day_02.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_hankyu_tourist_pass_one_two_day_02.startAnimation(pref.scaleAnimation);
				// Buttons 02 and 03 each wrap a drawable JPEG in an img tag at 100% width, loaded
				// from the packaged resources by file name.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/hankyu_tourist_pass_one_two_day.jpg\"/></html>");
			}
		});
		
		bn_hankyu_tourist_pass_one_two_day_03.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_hankyu_tourist_pass_one_two_day_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/hankyu_station_map.jpg\"/></html>");
			}
		});
	}
	
    @Override
    public void onDestroy() {
        // Releases the ad view before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

	/**
	 * Returns true with no items added, so the menu stays empty.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
