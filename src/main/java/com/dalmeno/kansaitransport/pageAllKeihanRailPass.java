/*
 * Shows a menu page of Keihan pass buttons under a banner ad. It is set up in order: layout,
 * Preference helper, ad, then button lookup and listeners. Buttons 02 to 04 open separate pass
 * activities through explicit intents, and 05 and 06 show a full-width map image through
 * launchWebContent. Button 01 closes the page.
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

public class pageAllKeihanRailPass extends Activity  {
	private Preference pref;
	/**
	 * Six buttons, each bound in findViews to the R.id of the same name.
	 */
	private ImageButton bn_all_keihan_rail_pass_01,bn_all_keihan_rail_pass_02,bn_all_keihan_rail_pass_03,
	bn_all_keihan_rail_pass_04,bn_all_keihan_rail_pass_05,bn_all_keihan_rail_pass_06;
	private AdView adView;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before AdLayout or any button is looked up, or findViewById
		// returns null.
		setContentView(R.layout.page_all_keihan_rail_pass);
		
    	pref = new Preference(this);
		
	    // The ad view is built in code, given pref's ad unit id and a screen-width banner size,
	    // and appended to AdLayout before the ad request is sent.
	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
	    layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);	    
		// The buttons must be bound before setListener dereferences them.
		findViews();
		setListener(); 	  
		}
    	
	private void findViews() {
		bn_all_keihan_rail_pass_01 = (ImageButton) findViewById(R.id.bn_all_keihan_rail_pass_01);
		bn_all_keihan_rail_pass_02 = (ImageButton) findViewById(R.id.bn_all_keihan_rail_pass_02);
		bn_all_keihan_rail_pass_03 = (ImageButton) findViewById(R.id.bn_all_keihan_rail_pass_03);
		bn_all_keihan_rail_pass_04 = (ImageButton) findViewById(R.id.bn_all_keihan_rail_pass_04);
		bn_all_keihan_rail_pass_05 = (ImageButton) findViewById(R.id.bn_all_keihan_rail_pass_05);
		bn_all_keihan_rail_pass_06 = (ImageButton) findViewById(R.id.bn_all_keihan_rail_pass_06);
}

	/**
	 * Puts the HTML and a false view flag on pref before startActivity, so both are in place when
	 * WebContent launches. The intent itself carries only the target class.
	 */
	private void launchWebContent(String html){
	    Intent intent = new Intent();
	    pref.setHtmlStr(html);
	    pref.setViewHtml(false);
	    intent.setClass(pageAllKeihanRailPass.this, WebContent.class);
	    startActivity(intent);
	}

	private void setListener() {
		bn_all_keihan_rail_pass_01.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_keihan_rail_pass_01.startAnimation(pref.scaleAnimation);
				// Closing this activity returns to the previous screen in the back stack.
				finish();
			}
		});	
		
		bn_all_keihan_rail_pass_02.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_keihan_rail_pass_02.startAnimation(pref.scaleAnimation);
				// Buttons 02 to 04 open their own activities. These intents carry no data and
				// leave pref untouched. This page stays on the back stack beneath the new one.
				Intent intent = new Intent();
	    	    intent.setClass(pageAllKeihanRailPass.this, pageKyotoSightseeingPassOneDay.class);
	    	    startActivity(intent);		
			}
		});
		
		bn_all_keihan_rail_pass_03.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_keihan_rail_pass_03.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
	    	    intent.setClass(pageAllKeihanRailPass.this, pageKyotoOsakaSightseeingPassOneTwoDay.class);
	    	    startActivity(intent);
			}
		});
		
		bn_all_keihan_rail_pass_04.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_keihan_rail_pass_04.startAnimation(pref.scaleAnimation);
				Intent intent = new Intent();
	    	    intent.setClass(pageAllKeihanRailPass.this, pageKeihanKyotoOsakaSightseeingPass.class);
	    	    startActivity(intent);
			}
		});
		
		bn_all_keihan_rail_pass_05.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_keihan_rail_pass_05.startAnimation(pref.scaleAnimation);
				// Buttons 05 and 06 show map images rather than an activity. Each is wrapped at
				// 100% width and loaded from a packaged drawable by file name.
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/keihan_accessmap.jpg\"/></html>");
			}
		});
		
		bn_all_keihan_rail_pass_06.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_keihan_rail_pass_06.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/keihan_rosenzu.jpg\"/></html>");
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
	 * Returns true without adding items, so the menu stays empty.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
