package com.landerex;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Jobs C1-C5: search filters, the pickers, and the user's own profile (view, edit, activate),
 * run from the app's start against the stand-in backend. The tall screen lets every list row be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class FiltersProfileTest {

    private AppDriver app;

    @Test
    public void explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        app = new AppDriver();
        AppDriver.backendUser("Ana Pair", 1, "{\"country\":\"Spain\",\"visa_status\":1,\"duration\":\"3\u20136 months\",\"language\":[{\"lang_name\":\"Spanish\",\"level\":2}]}");
        AppDriver.backendUser("Bea Pair", 1, "{\"country\":\"France\",\"language\":[{\"lang_name\":\"French\",\"level\":2}]}");
        app.signUp("fb-hanna", "hanna@example.com", false);
        System.out.println("SCREEN1 " + app.current + "\n" + app.screenText());
    }

    /** The view of the fragment added last to the current activity. */
    private View topFragment() {
        List<Fragment> list = ((FragmentActivity) app.current).getSupportFragmentManager().getFragments();
        return list.get(list.size() - 1).getView();
    }

    /** Taps the row showing this text on the fragment added last. */
    private void tap(String text) {
        View v = find(topFragment(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on " + app.screenText());
        }
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.settle(300);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Chooses this item of the list in the open dialog. */
    private void choose(String item) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                app.settle(300);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }
}
