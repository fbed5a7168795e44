/*
 * Drives the app's screens end to end under Robolectric, starting from the manifest's launcher
 * activity and tapping buttons as a user would. Each tap clicks a view, takes the intent that
 * click started from the screen's shadow and builds that activity fully, so a chain of taps walks
 * from the top screen down to a page. Image pages are checked through the WebView shadow's last
 * loadDataWithBaseURL call, and blog pages through its last loaded URL. Two sweeps open every
 * manifest activity by name to check back buttons, button art and that each handed-over page names
 * a bundled drawable. The other test classes reuse the static helpers.
 */
package com.dalmeno.kansaitransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The jobs of the app, each run from where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** The manifest's launcher intent, resolved to its activity. */
    static Intent launcher() {
        // setPackage limits the query to this app's own activities; the action and category are
        // those of a launcher entry.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; if no activity of the app declares the launcher filter, get(0)
        // throws and every test that launches fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0);
        // Makes the intent explicit, which show needs to load the activity class from the
        // component name.
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** Starts the activity that the manifest's launcher intent resolves to. */
    static Activity launch() throws Exception {
        return open(launcher());
    }

    /** Builds and shows the activity that an Intent names, as the system would. */
    static ActivityController<? extends Activity> show(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component: the class is loaded by the name the Intent carries, and
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible, so
        // onCreate has run and its views exist before a test inspects them.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Returns only the activity and drops its controller, so the screen stays resumed and these
     * tests never pause or destroy it.
     */
    static Activity open(Intent intent) throws Exception {
        return show(intent).get();
    }

    /** Opens a screen of the manifest by its class name. */
    static Activity open(String name) throws Exception {
        // The Intent carries no extras, and name must be a fully qualified class name, as
        // screens() returns.
        return open(new Intent().setClassName(RuntimeEnvironment.getApplication(), name));
    }

    /** Taps a button and opens the screen that the tap started. */
    static Activity tap(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        // Robolectric's getNextStartedActivity removes the intent it returns, so a later tap on
        // the same screen reads only its own start; this is why one menu screen can serve many
        // taps.
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Fails with the button's id name when the click started nothing, as a button that only
        // finishes its screen would.
        assertNotNull(screen.getResources().getResourceEntryName(button) + " starts nothing", next);
        return open(next);
    }

    /** Asserts that a screen is WebContent showing one bundled image as an inline HTML page. */
    static void assertShowsImage(Activity screen, String image) {
        // Checks the screen type first, so a tap that opened some other activity fails here and
        // not on a missing WebView.
        assertEquals(WebContent.class, screen.getClass());
        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.webView_main));
        // A null last URL rules out loadUrl: the page must arrive as inline HTML data.
        assertNull(web.getLastLoadedUrl());
        assertEquals("text/html", web.getLastLoadDataWithBaseURL().mimeType);
        assertTrue(web.getLastLoadDataWithBaseURL().data,
                web.getLastLoadDataWithBaseURL().data.contains(
                        "src=\"file:///android_res/drawable/" + image + ".jpg\""));
    }

    /** The ImageButtons of a view tree, in layout order. */
    static List<ImageButton> buttons(View view, List<ImageButton> out) {
        // Walks depth-first, parent before children, so out fills in the order the layout
        // declares. An ImageButton is not a ViewGroup, so the walk stops there. The list passed in
        // is filled in place and returned.
        if (view instanceof ImageButton) {
            out.add((ImageButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The class names of the manifest's activities. */
    static List<String> screens() throws Exception {
        List<String> names = new ArrayList<>();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // GET_ACTIVITIES fills the activities array with each activity the manifest declares, the
        // launcher included; each name is a fully qualified class name.
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
            names.add(info.name);
        }
        return names;
    }

    @Test
    public void j1_launcherOpensTopScreenWithBanner() throws Exception {
        Activity top = launch();

        assertEquals(KanSai.class, top.getClass());
        LinearLayout adLayout = top.findViewById(R.id.AdLayout);
        // The banner layout must hold exactly one child, and that child must be an AdView.
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void j2_routesShowARouteImage() throws Exception {
        Activity routes = tap(launch(), R.id.bn0_02);
        assertEquals(page01.class, routes.getClass());

        assertShowsImage(tap(routes, R.id.bn01_05), "kyoto_to_nara");
    }

    @Test
    public void j3_passesAndAreasOpenEachOfTheirScreens() throws Exception {
        Activity menu = tap(launch(), R.id.bn0_03);
        assertEquals(page02.class, menu.getClass());

        // buttons and opened are parallel arrays: button i must open class i, so both must change
        // together.
        int[] buttons = {R.id.bn02_02, R.id.bn02_03, R.id.bn02_04, R.id.bn02_05, R.id.bn02_06,
                R.id.bn02_07, R.id.bn02_08, R.id.bn02_09, R.id.bn02_10, R.id.bn02_11, R.id.bn02_12};
        Class<?>[] opened = {pageOsaka.class, pageKyoto.class, pageNara.class, pageKobe.class,
                pageKansaiThruPass.class, pageJRWestRailPass.class, pageKansaiWideAreaPass.class,
                pageIcocaHaruka.class, pageAllKintetsuRailPass.class, pageAllKeihanRailPass.class,
                pageAllHankyuHanshinRailPass.class};
        for (int i = 0; i < buttons.length; i++) {
            // The same menu is tapped eleven times; each tap pops only the intent it started.
            assertEquals(opened[i], tap(menu, buttons[i]).getClass());
        }
    }

    @Test
    public void j4_cityScreensShowTheirImages() throws Exception {
        Activity menu = tap(launch(), R.id.bn0_03);

        // Each line taps a city button on the passes menu, then a button on that city screen, and
        // checks the image page that opens.
        assertShowsImage(tap(tap(menu, R.id.bn02_02), R.id.bn_osaka_02), "osaka_pass");
        assertShowsImage(tap(tap(menu, R.id.bn02_03), R.id.bn_kyoto_21), "eizan_electric_railway_routemap");
        assertShowsImage(tap(tap(menu, R.id.bn02_04), R.id.bn_nara_11), "nara_bus_two_day_pass");
        assertShowsImage(tap(tap(menu, R.id.bn02_05), R.id.bn_kobe_03), "kobe_subway_area");
    }

    @Test
    public void j5_passScreensShowPassAndAreaImages() throws Exception {
        Activity menu = tap(launch(), R.id.bn0_03);

        // One pass screen serves two taps: its second button shows the pass image and its third
        // shows the area or map image.
        Activity thru = tap(menu, R.id.bn02_06);
        assertShowsImage(tap(thru, R.id.bn_kansai_thru_pass_02), "kansai_thru_pass");
        assertShowsImage(tap(thru, R.id.bn_kansai_thru_pass_03), "kansai_thru_pass_map");
        Activity jrWest = tap(menu, R.id.bn02_07);
        assertShowsImage(tap(jrWest, R.id.bn_jr_west_rail_pass_02), "jr_west_rail_pass");
        assertShowsImage(tap(jrWest, R.id.bn_jr_west_rail_pass_03), "jr_west_rail_pass_area");
        Activity wide = tap(menu, R.id.bn02_08);
        assertShowsImage(tap(wide, R.id.bn_kansai_wide_area_pass_02), "kansai_wide_area_pass");
        assertShowsImage(tap(wide, R.id.bn_kansai_wide_area_pass_03), "kansai_wide_map");
        Activity icoca = tap(menu, R.id.bn02_09);
        assertShowsImage(tap(icoca, R.id.bn_icoca_haruka_02), "icoca_haruka");
        assertShowsImage(tap(icoca, R.id.bn_icoca_haruka_03), "icoca_haruka_area");
    }

    @Test
    public void j6_companyMenusOpenTheirPassScreensAndImages() throws Exception {
        Activity menu = tap(launch(), R.id.bn0_03);

        // These menus mix two kinds of button: some open an image page directly, others open a
        // pass screen whose button then shows the image, hence the nested taps.
        Activity kintetsu = tap(menu, R.id.bn02_10);
        assertShowsImage(tap(kintetsu, R.id.bn_all_kintetsu_rail_pass_05), "map_kintetsu_rail_route");
        assertShowsImage(tap(tap(kintetsu, R.id.bn_all_kintetsu_rail_pass_02),
                R.id.bn_kintetsu_rail_one_two_day_pass_02), "kintetsu_rail_one_two_day_pass");
        assertShowsImage(tap(tap(kintetsu, R.id.bn_all_kintetsu_rail_pass_03),
                R.id.bn_kintetsu_rail_pass_03), "map_kintetsu_rail_pass");
        assertShowsImage(tap(tap(kintetsu, R.id.bn_all_kintetsu_rail_pass_04),
                R.id.bn_kintetsu_rail_pass_wide_03), "map_kintetsu_rail_pass_wide");

        Activity keihan = tap(menu, R.id.bn02_11);
        assertShowsImage(tap(keihan, R.id.bn_all_keihan_rail_pass_06), "keihan_rosenzu");
        assertShowsImage(tap(tap(keihan, R.id.bn_all_keihan_rail_pass_02),
                R.id.bn_kyoto_sightseeing_pass_one_day_03), "validarea_kyoto");
        assertShowsImage(tap(tap(keihan, R.id.bn_all_keihan_rail_pass_03),
                R.id.bn_kyoto_osaka_sightseeing_pass_one_two_day_03), "validarea_kyotoosaka");
        assertShowsImage(tap(tap(keihan, R.id.bn_all_keihan_rail_pass_04),
                R.id.bn_keihan_kyoto_osaka_sightseeing_pass_02), "keihan_kyoto_osaka_sightseeing_pass");

        Activity hankyuHanshin = tap(menu, R.id.bn02_12);
        assertShowsImage(tap(hankyuHanshin, R.id.bn_all_hankyu_hanshin_rail_pass_05),
                "hankyu_hanshin_arima_pass");
    }

    @Test
    public void j7_hankyuTouristPassScreenShowsItsTwoImages() throws Exception {
        // Opened by an explicit Intent to its class, not reached by taps from the top screen.
        Activity pass = open(new Intent(RuntimeEnvironment.getApplication(),
                pageHankyuTouristPassOneTwoDay.class));

        assertShowsImage(tap(pass, R.id.bn_hankyu_tourist_pass_one_two_day_02),
                "hankyu_tourist_pass_one_two_day");
        assertShowsImage(tap(pass, R.id.bn_hankyu_tourist_pass_one_two_day_03), "hankyu_station_map");
    }

    @Test
    public void j8_mapsShowMapImagesAndOpenCityMaps() throws Exception {
        Activity maps = tap(launch(), R.id.bn0_04);
        assertEquals(page_maps.class, maps.getClass());

        assertShowsImage(tap(maps, R.id.bn_map_12), "map_kansai_jr");
        assertShowsImage(tap(tap(maps, R.id.bn_map_02), R.id.bn_map_osaka_10), "map_osaka_castle");
        assertShowsImage(tap(tap(maps, R.id.bn_map_03), R.id.bn_map_kyoto_08), "map_kyoto_jr");
        assertShowsImage(tap(tap(maps, R.id.bn_map_04), R.id.bn_map_kobe_03), "map_kobe_jr");
        assertShowsImage(tap(tap(maps, R.id.bn_map_05), R.id.bn_map_nara_03), "map_nara_park");
    }

    @Test
    public void j9_blogPagesLoadTheirUrlsInsideTheApp() throws Exception {
        Activity top = launch();
        // urls and buttons are parallel: buttons[i] must load urls[i].
        String[] urls = {"http://travel-blog.example/2015/03/blog-post_21.html",
                "http://travel-blog.example/2015/07/blog-post_21.html"};
        int[] buttons = {R.id.bn0_05, R.id.bn0_06};

        for (int i = 0; i < buttons.length; i++) {
            // A blog page goes through loadUrl with no inline data, runs with JavaScript on and
            // has a WebViewClient set, which keeps followed links inside the WebView.
            WebView web = tap(top, buttons[i]).findViewById(R.id.webView_main);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            assertNull(shadowOf(web).getLastLoadDataWithBaseURL());
            assertTrue(web.getSettings().getJavaScriptEnabled());
            assertNotNull(shadowOf(web).getWebViewClient());
        }
        // The pages are plain http, which the platform refuses to load unless the app allows
        // cleartext traffic.
        assertTrue("plain http pages may load", (top.getApplicationInfo().flags
                & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
    }

    @Test
    public void j10_imagePagesOpenZoomableAndZoomedOut() throws Exception {
        // bn01_02 on the routes menu opens an image page; unlike blog pages, image pages use
        // built-in zoom and a wide viewport with JavaScript off.
        WebView web = tap(tap(launch(), R.id.bn0_02), R.id.bn01_02).findViewById(R.id.webView_main);

        assertTrue(web.getSettings().getBuiltInZoomControls());
        assertTrue(web.getSettings().getUseWideViewPort());
        assertFalse(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void j11_firstButtonOfEverySubScreenGoesBack() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int subScreens = 0;
        for (String name : screens()) {
            // Every manifest activity except the top screen and the page viewer counts as a
            // sub-screen.
            if (name.endsWith(".KanSai") || name.endsWith(".WebContent")) {
                continue;
            }
            // Opened with an empty Intent, so each sub-screen must start without anything handed
            // to it.
            Activity screen = open(name);
            // The back button is the first ImageButton in layout order, and its id name must end
            // in _01.
            ImageButton back = buttons(screen.getWindow().getDecorView(), new ArrayList<>()).get(0);
            assertTrue(res.getResourceEntryName(back.getId()).endsWith("_01"));

            // Back must finish the screen and start nothing, not open another screen in its place.
            back.performClick();
            assertTrue(name, screen.isFinishing());
            assertNull(shadowOf(screen).getNextStartedActivity());
            subScreens++;
        }
        // A fixed count: adding or removing a sub-screen in the manifest means changing this
        // number.
        assertEquals(25, subScreens);
    }

    @Test
    public void j12_everyButtonShowsItsArtAndEveryPageImageIsBundled() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Pattern image = Pattern.compile("file:///android_res/drawable/(\\w+)\\.jpg");
        int pages = 0;
        for (String name : screens()) {
            // Unlike the back-button sweep, this one includes the top screen, so its buttons are
            // checked too.
            if (name.endsWith(".WebContent")) {
                continue;
            }
            Activity screen = open(name);
            // Reads the same shared preferences a screen writes when it hands a page to
            // WebContent.
            Preference pref = new Preference(screen);
            for (ImageButton button : buttons(screen.getWindow().getDecorView(), new ArrayList<>())) {
                String id = res.getResourceEntryName(button.getId());
                // getCreatedFromResId gives the drawable the button was set from; its name must be
                // the button's own id name or the shared bn_back art.
                String art = res.getResourceEntryName(
                        shadowOf(button.getDrawable()).getCreatedFromResId());
                assertTrue(id + " shows " + art, art.equals(id) || art.equals("bn_back"));

                // Clearing the stored page first means a button that stores nothing cannot pass on
                // HTML left by the previous button.
                pref.setHtmlStr("");
                button.performClick();
                Intent next = shadowOf(screen).getNextStartedActivity();
                // Only image pages are checked: a started WebContent with the URL flag unset. Taps
                // that start another screen, start nothing or set the URL flag are skipped.
                if (next != null && WebContent.class.getName().equals(next.getComponent().getClassName())
                        && !pref.getViewHtml()) {
                    Matcher m = image.matcher(pref.getHtmlStr());
                    assertTrue(id, m.find());
                    // getIdentifier returns 0 when no drawable of that name is bundled, so a page
                    // naming a missing image fails with the button and image names.
                    assertNotEquals(id + " names " + m.group(1), 0,
                            res.getIdentifier(m.group(1), "drawable", pkg));
                    pages++;
                }
            }
        }
        // Must equal the number of image-page buttons across all screens; adding or removing one
        // means updating it.
        assertEquals(135, pages);
    }
}
