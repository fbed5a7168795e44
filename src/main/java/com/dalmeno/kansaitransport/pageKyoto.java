/*
 * Shows a screen of image buttons for Kyoto transport passes and route maps, with a banner ad at
 * the top. onCreate inflates the layout and builds the banner. It then binds the buttons in
 * findViews and wires their click handlers in setListener; this order matters because the handlers
 * read the bound fields. The first button closes the screen, and every other wired button passes a
 * one-image HTML page to launchWebContent, which stores it in the shared Preference object and
 * opens WebContent. Preference also supplies the ad unit id and the scale animation played on each
 * tap, and onDestroy releases the banner.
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

// Page for Kyoto.
public class pageKyoto extends Activity {
    /**
     * A new Preference is created in each onCreate. It supplies the ad unit id and the tap
     * animation, and it carries the HTML handed to WebContent, so every click handler depends on
     * it being set first.
     */
    private Preference pref;
    /**
     * The banner is built in code rather than declared in the layout, and it is kept as a field so
     * onDestroy can release it.
     */
    private AdView adView;
    /**
     * findViews fills each button from the matching id in page_kyoto. A missing id leaves the
     * field null, and setListener then throws when it attaches a handler to that button.
     */
    private ImageButton bn_kyoto_01;
    private ImageButton bn_kyoto_02;
    private ImageButton bn_kyoto_03;
    private ImageButton bn_kyoto_04;
    private ImageButton bn_kyoto_05;
    private ImageButton bn_kyoto_06;
    private ImageButton bn_kyoto_07;
    private ImageButton bn_kyoto_08;
    private ImageButton bn_kyoto_09;
    private ImageButton bn_kyoto_10;
    private ImageButton bn_kyoto_11;
    private ImageButton bn_kyoto_12;
    private ImageButton bn_kyoto_13;
    private ImageButton bn_kyoto_14;
    private ImageButton bn_kyoto_15;
    private ImageButton bn_kyoto_16;
    private ImageButton bn_kyoto_17;
    private ImageButton bn_kyoto_18;
    private ImageButton bn_kyoto_19;
    private ImageButton bn_kyoto_20;
    private ImageButton bn_kyoto_21;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call here, because the lookups search this
        // inflated layout; calling them earlier returns null.
        setContentView(R.layout.page_kyoto);

        // Instantiate the global object.
        pref = new Preference(this);

        // Prepare the AdMob ad banner.
        adView = new AdView(this);
        // The unit id and ad size are both set before loadAd, as the Mobile Ads SDK expects them
        // in place before a request is made.
        adView.setAdUnitId(pref.adview);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The cast requires AdLayout in page_kyoto to be a LinearLayout, or it throws
        // ClassCastException. A missing id gives a NullPointerException on addView.
        LinearLayout layout = (LinearLayout)findViewById(R.id.AdLayout);
        layout.addView(adView);

        // This is a default request with no extra targeting. Loading runs asynchronously, so
        // onCreate goes on without waiting for an ad.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        // Prepare views and their listeners.
        findViews();
        // setListener dereferences the button fields, so it must follow findViews.
        setListener();
    }

    // Attach views for this page.
    private void findViews() {
        bn_kyoto_01 = (ImageButton) findViewById(R.id.bn_kyoto_01);
        bn_kyoto_02 = (ImageButton) findViewById(R.id.bn_kyoto_02);
        bn_kyoto_03 = (ImageButton) findViewById(R.id.bn_kyoto_03);
        bn_kyoto_04 = (ImageButton) findViewById(R.id.bn_kyoto_04);
        bn_kyoto_05 = (ImageButton) findViewById(R.id.bn_kyoto_05);
        bn_kyoto_06 = (ImageButton) findViewById(R.id.bn_kyoto_06);
        bn_kyoto_07 = (ImageButton) findViewById(R.id.bn_kyoto_07);
        bn_kyoto_08 = (ImageButton) findViewById(R.id.bn_kyoto_08);
        bn_kyoto_09 = (ImageButton) findViewById(R.id.bn_kyoto_09);
        bn_kyoto_10 = (ImageButton) findViewById(R.id.bn_kyoto_10);
        bn_kyoto_11 = (ImageButton) findViewById(R.id.bn_kyoto_11);
        bn_kyoto_12 = (ImageButton) findViewById(R.id.bn_kyoto_12);
        bn_kyoto_13 = (ImageButton) findViewById(R.id.bn_kyoto_13);
        bn_kyoto_14 = (ImageButton) findViewById(R.id.bn_kyoto_14);
        bn_kyoto_15 = (ImageButton) findViewById(R.id.bn_kyoto_15);
        bn_kyoto_16 = (ImageButton) findViewById(R.id.bn_kyoto_16);
        bn_kyoto_17 = (ImageButton) findViewById(R.id.bn_kyoto_17);
        bn_kyoto_18 = (ImageButton) findViewById(R.id.bn_kyoto_18);
        bn_kyoto_19 = (ImageButton) findViewById(R.id.bn_kyoto_19);
        bn_kyoto_20 = (ImageButton) findViewById(R.id.bn_kyoto_20);
        bn_kyoto_21 = (ImageButton) findViewById(R.id.bn_kyoto_21);
    }

    // Launch the html web contents.
    //	str: HTML string
    private void launchWebContent(String str) {
        // The HTML is not put in the intent. It goes to WebContent through the Preference setters
        // below, which run before startActivity so the values are already stored when WebContent
        // starts.
        Intent it = new Intent();

        pref.setHtmlStr(str);
        // This page always passes false for the flag, setting it afresh together with each HTML
        // string.
        pref.setViewHtml(false);
        it.setClass(pageKyoto.this, WebContent.class);
        // finish is not called here, so this screen stays on the back stack and reappears when the
        // user returns from WebContent.
        startActivity(it);
    }

    // Set listeners for the views.
    private void setListener() {
        // Close the form.
        bn_kyoto_01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The tap animation is started and finish() follows at once. The same
                // scaleAnimation object from Preference is shared by every button on the page.
                bn_kyoto_01.startAnimation(pref.scaleAnimation);
                finish();
            }
        });

        // Bus and Subway > Bus > Bus One-day Pass
        bn_kyoto_02.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_02.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_bus_one_day_pass.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Bus and Subway > Bus > Area of Bus One-day Pass
        bn_kyoto_03.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_03.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_bus_one_day_pass_area.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Bus and Subway > Subway > Subway One-day Pass
        bn_kyoto_04.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_04.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_subway_one_day_pass.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Bus and Subway > Subway > Area of Subway One-day Pass
        bn_kyoto_05.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_05.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_subway_one_day_pass_area.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Bus and Subway > Bus and Subway Pass
        bn_kyoto_06.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_06.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_bus_and_subway.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
        
        // Bus and Subway > Bus and Subway Pass > Area
        bn_kyoto_07.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_07.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/map_kyoto_bus_subway_day_pass_area.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Arashiyama Pass
        bn_kyoto_08.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_08.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_arashiyama_pass.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Bus Subway Pass
        bn_kyoto_09.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_09.startAnimation(pref.scaleAnimation);
                // This opens kyoto_bus_subway, which is a different drawable from the
                // kyoto_bus_and_subway image shown by bn_kyoto_06.
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_bus_subway.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
        
        // One-day Travel Pass (Kurama, Kibune)
        bn_kyoto_10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_10.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kurama_kibune_pass.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Bus Only Pass
        bn_kyoto_11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_11.startAnimation(pref.scaleAnimation);
                // The drawable shown is kyoto_bus_one_day_pass_area_to_area, a separate file from
                // the plain area image used by bn_kyoto_03.
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_bus_one_day_pass_area_to_area.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Uji/Fushimi One-day Pass
        bn_kyoto_12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_12.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/uji_fushimi_one_day_pass.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Kyoto > View to View Pass
        bn_kyoto_13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_13.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_view_to_view.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Route > Uji/Fushimi Line
        bn_kyoto_14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_14.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/uji_fushimi_rosen_map.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
        
        // Route > Randen
        bn_kyoto_15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_15.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" + 
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_randen_routemap.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Route > Uji/Fushimi access map
        bn_kyoto_16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_16.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/uji_fushimi_rosen_access_map.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
        
        // Route > To Kurama, Kifune
        bn_kyoto_17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_17.startAnimation(pref.scaleAnimation);
                // This drawable name is spelled kifune, while the other Kurama images use kibune.
                // The string must match the resource name exactly.
                launchWebContent(
            		"<html><center>" +
            		"<img width=\"100%\" src=\"file:///android_res/drawable/kurama_kifune_map.jpg\"/>" +
        			"</html>" 
        		);
            }
        });

        // Route > JR
        bn_kyoto_18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_18.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/map_kyoto_jr.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
        
        // Route > Kurama, Kibune Line
        bn_kyoto_19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_19.startAnimation(pref.scaleAnimation);
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/kyoto_kurama_kibune1dayticket_routemap.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
        
        // Route > Eizan Railway
        bn_kyoto_21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                bn_kyoto_21.startAnimation(pref.scaleAnimation);
                // Follows the same steps as the other image buttons: animate, then hand the Eizan
                // Railway route map page to launchWebContent.
                launchWebContent(
            		"<html><center>" +
        			"<img width=\"100%\" src=\"file:///android_res/drawable/eizan_electric_railway_routemap.jpg\"/>" +
        			"</html>" 
        		);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the superclass tears the activity down. adView is assigned in
        // onCreate, so it is non-null here.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true allows the options menu to be shown, but this class adds no items to it.
        return true;
    }

}
