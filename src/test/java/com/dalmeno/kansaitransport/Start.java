package com.dalmeno.kansaitransport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's part of running the app under Robolectric: starts the launcher activity of the
 * manifest, taps the views named in -Dtaps= (an id name, or "back" for the back key) on the top
 * screen, follows the screens they start or finish, and prints the screen on top after each step.
 * Run: mvn -q test -Dtest=Start -Dtaps=bn0_03,bn02_02,bn_osaka_02
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        open(launcher);
        print();
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            Activity top = screens.peek().get();
            if (tap.trim().equals("back")) {
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                int id = top.getResources().getIdentifier(tap.trim(), "id", top.getPackageName());
                View view = top.findViewById(id);
                if (view == null) {
                    throw new IllegalArgumentException("no view " + tap + " on " + top.getLocalClassName());
                }
                view.performClick();
            }
            follow(top);
            System.out.println("-- " + tap.trim());
            print();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(screen, intent).setup());
    }

    /** Follows what a tap did: a started screen goes on top, a finished one leaves. */
    private void follow(Activity top) throws ClassNotFoundException {
        Intent started = shadowOf(top).getNextStartedActivity();
        if (top.isFinishing()) {
            screens.pop().pause().stop().destroy();
            if (!screens.isEmpty()) {
                screens.peek().restart().resume();
            }
        } else if (started != null) {
            screens.peek().pause().stop();
        }
        if (started != null) {
            open(started);
        }
    }

    private void print() {
        if (screens.isEmpty()) {
            System.out.println("(no screen: the app is closed)");
            return;
        }
        Activity top = screens.peek().get();
        System.out.println("screen: " + top.getLocalClassName());
        View root = top.getWindow().getDecorView();
        StringBuilder buttons = new StringBuilder();
        listButtons(root, buttons);
        if (buttons.length() > 0) {
            System.out.println("buttons:" + buttons);
        }
        WebView web = top.findViewById(R.id.webView_main);
        if (web != null) {
            ShadowWebView shadow = shadowOf(web);
            if (shadow.getLastLoadedUrl() != null) {
                System.out.println("url: " + shadow.getLastLoadedUrl());
            } else if (shadow.getLastLoadDataWithBaseURL() != null) {
                System.out.println("html: " + shadow.getLastLoadDataWithBaseURL().data);
            }
        }
    }

    private static void listButtons(View view, StringBuilder out) {
        if (view instanceof ImageButton && view.getId() != View.NO_ID) {
            out.append(' ').append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listButtons(group.getChildAt(i), out);
            }
        }
    }
}
