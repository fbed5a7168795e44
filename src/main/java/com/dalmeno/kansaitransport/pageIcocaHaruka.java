/*
 * Shows one pass-information screen with a banner ad and image buttons: the first button closes
 * the screen, and the second and third each open WebContent on an HTML page showing a single
 * drawable image. onCreate must set the layout and create the Preference before it looks up and
 * wires the buttons, because the ad setup and every click handler read fields of pref. The chosen
 * HTML reaches WebContent through Preference, not through the Intent, so it must be stored before
 * that activity starts.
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

public class pageIcocaHaruka extends Activity {

	private ImageButton bn_icoca_haruka_01;
	private ImageButton bn_icoca_haruka_02;
	private ImageButton bn_icoca_haruka_03;
	private ImageButton bn_icoca_haruka_04;
	
	/**
	 * Created in onCreate; supplies the ad unit id, the shared click animation and the storage
	 * that hands HTML to WebContent.
	 */
	private Preference pref;
	 
	// Google ad
    private AdView adView;
    
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.icoca_haruka);
        
        // variable initialization
        pref = new Preference(this);
        
        // Needs pref already built, since the ad unit id comes from pref.adview.
        adView = new AdView(this);
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);

        // Add the AdView to the view hierarchy. The view will have no size
        // until the ad is loaded.
        LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);

        // The layout must have been set first, or findViewById returns null and this line throws.
        layout.addView(adView);
        // Start loading the ad in the background.
        adView.loadAd(new AdRequest.Builder().build());
        
        findViews();
        setListener();
    }

    private void findViews() {

        bn_icoca_haruka_01 = (ImageButton) findViewById(R.id.bn_icoca_haruka_01);
        bn_icoca_haruka_02 = (ImageButton) findViewById(R.id.bn_icoca_haruka_02);
        bn_icoca_haruka_03 = (ImageButton) findViewById(R.id.bn_icoca_haruka_03);
        bn_icoca_haruka_04 = (ImageButton) findViewById(R.id.bn_icoca_haruka_04);
    }

    /**
     * The Intent carries no extras; WebContent gets the page only through the values stored in
     * pref, so both setters must run before startActivity.
     */
    private void launchWebContent(String htmlStr) {
    	Intent intent = new Intent();
        pref.setHtmlStr(htmlStr);
        pref.setViewHtml(false);
        intent.setClass(pageIcocaHaruka.this, WebContent.class);
        startActivity(intent);
    }
    
    private void setListener() {

    	// return to the previous page
    	bn_icoca_haruka_01.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bn_icoca_haruka_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});
    	
    	bn_icoca_haruka_02.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_icoca_haruka_02.startAnimation(pref.scaleAnimation);
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/icoca_haruka.jpg\"/></html>");
  			}
  		});
    	
    	bn_icoca_haruka_03.setOnClickListener(new View.OnClickListener(){
  			public void onClick(View v){
  				bn_icoca_haruka_03.startAnimation(pref.scaleAnimation);
  		    	launchWebContent("<html><center><img width=\"100%\" " +
      		    		"src=\"file:///android_res/drawable/icoca_haruka_area.jpg\"/></html>");
  			}
  		});
	}
    
    @Override
    public void onDestroy() {
      adView.destroy();
      super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
