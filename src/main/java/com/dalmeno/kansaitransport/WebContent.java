/*
 * Shows the string stored in Preference, either as a URL to load or as inline HTML, under a banner
 * ad. The static counter adCnt goes up on every creation, and on some creations an interstitial ad
 * is loaded too. The back key first goes back through the WebView's history; when there is no
 * history left, it shows the interstitial if one is loaded, and this activity finishes when that
 * ad is closed. Otherwise back simply finishes the activity.
 */
package com.dalmeno.kansaitransport;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WebContent extends Activity {

	private AdView adView;
	private Preference pref;
	private WebView webView_main;
	private String htmlStr;
	/**
	 * Static, so the count goes on across every WebContent instance for as long as the process
	 * lives; it starts again at 0 when the process restarts.
	 */
	private static int adCnt = 0;

	private InterstitialAd interstitial;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		pref = new Preference(this);

		// Create the adView
		adView = new AdView(this);
		adView.setAdUnitId(pref.adview);
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdLayout);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		adCnt++;
		// Loads an interstitial on the 3rd, 12th, 21st and later creations (count mod 9 equal to
		// 3). On every other creation interstitial stays null.
		if (adCnt % 9 == 3) {
			interstitial = new InterstitialAd(WebContent.this);
			// Insert the Ad Unit ID
			interstitial.setAdUnitId(pref.adview_interstitial);

			AdRequest adRequest_interstitial = new AdRequest.Builder().build();

			interstitial.loadAd(adRequest_interstitial);
			// Prepare an Interstitial Ad Listener
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					super.onAdClosed();
					// Closing the ad finishes the activity, which completes the back press that
					// showed it.
					finish();
				}
			});
		}

		// Find the WebView
		webView_main = (WebView) findViewById(R.id.webView_main);

		loadContent();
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnVal;
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// History inside the WebView is used up first, so back moves through pages before it
			// leaves this screen.
			if (webView_main.canGoBack()) {
				webView_main.goBack();
			} else if (interstitial != null && interstitial.isLoaded()) {
				interstitial.show();
			} else
				finish();
			// The back key is consumed in all three cases, so the default back handling never runs
			// here.
			returnVal = true;
		} else {
			returnVal = super.onKeyDown(keyCode, event);
		}
		return returnVal;
	}

	private void loadContent() {
		htmlStr = pref.getHtmlStr();
		
		// Load either the stored URL or the stored HTML data into the WebView
		if (pref.getViewHtml()) {
			// With a plain WebViewClient, links that are followed open inside this WebView rather
			// than being passed to another app.
			webView_main.setWebViewClient(new WebViewClient());
			webView_main.getSettings().setJavaScriptEnabled(true);
			webView_main.loadUrl(htmlStr);
		} else {
			// The stored string is rendered as the page markup with an empty base URL and history
			// URL; this is the path used by the page01 image pages.
			webView_main.loadDataWithBaseURL("", htmlStr, "text/html", "UTF-8",
					"");

			// Enabling built-in zoom control
			webView_main.getSettings().setBuiltInZoomControls(true);

			// Initial scale of the WebView
			webView_main.setInitialScale(1);

			// Set background color for WebView
			webView_main.setBackgroundColor(Color.TRANSPARENT);

			// Disable padding for WebView
			webView_main.setPadding(0, 0, 0, 0);

			// Makes the WebView honour a wide viewport, used together with the initial scale and
			// zoom settings above.
			webView_main.getSettings().setUseWideViewPort(true);
		}
	}

}
