/*
 * Shows a menu page of Hankyu and Hanshin pass buttons under a banner ad, where each button after
 * the first opens a full-width picture in WebContent. onCreate inflates the layout, builds the
 * Preference helper, attaches and loads the ad, then binds the buttons and wires their listeners,
 * in that order. launchWebContent puts the HTML and a false view flag on pref before starting
 * WebContent with an intent that carries no extras. onDestroy releases the ad view.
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

public class pageAllHankyuHanshinRailPass extends Activity  {
	/**
	 * Built in onCreate and read by every listener at click time. It supplies the ad unit id and
	 * the shared scale animation, and takes the HTML handed to WebContent.
	 */
	private Preference pref;
	private ImageButton bn_all_hankyu_hanshin_rail_pass_01,bn_all_hankyu_hanshin_rail_pass_02,bn_all_hankyu_hanshin_rail_pass_03,bn_all_hankyu_hanshin_rail_pass_04,bn_all_hankyu_hanshin_rail_pass_05,bn_all_hankyu_hanshin_rail_pass_06,bn_all_hankyu_hanshin_rail_pass_07;
	private AdView adView;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run first, because AdLayout and all seven buttons are looked up in this layout
		// and findViewById returns null before it.
		setContentView(R.layout.page_all_hankyu_hanshin_rail_pass);
		
    	pref = new Preference(this);
		
	    // The ad view is created in code and added to the AdLayout container. SMART_BANNER picks a
	    // banner size that fits the screen width.
	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
	    layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
		// findViews must come before setListener, which dereferences the button fields and would
		// throw NullPointerException on unbound ones.
		findViews();
		setListener(); 	  
		}
    	
	private void findViews() {
		bn_all_hankyu_hanshin_rail_pass_01 = (ImageButton) findViewById(R.id.bn_all_hankyu_hanshin_rail_pass_01);
		bn_all_hankyu_hanshin_rail_pass_02 = (ImageButton) findViewById(R.id.bn_all_hankyu_hanshin_rail_pass_02);
		bn_all_hankyu_hanshin_rail_pass_03 = (ImageButton) findViewById(R.id.bn_all_hankyu_hanshin_rail_pass_03);
		bn_all_hankyu_hanshin_rail_pass_04 = (ImageButton) findViewById(R.id.bn_all_hankyu_hanshin_rail_pass_04);
		bn_all_hankyu_hanshin_rail_pass_05 = (ImageButton) findViewById(R.id.bn_all_hankyu_hanshin_rail_pass_05);
		bn_all_hankyu_hanshin_rail_pass_06 = (ImageButton) findViewById(R.id.bn_all_hankyu_hanshin_rail_pass_06);
		bn_all_hankyu_hanshin_rail_pass_07 = (ImageButton) findViewById(R.id.bn_all_hankyu_hanshin_rail_pass_07);
}

	/**
	 * Shared by buttons 02 to 07. The setters run before startActivity, so the HTML and flag are
	 * already on pref when WebContent starts.
	 */
	private void launchWebContent(String html){
	    Intent intent = new Intent();
	    pref.setHtmlStr(html);
	    pref.setViewHtml(false);
	    intent.setClass(pageAllHankyuHanshinRailPass.this, WebContent.class);
	    startActivity(intent);
	}

	private void setListener() {
		// Button 01 plays the animation and then finishes this activity, which returns to whatever
		// activity sits below it in the back stack.
		bn_all_hankyu_hanshin_rail_pass_01.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_hankyu_hanshin_rail_pass_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});	
		
		bn_all_hankyu_hanshin_rail_pass_02.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_hankyu_hanshin_rail_pass_02.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/hankyu_tourist_pass_one_two_day.jpg\"/></html>");	
			}
		});
		
		bn_all_hankyu_hanshin_rail_pass_03.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_hankyu_hanshin_rail_pass_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/hanshin_tourist_pass_one_day.jpg\"/></html>");	
			}
		});
		
		bn_all_hankyu_hanshin_rail_pass_04.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_hankyu_hanshin_rail_pass_04.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/hankyu_hanshin_one_day_pass.jpg\"/></html>");	
			}
		});
		
		bn_all_hankyu_hanshin_rail_pass_05.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_hankyu_hanshin_rail_pass_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/hankyu_hanshin_arima_pass.jpg\"/></html>");
			}
		});
		
		bn_all_hankyu_hanshin_rail_pass_06.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_hankyu_hanshin_rail_pass_06.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/hankyu_station_map.jpg\"/></html>");
			}
		});
		
		bn_all_hankyu_hanshin_rail_pass_07.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				bn_all_hankyu_hanshin_rail_pass_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/hanshin_railway_map.jpg\"/></html>");
			}
		});

	}
	
    @Override
    public void onDestroy() {
        // Destroys the ad view before the activity's own teardown, so the ad stops loading and
        // releases its resources.
        adView.destroy();
        super.onDestroy();
    }

	/**
	 * Returns true without adding items, so the options menu has nothing in it.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
