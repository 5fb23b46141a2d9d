package com.landerex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.landerex.firebase.MyFirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user would under Robolectric: starts the stand-in backend, follows the
 * activities the app starts, lets time and network answers pass, reads and taps what is shown.
 */
public class AppDriver {

    public Activity current;

    /** Starts the stand-in backend when needed and empties it and the chat database. */
    public AppDriver() {
        this(true);
    }

    /** Starts the stand-in backend when needed; fresh: empties it and the chat database. */
    public AppDriver(boolean fresh) {
        backend.Server.start();
        if (fresh) {
            backend.Server.reset();
            com.google.firebase.database.FirebaseDatabase.reset();
        }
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
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (next.getComponent() == null) {
                continue;
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts a user sees in the open dialog, else in the current activity, one per line. */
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
        if (v instanceof TextView && seen(v)) {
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
        View v = find(top(), withId(id));
        if (v == null) {
            throw new AssertionError("no visible view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " on:\n" + screenText());
        }
        v.performClick();
        settle(300);
    }

    /** The visible view with this id, searched in the open dialog, then the current activity. */
    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        return (T) find(top(), withId(id));
    }

    /** The view a user sees that matches, searched from the last child to the first, or null. */
    private static View find(View v, Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v) && seen(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether a user can see this view (its visibility already checked): it and its parents have a
     * width and a height, and no view drawn after it with an opaque background covers it.
     */
    private static boolean seen(View v) {
        Rect area = area(v);
        for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            if (child.getWidth() == 0 || child.getHeight() == 0) {
                return false;
            }
            ViewGroup parent = (ViewGroup) child.getParent();
            int index = parent.indexOfChild(child);
            Rect shown = area(parent);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View other = parent.getChildAt(i);
                boolean drawnAfter = other.getZ() > child.getZ() || (other.getZ() == child.getZ() && i > index);
                if (drawnAfter && covers(other, area, shown)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Whether this view, or a view in it, is shown with an opaque background over the whole area;
     * clip is the part of the screen its parent shows.
     */
    private static boolean covers(View v, Rect area, Rect clip) {
        Rect shown = area(v);
        if (v.getVisibility() != View.VISIBLE || !shown.intersect(clip)) {
            return false;
        }
        if (v.getBackground() != null && v.getBackground().getOpacity() == PixelFormat.OPAQUE && shown.contains(area)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (covers(((ViewGroup) v).getChildAt(i), area, shown)) {
                return true;
            }
        }
        return false;
    }

    private static Rect area(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static Predicate<View> withId(int id) {
        return v -> v.getId() == id;
    }

    private static Predicate<View> withText(String text) {
        return v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim());
    }

    private static int sOtherUsers;

    /**
     * Makes another user in the stand-in backend as the app does (social sign-in, then
     * registration as user type 1 au pair or 2 host family, starting this month), then sets the
     * given profile fields (a JSON object, or null) through edit-profile. Returns {user id, token}.
     */
    public static String[] backendUser(String name, int userType, String profileJson) {
        com.google.gson.JsonObject in = new com.google.gson.JsonObject();
        in.addProperty("sns_type", 2);
        in.addProperty("sns_id", "other" + (++sOtherUsers) + System.nanoTime());
        in.addProperty("name", name);
        com.google.gson.JsonObject signedIn = backend("POST", "is_social_media_exist", null, in.toString());
        String token = signedIn.get("token").getAsString();
        java.util.Calendar now = java.util.Calendar.getInstance();
        com.google.gson.JsonObject reg = new com.google.gson.JsonObject();
        reg.addProperty("user_type", userType);
        reg.addProperty("month", now.get(java.util.Calendar.MONTH));
        reg.addProperty("year", now.get(java.util.Calendar.YEAR));
        backend("POST", "users/registation", token, reg.toString());
        if (profileJson != null) {
            backend("PUT", "users/edit-profile", token, profileJson);
        }
        return new String[]{signedIn.getAsJsonObject("data").get("_id").getAsString(), token};
    }

    /** One call to the stand-in backend as the user with this token (null: none); returns the reply. */
    public static com.google.gson.JsonObject backend(String method, String path, String token, String body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                    + Integer.getInteger("backend.port", 3046) + "/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            java.io.InputStream stream = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            try (java.io.Reader reader = new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8)) {
                return new com.google.gson.JsonParser().parse(reader).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The profile of the user with this token, as users/profile-info returns it. */
    public static JsonObject profile(String token) {
        return backend("GET", "users/profile-info", token, null).getAsJsonObject("data");
    }

    /** The user with this token likes the user with this id (matches/like-action). */
    public static void like(String token, String userId) {
        backend("POST", "matches/like-action", token, "{\"user_id\":\"" + userId + "\",\"user_status\":1}");
    }

    /** The app's own preferences file. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(com.landerex.utility.Constant.MyFile, 0);
    }

    /** The string the app's preferences hold for this key, or null. */
    public static String pref(String key) {
        return prefs().getString(key, null);
    }

    /** Sets the active network (null: offline); returns the one active before. */
    public static NetworkInfo setNetwork(NetworkInfo active) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(active);
        return before;
    }

    /** The text of the snackbar shown last on this activity, or null. */
    public static String snackbar(Activity activity) {
        TextView text = activity.findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The fragment the current activity shows in this container, or null. */
    public Fragment fragment(int containerId) {
        return ((FragmentActivity) current).getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Taps the menu button and lets the drawer slide open (Robolectric draws no frames); returns whether it is open. */
    public boolean openDrawer() {
        click(R.id.imageButtonToggle);
        DrawerLayout drawer = current.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 50 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(Gravity.START);
    }

    /** A push message with these data keys and values arrives; then lets settleMs pass. */
    public void push(long settleMs, String... data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class);
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        settle(settleMs);
    }

    /** Taps the visible view showing exactly this text, or its nearest clickable parent. */
    public void clickText(String text) {
        View v = find(top(), withText(text));
        for (android.support.v7.widget.RecyclerView list : lists(top(), new ArrayList<android.support.v7.widget.RecyclerView>())) {
            for (int i = 0; v == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                settle(0);
                v = find(list, withText(text));
            }
        }
        if (v == null) {
            throw new AssertionError("no visible text \"" + text + "\" on:\n" + screenText());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(300);
    }

    private static List<android.support.v7.widget.RecyclerView> lists(View v, List<android.support.v7.widget.RecyclerView> out) {
        if (v.getVisibility() == View.VISIBLE && v instanceof android.support.v7.widget.RecyclerView) {
            out.add((android.support.v7.widget.RecyclerView) v);
        } else if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private final List<Activity> created = new ArrayList<>();
    private boolean tracking;

    /** From now on remembers every activity the app creates, so that back() can return to it. */
    public void track() {
        if (tracking) {
            return;
        }
        tracking = true;
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, android.os.Bundle b) {
                created.add(a);
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) {
            }

            public void onActivityDestroyed(Activity a) {
            }
        });
    }

    /** When the current activity has finished: makes the newest tracked activity still open current. */
    public Activity back() {
        for (int i = created.size() - 1; current != null && current.isFinishing() && i >= 0; i--) {
            if (!created.get(i).isFinishing()) {
                current = created.get(i);
            }
        }
        return current;
    }

    /**
     * Signs a new user up through the app's own screens from the start: launch, splash, "Continue
     * with Facebook" (stand-in account signin.id = id, sharing no e-mail, gender female), the e-mail
     * step with this e-mail (POST login), role, gender if asked, home country Germany, for an au
     * pair preferred countries France and Italy, the preset start month of the next year, duration 6-12 months,
     * driving licence yes, Finish (POST users/registation), then the dashboard's first photo
     * screen closed with Done (POST users/images with the Facebook picture). Leaves current on
     * DashboardActivtiy; prefs hold my_id, api_token, is_login=true, user_type.
     */
    public Activity signUp(String id, String email, boolean auPair) {
        track(); // tracking starts before the grant, as it did; intro()'s own track() then does nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        intro();
        try {
            facebook(id, "");
        } finally {
            System.clearProperty("signin.id");
            System.clearProperty("signin.email");
        }
        if (view(R.id.edt_email) != null) {
            ((TextView) view(R.id.edt_email)).setText(email);
            clickText("Finish");
            settle(1000);
        }
        clickText(auPair ? "An Au Pair" : "A Host Family");
        clickText("Next");
        if (view(R.id.btnFinish) != null) {
            clickText("Female");
            clickText("Next");
        }
        clickText("Select Country");
        clickText("Germany");
        clickText("Next");
        if (auPair) {
            clickText("Select Country");
            clickText("France");
            clickText("Italy");
            clickText("Next");
        }
        clickText("Select start date");
        click(R.id.wheel_Year);
        clickText("Next");
        clickText("Next");
        clickText("Yes");
        clickText("Finish");
        settle(1500);
        clickText("Done");
        back();
        settle(1000);
        return current;
    }

    /** Launches the app, lets the splash pass to the intro screen and signs the package; returns this driver. */
    public AppDriver intro() {
        track();
        launch(null);
        settle(3000);
        signed();
        return this;
    }

    /** Taps "Continue with Facebook" as the stand-in account id, sharing this e-mail ("" none). */
    public void facebook(String id, String email) {
        System.setProperty("signin.id", id);
        System.setProperty("signin.email", email);
        click(R.id.txt_fb_login);
        back();
        settle(1000);
    }

    /** Gives the app's package a signing certificate, as an installed app has (read by getHashKey). */
    public void signed() {
        android.content.pm.PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0102")};
    }

    /**
     * Starts a second app session in the same test: clears the app's preferences when asked (a
     * fresh start, as after a new install) and launches the app again. Static singletons keep their state.
     */
    public Activity relaunch(boolean clearPrefs) {
        if (clearPrefs) {
            prefs().edit().clear().commit();
            android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        }
        return launch(null);
    }

    /**
     * When the current activity has finished with a result: hands the result to the activity
     * that started it for one (the newest one still open) and makes that current.
     */
    public Activity returnResult() {
        Activity done = current;
        back();
        shadowOf(current).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle(300);
        return current;
    }
}
