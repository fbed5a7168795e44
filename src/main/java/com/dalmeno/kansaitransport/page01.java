/*
 * Lists route images under a banner ad: the first button closes this screen, and each of the other
 * seven builds a small HTML page that shows one drawable image at full width. launchWebContent
 * stores that HTML in Preference with the view flag set to false, so WebContent renders it with
 * loadDataWithBaseURL and turns on zoom. Every image listener repeats the same four appends and
 * changes only the drawable file name.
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

public class page01 extends Activity {

	private AdView adView;
	private Preference pref;
	private ImageButton bn01_01;
	private ImageButton bn01_02;
	private ImageButton bn01_03;
	private ImageButton bn01_04;
	private ImageButton bn01_05;
	private ImageButton bn01_06;
	private ImageButton bn01_07;
	private ImageButton bn01_08;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page01); 
		
		pref = new Preference(this);

		// Create the adView
	    adView = new AdView(this);
	    adView.setAdUnitId(pref.adview);
	    adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout); 
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
	    findViews();
		setListener();
	}
	
	/**
	 * Must run before setListener, because the listeners are attached through these fields.
	 */
	private void findViews()
	{
		bn01_01 = (ImageButton)findViewById(R.id.bn01_01);
		bn01_02 = (ImageButton)findViewById(R.id.bn01_02);
		bn01_03 = (ImageButton)findViewById(R.id.bn01_03);
		bn01_04 = (ImageButton)findViewById(R.id.bn01_04);
		bn01_05 = (ImageButton)findViewById(R.id.bn01_05);
		bn01_06 = (ImageButton)findViewById(R.id.bn01_06);
		bn01_07 = (ImageButton)findViewById(R.id.bn01_07);
		bn01_08 = (ImageButton)findViewById(R.id.bn01_08);
	}
	
	/**
	 * The false flag makes WebContent treat the stored string as HTML markup rather than a URL to
	 * load.
	 */
	private void launchWebContent(String htmlStr) {
		Intent intent = new Intent();
		// Both values are committed before startActivity, so WebContent reads this page and not an
		// earlier one.
		pref.setHtmlStr(htmlStr);
		pref.setViewHtml(false);
		intent.setClass(page01.this, WebContent.class);
		startActivity(intent);
	}

	private void setListener() {
		bn01_01.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				bn01_01.startAnimation(pref.scaleAnimation);
				// Finishing returns to the activity below in the back stack; in the flow shown
				// that is KanSai, which starts this screen.
				page01.this.finish();
			}
		});

		bn01_02.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				bn01_02.startAnimation(pref.scaleAnimation);

				// Builds the markup "<html><center><img width="100%"
				// src=".../osaka_to_kyoto.jpg"/></html>" in a fresh builder for each click.
				StringBuilder htmlStr = new StringBuilder();
				htmlStr.append("<html>");
				htmlStr.append("<center>");
				htmlStr
						.append("<img width=\"100%\" src=\"file:///android_res/drawable/osaka_to_kyoto.jpg\"/>");
				htmlStr.append("</html>");

				launchWebContent(htmlStr.toString());
			}
		});

		bn01_03.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				bn01_03.startAnimation(pref.scaleAnimation);

				StringBuilder htmlStr = new StringBuilder();
				htmlStr.append("<html>");
				htmlStr.append("<center>");
				htmlStr
						.append("<img width=\"100%\" src=\"file:///android_res/drawable/osaka_to_kobe.jpg\"/>");
				htmlStr.append("</html>");

				launchWebContent(htmlStr.toString());
			}
		});

		bn01_04.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				bn01_04.startAnimation(pref.scaleAnimation);
				
				StringBuilder htmlStr = new StringBuilder();
				htmlStr.append("<html>");
				htmlStr.append("<center>");
				htmlStr
						.append("<img width=\"100%\" src=\"file:///android_res/drawable/osaka_to_nara.jpg\"/>");
				htmlStr.append("</html>");

				launchWebContent(htmlStr.toString());
			}
		});

		bn01_05.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				bn01_05.startAnimation(pref.scaleAnimation);

				StringBuilder htmlStr = new StringBuilder();
				htmlStr.append("<html>");
				htmlStr.append("<center>");
				htmlStr
						.append("<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_to_nara.jpg\"/>");
				htmlStr.append("</html>");

				launchWebContent(htmlStr.toString());
			}
		});
		
		bn01_06.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				bn01_06.startAnimation(pref.scaleAnimation);

				StringBuilder htmlStr = new StringBuilder();
				htmlStr.append("<html>");
				htmlStr.append("<center>");
				htmlStr
						.append("<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_to_kobe.jpg\"/>");
				htmlStr.append("</html>");

				launchWebContent(htmlStr.toString());
			}
		});

		bn01_07.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				bn01_07.startAnimation(pref.scaleAnimation);

				StringBuilder htmlStr = new StringBuilder();
				htmlStr.append("<html>");
				htmlStr.append("<center>");
				htmlStr
						.append("<img width=\"100%\" src=\"file:///android_res/drawable/kansaiairport_to_kyoto.jpg\"/>");
				htmlStr.append("</html>");

				launchWebContent(htmlStr.toString());
			}
		});

		bn01_08.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				bn01_08.startAnimation(pref.scaleAnimation);

				StringBuilder htmlStr = new StringBuilder();
				htmlStr.append("<html>");
				htmlStr.append("<center>");
				htmlStr
						.append("<img width=\"100%\" src=\"file:///android_res/drawable/kansaiairport_to_osaka.jpg\"/>");
				htmlStr.append("</html>");

				launchWebContent(htmlStr.toString());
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
		return true;
	}

}
