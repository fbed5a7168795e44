/*
 * Checks how Preference keeps the page text and the URL flag in the "KanSai" shared preferences
 * file. What one instance writes, a fresh instance reads back. Unset keys read as an empty page
 * and a false flag.
 */
package com.dalmeno.kansaitransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-over of a page to WebContent through the "KanSai" preferences file. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pageIsEmptyUntilOneIsStored() {
        Preference pref = new Preference(app);
        assertEquals("", pref.getHtmlStr());

        pref.setHtmlStr("<html>page</html>");

        assertEquals("<html>page</html>", new Preference(app).getHtmlStr());
    }

    @Test
    public void urlFlagIsTrueOnlyForAStoredOne() {
        Preference pref = new Preference(app);
        assertFalse("missing", pref.getViewHtml());

        pref.setViewHtml(true);
        assertTrue(new Preference(app).getViewHtml());
        // The flag is stored as the string "1", not as a boolean.
        assertEquals("1", app.getSharedPreferences("KanSai", Context.MODE_PRIVATE).getString("KanSai_ViewHtml", null));

        pref.setViewHtml(false);
        assertFalse(pref.getViewHtml());

        // A value written straight to the file, bypassing Preference, shows the read rule: only
        // the exact string "1" is true, so "true" reads as false.
        app.getSharedPreferences("KanSai", Context.MODE_PRIVATE).edit().putString("KanSai_ViewHtml", "true").commit();
        assertFalse("anything but \"1\"", pref.getViewHtml());
    }
}
