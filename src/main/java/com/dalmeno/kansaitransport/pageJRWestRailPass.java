/*
 * Presents a rail-pass information page with a smart banner ad in its AdLayout container and four
 * image buttons looked up from the layout. A tap on the first button ends the activity, while the
 * second and third store a one-image HTML page in Preference and start WebContent to display it.
 * The steps in onCreate depend on order: layout first, then pref, then the ad that reads
 * pref.adview, then findViews before setListener so the listeners are attached to non-null
 * buttons.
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

public class pageJRWestRailPass extends Activity {

	private ImageButton bn_jr_west_rail_pass_01;
	private ImageButton bn_jr_west_rail_pass_02;
	private ImageButton bn_jr_west_rail_pass_03;
	private ImageButton bn_jr_west_rail_pass_04;
	
	private Preference pref;
	 
	// Google ad
    private AdView adView;
    
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.jr_west_rail_pass);
        
        // variable initialization
        pref = new Preference(this);
        
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);

        layout.addView(adView);
        // Start loading the ad in the background.
        adView.loadAd(new AdRequest.Builder().build());
        
        // Swapping these two calls would call setOnClickListener on null fields and throw a
        // NullPointerException.
        findViews();
        setListener();
    }

    private void findViews() {

        bn_jr_west_rail_pass_01 = (ImageButton) findViewById(R.id.bn_jr_west_rail_pass_01);
        bn_jr_west_rail_pass_02 = (ImageButton) findViewById(R.id.bn_jr_west_rail_pass_02);
        bn_jr_west_rail_pass_03 = (ImageButton) findViewById(R.id.bn_jr_west_rail_pass_03);
        bn_jr_west_rail_pass_04 = (ImageButton) findViewById(R.id.bn_jr_west_rail_pass_04);
    }

    /**
     * Shared by the image-button handlers: records the HTML in pref, passes false to setViewHtml,
     * then opens WebContent with an explicit-class Intent that holds no extras.
     */
    private void launchWebContent(String htmlStr) {
    	Intent intent = new Intent();
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageJRWestRailPass.this, WebContent.class);
        startActivity(intent);
    }
    
    private void setListener() {

    	// return to the previous page
    	bn_jr_west_rail_pass_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_jr_west_rail_pass_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});
    	
    	bn_jr_west_rail_pass_02.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_jr_west_rail_pass_02.startAnimation(pref.scaleAnimation);
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/jr_west_rail_pass.jpg\"/></html>");
  			}
  		});
    	
    	bn_jr_west_rail_pass_03.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_jr_west_rail_pass_03.startAnimation(pref.scaleAnimation);
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/jr_west_rail_pass_area.jpg\"/></html>");
  			}
  		});
	}
    
    @Override
    public void onDestroy() {
      // Releases the ad view before the activity itself is torn down.
      adView.destroy();
      super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
