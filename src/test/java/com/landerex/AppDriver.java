package com.landerex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user would under Robolectric: starts the stand-in backend, follows the
 * activities the app starts, lets time and network answers pass, reads and taps what is shown.
 */
public class AppDriver {

    public Activity current;

    public AppDriver() {
        backend.Server.start();
    }

    /** Starts the app from its launcher with the given intent (null: a plain launch). */
    public Activity launch(Intent intent) {
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN);
        }
        current = Robolectric.buildActivity(com.landerex.activities.LauncherActivity.class, intent).setup().get();
        settle(500);
        return current;
    }

    /** Lets main-looper work, delayed posts up to ms and network answers run; follows started activities. */
    public void settle(long ms) {
        long step = 50;
        for (long t = 0; t <= ms; t += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            follow();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the activity the current one started, if any, and makes it current. */
    @SuppressWarnings("unchecked")
    public void follow() {
        if (current == null) {
            return;
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                continue;
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    /** The visible texts of the open dialog, else of the current activity, one per line. */
    public String screenText() {
        List<String> out = new ArrayList<>();
        collect(top(), out);
        return String.join("\n", out);
    }

    private View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return current.getWindow().getDecorView();
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence s = ((TextView) v).getText();
            if (s != null && s.toString().trim().length() > 0) {
                out.add(s.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Taps the visible view with this id in the open dialog or the current activity. */
    public void click(int id) {
        View v = find(top(), id);
        if (v == null) {
            throw new AssertionError("no visible view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " on:\n" + screenText());
        }
        v.performClick();
        settle(300);
    }

    /** The visible view with this id, searched in the open dialog, then the current activity. */
    public <T extends View> T view(int id) {
        return find(top(), id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                T found = find(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
