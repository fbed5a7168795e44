/*
 * Shows a screen of Kyoto map buttons above an ad banner, and opens one map image per button.
 * onCreate inflates the layout, adds and loads the banner, then binds the buttons and attaches
 * their listeners, in that order. Each map listener builds a one-image HTML page and passes it to
 * launchWebContent. That method stores the page and a false view flag in the shared Preference
 * object, then starts WebContent. The first button closes the screen instead.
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

public class page_map_kyoto extends Activity {

	/**
	 * Assigned in onCreate and read by every listener for the ad unit id, the scale animation and
	 * the HTML hand-off, so no listener can run before it exists.
	 */
	private Preference pref;

	// AdMob
	private AdView adView;

	// 按鈕
	private ImageButton bn_map_kyoto_01;// back
	/**
	 * The trailing comments name each map, but the image actually loaded is the drawable file in
	 * that button's listener, and the names differ. For example, 02 is labelled
	 * map_kyoto_bus_one_day_pass_area but loads kyoto_bus_one_day_pass_area.jpg.
	 */
	private ImageButton bn_map_kyoto_02;// map_kyoto_bus_one_day_pass_area
	private ImageButton bn_map_kyoto_03;// map_kyoto_subway_one_day_pass_area
	private ImageButton bn_map_kyoto_04;// map_kyoto_bus_subway_day_pass_area
	private ImageButton bn_map_kyoto_05;// map_kyoto_bus_subway
	private ImageButton bn_map_kyoto_06;// map_kyoto_bus_one_day_pass_area_to_area
	private ImageButton bn_map_kyoto_07;// map_kyoto_view_to_view
	private ImageButton bn_map_kyoto_08;// map_kyoto_jr
	private ImageButton bn_map_kyoto_09;// map_kyoto_randen_routemap
	private ImageButton bn_map_kyoto_10;// map_kyoto_kurama_kifune_map
	private ImageButton bn_map_kyoto_11;// map_kyoto_kurama_kibune1dayticket_routemap
	private ImageButton bn_map_kyoto_12;// map_kyoto_eizan_electric_railway_routemap
	private ImageButton bn_map_kyoto_13;// map_kyoto_uji_fushimi_rosen_map
	private ImageButton bn_map_kyoto_14;// map_kyoto_uji_fushimi_rosen_access_map

	// 初始化
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, since the AdLayout and button lookups search
		// this inflated layout.
		setContentView(R.layout.page_map_kyoto);

		pref = new Preference(this);

		// 設定啟動admob
		adView = new AdView(this);
		// The unit id comes from the Preference instance, the same field page_map_nara reads.
		adView.setAdUnitId(pref.adview);
		// SMART_BANNER sizes the ad to the screen width and chooses its height from the screen
		// size.
		adView.setAdSize(AdSize.SMART_BANNER);

		// The layout must contain a LinearLayout with id AdLayout; the banner is created in code
		// and appended to it.
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);
		layout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// findViews must run before setListener, because setListener calls setOnClickListener on
		// the fields findViews fills; swapped, the first call throws a NullPointerException.
		this.findViews();
		this.setListener();
	}

	// 外觀設置
	private void findViews() {
		// Each id must exist in R.layout.page_map_kyoto as an ImageButton; a missing id leaves the
		// field null, and a different view type fails this cast.
		bn_map_kyoto_01 = (ImageButton) findViewById(R.id.bn_map_kyoto_01);
		bn_map_kyoto_02 = (ImageButton) findViewById(R.id.bn_map_kyoto_02);
		bn_map_kyoto_03 = (ImageButton) findViewById(R.id.bn_map_kyoto_03);
		bn_map_kyoto_04 = (ImageButton) findViewById(R.id.bn_map_kyoto_04);
		bn_map_kyoto_05 = (ImageButton) findViewById(R.id.bn_map_kyoto_05);
		bn_map_kyoto_06 = (ImageButton) findViewById(R.id.bn_map_kyoto_06);
		bn_map_kyoto_07 = (ImageButton) findViewById(R.id.bn_map_kyoto_07);
		bn_map_kyoto_08 = (ImageButton) findViewById(R.id.bn_map_kyoto_08);
		bn_map_kyoto_09 = (ImageButton) findViewById(R.id.bn_map_kyoto_09);
		bn_map_kyoto_10 = (ImageButton) findViewById(R.id.bn_map_kyoto_10);
		bn_map_kyoto_11 = (ImageButton) findViewById(R.id.bn_map_kyoto_11);
		bn_map_kyoto_12 = (ImageButton) findViewById(R.id.bn_map_kyoto_12);
		bn_map_kyoto_13 = (ImageButton) findViewById(R.id.bn_map_kyoto_13);
		bn_map_kyoto_14 = (ImageButton) findViewById(R.id.bn_map_kyoto_14);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items, so the options menu has no entries.
		return true;
	}

	// 取得網頁內容
	private void launchWebContent(String html) {

		// The Intent carries no extras; the page reaches WebContent only through pref, so pref
		// must be written before startActivity.
		Intent intent = new Intent();

		// Replaces any markup stored by an earlier click, so the last button pressed decides the
		// page.
		pref.setHtmlStr(html);

		// 傳送前先設為不是HTML
		pref.setViewHtml(false);

		intent.setClass(page_map_kyoto.this, WebContent.class);
		startActivity(intent);
	}

	// 監聽設置
	private void setListener() {

		// 回首頁
		bn_map_kyoto_01.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts the shared animation, then finish() pops this activity and returns to
				// whichever screen opened it.
				bn_map_kyoto_01.startAnimation(pref.scaleAnimation);
				finish();
			}
		});

		// map_kyoto_bus_one_day_pass_area
		bn_map_kyoto_02.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each map listener follows this pattern. The img fills 100% of the page width,
				// and the android_res URL names a drawable by file name. Renaming or removing the
				// image therefore breaks only this page, at display time rather than at compile
				// time.
				bn_map_kyoto_02.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_bus_one_day_pass_area.jpg\"/>"
						+ "</html>");
			}

		});

		// map_kyoto_subway_one_day_pass_area
		bn_map_kyoto_03.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_map_kyoto_03.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_subway_one_day_pass_area.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_bus_subway_day_pass_area
		bn_map_kyoto_04.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This resource name keeps the map_ prefix, unlike most here, so copy it exactly
				// when editing.
				bn_map_kyoto_04.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/map_kyoto_bus_subway_day_pass_area.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_bus_subway
		bn_map_kyoto_05.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_map_kyoto_05.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_bus_subway.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_bus_one_day_pass_area_to_area
		bn_map_kyoto_06.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_map_kyoto_06.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_bus_one_day_pass_area_to_area.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_view_to_view
		bn_map_kyoto_07.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_map_kyoto_07.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_view_to_view.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_jr
		bn_map_kyoto_08.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The string is not checked against R.drawable, so a typo here compiles and shows
				// a broken image.
				bn_map_kyoto_08.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/map_kyoto_jr.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_randen_routemap
		bn_map_kyoto_09.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_map_kyoto_09.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_randen_routemap.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_kurama_kifune_map
		bn_map_kyoto_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_map_kyoto_10.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/kurama_kifune_map.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_kurama_kibune1dayticket_routemap
		bn_map_kyoto_11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_map_kyoto_11.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_kurama_kibune1dayticket_routemap.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_eizan_electric_railway_routemap
		bn_map_kyoto_12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_map_kyoto_12.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/eizan_electric_railway_routemap.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_uji_fushimi_rosen_map
		bn_map_kyoto_13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bn_map_kyoto_13.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/uji_fushimi_rosen_map.jpg\"/>"
						+ "</html>");
			}
		});

		// map_kyoto_uji_fushimi_rosen_access_map
		bn_map_kyoto_14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fifteenth map needs a field, a findViews lookup, a layout id and a listener
				// like these.
				bn_map_kyoto_14.startAnimation(pref.scaleAnimation);

				// 取得網頁內容
				launchWebContent("<html><center>"
						+ "<img width=\"100%\" src=\"file:///android_res/drawable/uji_fushimi_rosen_access_map.jpg\"/>"
						+ "</html>");
			}
		});
	}

	@Override
	public void onDestroy() {
		// Releases the banner built in onCreate before the activity itself is torn down.
		adView.destroy();
		super.onDestroy();
	}
}
