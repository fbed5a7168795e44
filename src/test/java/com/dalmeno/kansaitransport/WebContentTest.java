/*
 * Opens the page viewer on an image page through the same preferences hand-over the screens use,
 * then drives it with the back key. Back must step back in the WebView's history when the shadow
 * reports one, and otherwise finish the screen. An interstitial is created only on some creations,
 * as counted by the static adCnt field, which the tests read or set by reflection. Back with the
 * ad loaded shows it, and its close finishes the page.
 */
package com.dalmeno.kansaitransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The viewer's back key and its interstitial ad. */
@RunWith(RobolectricTestRunner.class)
public class WebContentTest {

    /** Opens WebContent on an image page, the way every screen hands one over. */
    private static Activity openImagePage() throws Exception {
        Preference pref = new Preference(RuntimeEnvironment.getApplication());
        pref.setHtmlStr("<html><center><img width=\"100%\" src=\"file:///android_res/drawable/map_osaka.jpg\"/></html>");
        // A false flag marks an image page, so the viewer loads the stored HTML rather than a URL.
        pref.setViewHtml(false);
        return JobsTest.open(new Intent(RuntimeEnvironment.getApplication(), WebContent.class));
    }

    private static void pressBack(Activity screen) {
        // Sends only the key-down event; these tests expect the viewer to act on it alone.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backGoesBackInThePageHistoryFirst() throws Exception {
        Activity page = openImagePage();
        WebView web = page.findViewById(R.id.webView_main);
        shadowOf(web).setCanGoBack(true);

        pressBack(page);

        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
    }

    @Test
    public void backWithoutHistoryClosesThePage() throws Exception {
        Activity page = openImagePage();
        WebView web = page.findViewById(R.id.webView_main);
        shadowOf(web).setCanGoBack(false);

        pressBack(page);

        assertEquals(0, shadowOf(web).getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    @Test
    public void interstitialComesOnThe3rd12th21stPageAndItsCloseEndsThePage() throws Exception {
        // The creation count is static and goes on across tests: read where it stands.
        int shown = 0;
        for (int i = 0; i < 18; i++) {
            // adCnt + 1 is the number the page about to open will get. creation % 9 == 3 selects
            // 3, 12 and 21; for 12, 12 % 9 = 3, so an ad is expected. Any 18 creations in a row
            // hold exactly two such numbers, hence shown ends at 2.
            int creation = ReflectionHelpers.<Integer>getStaticField(WebContent.class, "adCnt") + 1;
            Activity page = openImagePage();
            InterstitialAd ad = ReflectionHelpers.getField(page, "interstitial");
            assertEquals("creation " + creation, creation % 9 == 3, ad != null);
            if (ad != null) {
                assertTrue(ad.isLoaded());
                // show sets loaded to false and calls onAdClosed at once, so back both clears
                // isLoaded and, through the close, finishes the page.
                pressBack(page);
                assertFalse("back shows the loaded ad", ad.isLoaded());
                assertTrue("closing the ad ends the page", page.isFinishing());
                shown++;
            }
        }
        assertEquals(2, shown);
    }

    @Test
    public void aPageOpenedTwiceByADoubleTapClosesOnBackAfterTheOtherShowedTheAd() throws Exception {
        // The next two pages are the 2nd and the 3rd created; only the 3rd loads the interstitial.
        ReflectionHelpers.setStaticField(WebContent.class, "adCnt", 1);
        Activity routes = JobsTest.tap(JobsTest.launch(), R.id.bn0_02);
        routes.findViewById(R.id.bn01_02).performClick();
        routes.findViewById(R.id.bn01_02).performClick();
        // Intents come off the queue in start order, so under is built first.
        Activity under = JobsTest.open(shadowOf(routes).getNextStartedActivity());
        Activity top = JobsTest.open(shadowOf(routes).getNextStartedActivity());
        pressBack(top);
        assertTrue(top.isFinishing());

        // The under page has no ad of its own and no history, so back must close it even though
        // the other page showed and closed the ad.
        pressBack(under);

        assertTrue(under.isFinishing());
    }
}
