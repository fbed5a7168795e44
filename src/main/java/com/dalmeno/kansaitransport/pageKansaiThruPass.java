/*
 * Backs a pass page that holds an ad banner plus image buttons, and routes taps either back out of
 * the screen or into WebContent. Each image-button handler first plays the scale animation kept in
 * Preference, then acts: the first calls finish, while the second and third put an HTML page that
 * shows one drawable into Preference and launch WebContent. Preference is the shared state between
 * this screen and WebContent, and it must be created in onCreate before any ad or button code
 * touches it.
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

public class pageKansaiThruPass extends Activity {

	private ImageButton bn_kansai_thru_pass_01;
	private ImageButton bn_kansai_thru_pass_02;
	private ImageButton bn_kansai_thru_pass_03;
	private ImageButton bn_kansai_thru_pass_04;
	
	private Preference pref;
	 
	// Google ad
    private AdView adView;
    
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.kansai_thru_pass);
        
        // variable initialization
        pref = new Preference(this);
        
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        // SMART_BANNER picks the banner size from the device's screen width.
        adView.setAdSize(AdSize.SMART_BANNER);

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);

        layout.addView(adView);
        // Start loading the ad in the background.
        adView.loadAd(new AdRequest.Builder().build());
        
        findViews();
        setListener();
    }

    private void findViews() {

        bn_kansai_thru_pass_01 = (ImageButton) findViewById(R.id.bn_kansai_thru_pass_01);
        bn_kansai_thru_pass_02 = (ImageButton) findViewById(R.id.bn_kansai_thru_pass_02);
        bn_kansai_thru_pass_03 = (ImageButton) findViewById(R.id.bn_kansai_thru_pass_03);
        bn_kansai_thru_pass_04 = (ImageButton) findViewById(R.id.bn_kansai_thru_pass_04);
    }

    /**
     * Called from the click handlers; it stores the HTML in pref before startActivity, so the
     * value is in place when the new activity starts.
     */
    private void launchWebContent(String htmlStr) {
    	Intent intent = new Intent();
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageKansaiThruPass.this, WebContent.class);
        startActivity(intent);
    }
    
    private void setListener() {

    	// return to the previous page
    	bn_kansai_thru_pass_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_kansai_thru_pass_01.startAnimation(pref.scaleAnimation);
				// finish closes this page, bringing back the activity that launched it.
				finish();
			}
		});
    	
    	bn_kansai_thru_pass_02.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_kansai_thru_pass_02.startAnimation(pref.scaleAnimation);
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/kansai_thru_pass.jpg\"/></html>");
  			}
  		});
    	
    	bn_kansai_thru_pass_03.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_kansai_thru_pass_03.startAnimation(pref.scaleAnimation);
  		    	// Same launch path as the button above; only the drawable file named in the img
  		    	// src differs.
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/kansai_thru_pass_map.jpg\"/></html>");
  			}
  		});
	}
    
    @Override
    public void onDestroy() {
      adView.destroy();
      super.onDestroy();
    }

    /**
     * Returns true so a menu is allowed to show, but nothing is added to it here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
