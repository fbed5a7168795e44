/*
 * Shows a screen of Nara map buttons above an ad banner, and opens one image per button through
 * WebContent. onCreate inflates the layout, adds and loads the banner, binds the buttons, then
 * attaches listeners. Each map listener passes a one-image HTML page to launchWebContent, which
 * stores it in the shared Preference object before starting WebContent. The first button closes
 * the screen.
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

public class page_map_nara extends Activity {

	/**
	 * Created in onCreate and shared by all listeners for the ad id, the scale animation and the
	 * page hand-off.
	 */
	private Preference pref;

	// AdMob
	private AdView adView;

	// 按鈕
	private ImageButton bn_map_nara_01;// back
	/**
	 * Buttons 02 to 09 each open the drawable whose name matches their trailing comment, with map_
	 * only on 02 and 03.
	 */
	private ImageButton bn_map_nara_02;// map_nara_sightseeing
	private ImageButton bn_map_nara_03;// map_nara_park
	private ImageButton bn_map_nara_04;// nara_bus
	private ImageButton bn_map_nara_05;// nara_bird_one_day_pass_version
	private ImageButton bn_map_nara_06;// nara_bird_one_day_pass_area
	private ImageButton bn_map_nara_07;// nara_bus_one_day_pass
	private ImageButton bn_map_nara_08;// nara_bus_one_day_pass_wide
	private ImageButton bn_map_nara_09;// nara_bus_two_day_pass

	// 初始化
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede every findViewById call below, since those lookups search this layout.
		setContentView(R.layout.page_map_nara);

		pref = new Preference(this);

		// 設定啟動admob
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);

		// The layout must hold a LinearLayout with id AdLayout to receive the banner built above.
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);
		layout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Order matters: setListener dereferences the fields findViews assigns, so swapping these
		// throws a NullPointerException.
		this.findViews();
		this.setListener();
	}

	// 外觀設置
	private void findViews() {
		// Each id must exist in R.layout.page_map_nara as an ImageButton; otherwise the field is
		// null or the cast fails.
		bn_map_nara_01 = (ImageButton) findViewById(R.id.bn_map_nara_01);
		bn_map_nara_02 = (ImageButton) findViewById(R.id.bn_map_nara_02);
		bn_map_nara_03 = (ImageButton) findViewById(R.id.bn_map_nara_03);
		bn_map_nara_04 = (ImageButton) findViewById(R.id.bn_map_nara_04);
		bn_map_nara_05 = (ImageButton) findViewById(R.id.bn_map_nara_05);
		bn_map_nara_06 = (ImageButton) findViewById(R.id.bn_map_nara_06);
		bn_map_nara_07 = (ImageButton) findViewById(R.id.bn_map_nara_07);
		bn_map_nara_08 = (ImageButton) findViewById(R.id.bn_map_nara_08);
		bn_map_nara_09 = (ImageButton) findViewById(R.id.bn_map_nara_09);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so the menu stays empty.
		return true;
	}

	// 取得網頁內容
	private void launchWebContent(String html) {

		// No extras are attached; the markup reaches WebContent only through pref, which is
		// written before startActivity.
		Intent intent = new Intent();

		// Overwrites markup from any earlier click, so the latest button pressed decides the page
		// shown.
		pref.setHtmlStr(html);

		// 傳送前先設為不是HTML
		pref.setViewHtml(false);

		intent.setClass(page_map_nara.this, WebContent.class);
		startActivity(intent);
	}

	// 監聽設置
	private void setListener() {

		// 回首頁
		bn_map_nara_01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish() pops this activity, returning to whichever screen started it.
				bn_map_nara_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});

		// map_nara_sightseeing
		bn_map_nara_02.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same pattern for every map: animate, then pass an img that fills 100% of the
				// page width. The android_res URL looks up a drawable by file name at display
				// time, so a misspelled name still compiles but shows a broken image.
				bn_map_nara_02.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/map_nara_sightseeing.jpg\"/>"
						+ "</html>");
			}
		});

		// map_nara_park
		bn_map_nara_03.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_nara_03.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/map_nara_park.jpg\"/>"
						+ "</html>");
			}
		});

		// nara_bus
		bn_map_nara_04.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_nara_04.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/nara_bus.jpg\"/>"
						+ "</html>");
			}
		});

		// nara_bird_one_day_pass_version
		bn_map_nara_05.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_nara_05.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/nara_bird_one_day_pass_version.jpg\"/>"
						+ "</html>");
			}
		});

		// nara_bird_one_day_pass_area
		bn_map_nara_06.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_nara_06.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/nara_bird_one_day_pass_area.jpg\"/>"
						+ "</html>");
			}
		});

		// nara_bus_one_day_pass
		bn_map_nara_07.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_nara_07.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/nara_bus_one_day_pass.jpg\"/>"
						+ "</html>");
			}
		});

		// nara_bus_one_day_pass_wide
		bn_map_nara_08.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_nara_08.startAnimation(pref.scaleAnimation);
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/nara_bus_one_day_pass_wide.jpg\"/>"
						+ "</html>");
			}
		});

		// nara_bus_two_day_pass
		bn_map_nara_09.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bn_map_nara_09.startAnimation(pref.scaleAnimation);
				// Last map button; adding one needs a field, a findViews lookup, a layout id and a
				// listener like these.
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/nara_bus_two_day_pass.jpg\"/>"
						+ "</html>");
			}
		});
	}

	@Override
	public void onDestroy() {
		// Releases the banner created in onCreate before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}
}
