/*
 * Builds a screen of image buttons from the page_nara layout and puts a smart banner ad into its
 * AdLayout container. onCreate sets the layout, creates and loads the ad, then looks up the
 * buttons and attaches their click handlers. That order matters because the view lookups need the
 * inflated layout. The first button closes the screen, and several others each pass a fixed HTML
 * snippet showing one drawable image to the WebContent activity through the Preference object. The
 * ad view is kept in a field so that onDestroy can release it.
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

public class pageNara extends Activity {
	
	/**
	 * Filled by findViews and read by setListener, so findViews must run first or the listener
	 * calls throw on null.
	 */
	private ImageButton		bn_nara_01, bn_nara_02, bn_nara_03, bn_nara_04, bn_nara_05, bn_nara_06,
							bn_nara_07, bn_nara_08, bn_nara_09, bn_nara_10, bn_nara_11;
	/**
	 * Created in onCreate for this activity; it supplies the ad unit id, the click animation
	 * shared by all buttons and the setters that carry HTML to WebContent.
	 */
	private Preference pref;
	private AdView adView;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_nara);
		
		// Must exist before the ad is built, because the ad unit id is read from it.
		pref = new Preference(pageNara.this);
		
		// Create an ad.
	    adView = new AdView(this);
	    // Google Mobile Ads needs both the unit id and the size set before loadAd is called.
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    
		// Add the AdView to the view hierarchy.
	    LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);
	    // The layout must hold a LinearLayout with id AdLayout; otherwise the cast fails or
	    // addView is called on null.
	    layout.addView(adView);
	    
	    // Create an ad request.
	    AdRequest adRequest = new AdRequest.Builder()
	        .build();

	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);

		findViews();
		setListener();
	}
	
	private void findViews() {
		bn_nara_01 = (ImageButton) findViewById(R.id.bn_nara_01);
		bn_nara_02 = (ImageButton) findViewById(R.id.bn_nara_02);
		bn_nara_03 = (ImageButton) findViewById(R.id.bn_nara_03);
		bn_nara_04 = (ImageButton) findViewById(R.id.bn_nara_04);
		bn_nara_05 = (ImageButton) findViewById(R.id.bn_nara_05);
		bn_nara_06 = (ImageButton) findViewById(R.id.bn_nara_06);
		bn_nara_07 = (ImageButton) findViewById(R.id.bn_nara_07);
		bn_nara_08 = (ImageButton) findViewById(R.id.bn_nara_08);
		bn_nara_09 = (ImageButton) findViewById(R.id.bn_nara_09);
		bn_nara_10 = (ImageButton) findViewById(R.id.bn_nara_10);
		bn_nara_11 = (ImageButton) findViewById(R.id.bn_nara_11);
	}
	
	/**
	 * The Intent carries no extras. The HTML and the false view flag are stored on pref first, so
	 * these setters must run before startActivity. Each click opens a new WebContent above this
	 * screen.
	 */
	private void launchWebContent(String html) {
		Intent intent = new Intent();
		
		pref.setHtmlStr(html);
		pref.setViewHtml(false);
		intent.setClass(pageNara.this, WebContent.class);
		startActivity(intent);
	}
	
	private void setListener() {
		bn_nara_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The single animation object from pref is started on whichever button was
				// clicked; finish then drops this screen from the back stack.
				bn_nara_01.startAnimation(pref.scaleAnimation);
				pageNara.this.finish();
			}
		});
		
		bn_nara_02.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_nara_02.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/nara_bird_one_day_pass.jpg\"/></html>");
			}
		});
		
		bn_nara_03.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_nara_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/nara_bird_one_day_pass_version.jpg\"/></html>");
			}
		});
		
		bn_nara_05.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_nara_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/nara_bird_one_day_pass_area.jpg\"/></html>");
			}
		});
		
		bn_nara_06.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_nara_06.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/nara_word_one_day_pass.jpg\"/></html>");
			}
		});
		
		bn_nara_07.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_nara_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/nara_bus_one_day_pass.jpg\"/></html>");
			}
		});
		
		bn_nara_09.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_nara_09.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/nara_bus_one_day_pass_wide.jpg\"/></html>");
			}
		});
		
		bn_nara_11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_nara_11.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/nara_bus_two_day_pass.jpg\"/></html>");
			}
		});
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items, so the menu has no entries.
		return true;
	}
	
	  /**
	   * Called before the activity is destroyed.
	   */
	  @Override
	  public void onDestroy() {
	    // Destroy the AdView.
	    adView.destroy();
	    // The banner is released before the superclass teardown runs.
	    super.onDestroy();
	  }
}
