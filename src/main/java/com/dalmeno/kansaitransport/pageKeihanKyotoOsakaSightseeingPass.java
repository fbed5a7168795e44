/*
 * Serves a sightseeing-pass page that differs from the other pass screens by having five image
 * buttons instead of four. A banner ad is created from Preference and added to AdLayout, then the
 * buttons are found and given click handlers. The first button ends the activity; buttons two to
 * five each build an HTML page showing one drawable image, store it in Preference and start
 * WebContent. Because onCreate creates pref before the ad and the handlers, and findViews runs
 * before setListener, every handler can assume pref and its own button are set.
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

public class pageKeihanKyotoOsakaSightseeingPass extends Activity {

	private ImageButton bn_keihan_kyoto_osaka_sightseeing_pass_01;
	private ImageButton bn_keihan_kyoto_osaka_sightseeing_pass_02;
	private ImageButton bn_keihan_kyoto_osaka_sightseeing_pass_03;
	private ImageButton bn_keihan_kyoto_osaka_sightseeing_pass_04;
	/**
	 * The fifth button appears only on this screen, so its id must be present in
	 * page_keihan_kyoto_osaka_sightseeing_pass, or findViews leaves it null and setListener
	 * throws.
	 */
	private ImageButton bn_keihan_kyoto_osaka_sightseeing_pass_05;
	
	private Preference pref;
	 
	// Google ad
    private AdView adView;
    
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.page_keihan_kyoto_osaka_sightseeing_pass);
        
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
        
        // setListener dereferences each of the five fields, so findViews has to finish first.
        findViews();
        setListener();
    }

    private void findViews() {

    	bn_keihan_kyoto_osaka_sightseeing_pass_01 = (ImageButton) findViewById(R.id.bn_keihan_kyoto_osaka_sightseeing_pass_01);
        bn_keihan_kyoto_osaka_sightseeing_pass_02 = (ImageButton) findViewById(R.id.bn_keihan_kyoto_osaka_sightseeing_pass_02);
        bn_keihan_kyoto_osaka_sightseeing_pass_03 = (ImageButton) findViewById(R.id.bn_keihan_kyoto_osaka_sightseeing_pass_03);
        bn_keihan_kyoto_osaka_sightseeing_pass_04 = (ImageButton) findViewById(R.id.bn_keihan_kyoto_osaka_sightseeing_pass_04);
        bn_keihan_kyoto_osaka_sightseeing_pass_05 = (ImageButton) findViewById(R.id.bn_keihan_kyoto_osaka_sightseeing_pass_05);
    }

    /**
     * Every handler for buttons two to five ends here: the page goes into pref, setViewHtml gets
     * false, and WebContent is started with an Intent that names only the target class.
     */
    private void launchWebContent(String htmlStr) {
    	Intent intent = new Intent();
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageKeihanKyotoOsakaSightseeingPass.this, WebContent.class);
        startActivity(intent);
    }
    
    private void setListener() {

    	// return to the previous page
    	bn_keihan_kyoto_osaka_sightseeing_pass_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_keihan_kyoto_osaka_sightseeing_pass_01.startAnimation(pref.scaleAnimation);
				// Pressing the first button closes the activity and returns to the previous one.
				finish();
			}
		});
    	
    	bn_keihan_kyoto_osaka_sightseeing_pass_02.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_keihan_kyoto_osaka_sightseeing_pass_02.startAnimation(pref.scaleAnimation);
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/keihan_kyoto_osaka_sightseeing_pass.jpg\"/></html>");
  			}
  		});
    	
    	bn_keihan_kyoto_osaka_sightseeing_pass_03.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_keihan_kyoto_osaka_sightseeing_pass_03.startAnimation(pref.scaleAnimation);
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/map_keihan_kyoto_osaka_sightseeing_pass.jpg\"/></html>");
  			}
  		});
    	
    	// Buttons three to five follow the exact pattern of button two and differ only in the
    	// drawable named in the img src, so adding a button means a field, a findViews line and a
    	// handler like this one.
    	bn_keihan_kyoto_osaka_sightseeing_pass_04.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_keihan_kyoto_osaka_sightseeing_pass_04.startAnimation(pref.scaleAnimation);
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/keihan_accessmap.jpg\"/></html>");
  			}
  		});
    	
    	bn_keihan_kyoto_osaka_sightseeing_pass_05.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_keihan_kyoto_osaka_sightseeing_pass_05.startAnimation(pref.scaleAnimation);
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/keihan_rosenzu.jpg\"/></html>");
  			}
  		});
	}
    
    @Override
    public void onDestroy() {
      // Destroys the AdView built in onCreate before the activity's own teardown.
      adView.destroy();
      super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
