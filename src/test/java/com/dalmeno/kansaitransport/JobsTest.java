package com.dalmeno.kansaitransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The jobs of the app, each run from where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** Starts the activity that the manifest's launcher intent resolves to. */
    static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> screen =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void j1_launcherOpensTopScreenWithBanner() throws Exception {
        Activity top = launch();

        assertEquals(KanSai.class, top.getClass());
        LinearLayout adLayout = top.findViewById(R.id.AdLayout);
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
    }

    /** The ImageButtons of a view tree, in layout order. */
    static List<ImageButton> buttons(View view, List<ImageButton> out) {
        if (view instanceof ImageButton) {
            out.add((ImageButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void j12_everyButtonShowsItsArtAndEveryPageImageIsBundled() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Pattern image = Pattern.compile("file:///android_res/drawable/(\\w+)\\.jpg");
        ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities;
        int pages = 0;
        for (ActivityInfo info : screens) {
            if (info.name.endsWith(".WebContent")) {
                continue;
            }
            Activity screen = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            for (ImageButton button : buttons(screen.getWindow().getDecorView(), new ArrayList<>())) {
                String id = res.getResourceEntryName(button.getId());
                String art = res.getResourceEntryName(
                        shadowOf(button.getDrawable()).getCreatedFromResId());
                assertTrue(id + " shows " + art, art.equals(id) || art.equals("bn_back"));

                new Preference(screen).setHtmlStr("");
                button.performClick();
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null && WebContent.class.getName().equals(next.getComponent().getClassName())
                        && !new Preference(screen).getViewHtml()) {
                    Matcher m = image.matcher(new Preference(screen).getHtmlStr());
                    assertTrue(id, m.find());
                    assertNotEquals(id + " names " + m.group(1), 0,
                            res.getIdentifier(m.group(1), "drawable", pkg));
                    pages++;
                }
            }
        }
        assertEquals(135, pages);
    }
}
