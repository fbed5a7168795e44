package com.dalmeno.kansaitransport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        screens.push(JobsTest.show(JobsTest.launcher()));
        print();
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            tap = tap.trim();
            if (tap.isEmpty()) {
                continue;
            }
            Activity top = screens.peek().get();
            if (tap.equals("back")) {
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                int id = top.getResources().getIdentifier(tap, "id", top.getPackageName());
                View view = top.findViewById(id);
                if (view == null) {
                    throw new IllegalArgumentException("no view " + tap + " on " + top.getLocalClassName());
                }
                view.performClick();
            }
            follow(top);
            System.out.println("-- " + tap);
            print();
        }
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
            screens.push(JobsTest.show(started));
        }
    }

    private void print() {
        if (screens.isEmpty()) {
            System.out.println("(no screen: the app is closed)");
            return;
        }
        Activity top = screens.peek().get();
        System.out.println("screen: " + top.getLocalClassName());
        StringBuilder buttons = new StringBuilder();
        for (ImageButton button : JobsTest.buttons(top.getWindow().getDecorView(), new ArrayList<>())) {
            buttons.append(' ').append(top.getResources().getResourceEntryName(button.getId()));
        }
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
}
