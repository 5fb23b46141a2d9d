package com.landerex;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAccountTest {

    static void show(AppDriver app, String step) {
        System.out.println("=== " + step + ": " + app.current.getClass().getSimpleName() + " ===\n" + app.screenText());
    }

    @After
    public void clearSignIn() {
        for (String p : new String[]{"signin.id", "signin.email", "signin.cancel", "signin.birthday", "signin.gender"}) {
            System.clearProperty(p);
        }
    }

    /** Launches the app and lets the splash pass to the intro screen. */
    private static AppDriver intro() {
        AppDriver app = new AppDriver();
        app.track();
        app.launch(null);
        app.settle(3000);
        app.signed();
        return app;
    }

    /** Taps "Continue with Facebook" as the stand-in account id, sharing this e-mail ("" none). */
    private static void facebook(AppDriver app, String id, String email) {
        System.setProperty("signin.id", id);
        System.setProperty("signin.email", email);
        app.click(R.id.txt_fb_login);
        app.back();
        app.settle(1000);
    }

    private static String pref(AppDriver app, String key) {
        return String.valueOf(RuntimeEnvironment.getApplication().getSharedPreferences("landerex_legend", 0).getAll().get(key));
    }

    /** Like each other through the backend; returns the connection's request id, chat opened. */
    private static String connect(String myToken, String[] other) {
        AppDriver.backend("POST", "matches/like-action", myToken, "{\"user_id\":\"" + other[0] + "\",\"user_status\":1}");
        String me = AppDriver.backend("GET", "users/profile-info", myToken, null).getAsJsonObject("data").get("_id").getAsString();
        AppDriver.backend("POST", "matches/like-action", other[1], "{\"user_id\":\"" + me + "\",\"user_status\":1}");
        String requestId = AppDriver.backend("POST", "matches/user-card-info", myToken, "{\"user_id\":\"" + other[0] + "\"}")
                .getAsJsonObject("data").get("request_id").getAsString();
        AppDriver.backend("POST", "matches/chat-initiated", myToken, "{\"request_id\":\"" + requestId + "\",\"chat_initiated_status\":1}");
        return requestId;
    }

    private static Intent link(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("landerex://app/s1/" + path));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals("LauncherActivity handles the link", "com.landerex.activities.LauncherActivity",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return intent;
    }

    /** A1: first start shows the intro; an unfinished sign-up resumes at its step; a foreign link shows the intro. */
    @Test
    public void startRoutesNewAndUnfinishedUsers() {
        AppDriver app = new AppDriver();
        app.track();
        app.launch(null);
        assertTrue(app.screenText().isEmpty() || !app.screenText().contains("Continue with Facebook"));
        app.settle(3000);
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));
        app.launch(link("like/u77/u1"));
        app.settle(3000);
        assertEquals("LauncherActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));

        app.signed();
        facebook(app, "fb-resume", "resume@example.com");
        app.clickText("A Host Family");
        app.clickText("Next");
        String step = ((TextView) app.view(R.id.txt_iam_from)).getText().toString();
        assertEquals(app.current.getString(R.string.where_u_live), step);
        app.relaunch(false);
        app.settle(3000);
        assertEquals(step, ((TextView) app.view(R.id.txt_iam_from)).getText().toString());
    }

    /** A1: a signed-up user goes to the dashboard; notification taps and links open a user card or the chat. */
    @Test
    public void startRoutesSignedUpUser() throws Exception {
        AppDriver app = new AppDriver();
        app.signUp("fb-route", "route@example.com", true);
        String token = pref(app, "api_token");
        String myId = pref(app, "my_id");
        String[] other = AppDriver.backendUser("Hanna Host", 2, null);
        String requestId = connect(token, other);

        app.relaunch(false);
        app.settle(3000);
        assertEquals("DashboardActivtiy", app.current.getClass().getSimpleName());

        java.util.Map<String, String> data = new java.util.HashMap<>();
        data.put("notification_type", "1");
        data.put("title", "New like");
        data.put("body", "Hanna Host likes you");
        data.put("partnerId", other[0]);
        com.landerex.firebase.MyFirebaseMessagingService service =
                org.robolectric.Robolectric.buildService(com.landerex.firebase.MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        android.app.NotificationManager nm = (android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        app.launch(tap);
        app.settle(1000);
        assertEquals("CardLanderexFragment", app.current.getClass().getSimpleName());
        assertEquals("Hanna Host", ((TextView) app.view(R.id.txt_name)).getText().toString());

        app.launch(link("connection/" + myId + "/" + other[0]));
        app.settle(1000);
        assertEquals("CardLanderexFragment", app.current.getClass().getSimpleName());
        assertEquals(other[0], app.current.getIntent().getStringExtra("user_id"));

        app.launch(link("chat/" + myId + "/" + other[0] + "/" + requestId));
        app.settle(1500);
        show(app, "chat link");
        assertEquals("DashboardActivtiy", app.current.getClass().getSimpleName());
        assertTrue(app.screenText(), app.screenText().contains("Hanna Host"));

        Intent chat = new Intent(RuntimeEnvironment.getApplication(), com.landerex.activities.LauncherActivity.class);
        chat.putExtra("screen_number", "3");
        chat.putExtra("partner_id", other[0]);
        chat.putExtra("requestId", requestId);
        app.launch(chat);
        app.settle(1500);
        show(app, "chat extras");
        assertEquals("DashboardActivtiy", app.current.getClass().getSimpleName());
        assertEquals(requestId, app.current.getIntent().getStringExtra("request_id"));
    }

    /** A2: Facebook sign-in of a new user sharing an e-mail: is_social_media_exist, master data, login, role step. */
    @Test
    public void facebookSignInNewUser() {
        AppDriver app = intro();
        facebook(app, "fb-new", "fb.new@example.com");
        assertTrue(app.screenText(), app.screenText().contains("An Au Pair"));
        assertEquals("1", pref(app, "screen"));
        assertTrue(pref(app, "master_data").contains("Germany"));
        com.google.gson.JsonObject me = AppDriver.backend("GET", "users/profile-info", pref(app, "api_token"), null).getAsJsonObject("data");
        assertEquals(pref(app, "my_id"), me.get("_id").getAsString());
        assertEquals("fb-new", me.get("facebook_profile_id").getAsString());
        assertEquals("fb.new@example.com", me.get("email").getAsString());
        assertEquals("Alex Member", me.get("name").getAsString());
    }

    /** A2: a registered user signing in with Facebook again goes straight to the dashboard. */
    @Test
    public void facebookSignInRegisteredUser() {
        AppDriver app = intro();
        String token = AppDriver.backend("POST", "is_social_media_exist", null,
                "{\"sns_type\":2,\"sns_id\":\"fb-old\",\"name\":\"Old Member\"}").get("token").getAsString();
        AppDriver.backend("POST", "users/registation", token, "{\"user_type\":2,\"month\":11,\"year\":2099,\"country\":\"France\"}");
        facebook(app, "fb-old", "old@example.com");
        assertEquals("DashboardActivtiy", app.current.getClass().getSimpleName());
        assertEquals("true", pref(app, "is_login"));
    }

    /** A2: a cancelled Facebook sign-in and an account under 18 stay on the intro, making no account. */
    @Test
    public void facebookSignInRefused() {
        AppDriver app = intro();
        System.setProperty("signin.cancel", "true");
        facebook(app, "fb-cancel", "c@example.com");
        System.clearProperty("signin.cancel");
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));
        assertEquals("null", pref(app, "my_id"));

        System.setProperty("signin.birthday", "01/01/" + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 15));
        facebook(app, "fb-young", "young@example.com");
        assertEquals(app.current.getString(R.string.under_eighteen), ShadowToast.getTextOfLatestToast());
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));
        assertEquals("null", pref(app, "my_id"));
    }

    private static void google(AppDriver app, String id, String email) {
        app.clickText("Sign in with Google");
        app.clickText("Continue");
        System.setProperty("signin.id", id);
        System.setProperty("signin.email", email);
        shadowOf(app.current).receiveResult(new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"), Activity.RESULT_OK, new Intent());
        app.settle(1000);
    }

    /** A3: Google sign-in of a new user: is_social_media_exist, master data, login with the Google e-mail, role step. */
    @Test
    public void googleSignInNewUser() {
        AppDriver app = intro();
        google(app, "g-new", "g.new@example.com");
        assertTrue(app.screenText(), app.screenText().contains("An Au Pair"));
        assertEquals("1", pref(app, "types"));
        com.google.gson.JsonObject me = AppDriver.backend("GET", "users/profile-info", pref(app, "api_token"), null).getAsJsonObject("data");
        assertEquals("g-new", me.get("google_id").getAsString());
        assertEquals("g.new@example.com", me.get("email").getAsString());
        assertTrue(me.get("email_verify").getAsBoolean());
    }

    /** A3: a cancelled Google sign-in stays on the intro. */
    @Test
    public void googleSignInCancelled() {
        AppDriver app = intro();
        System.setProperty("signin.cancel", "true");
        google(app, "g-cancel", "gc@example.com");
        assertTrue(app.screenText(), app.screenText().contains("Sign in with Google"));
        assertEquals("null", pref(app, "my_id"));
    }

    /** A4: the e-mail step refuses an empty or invalid e-mail and an e-mail of another account; a free one logs in. */
    @Test
    public void emailStep() {
        AppDriver app = intro();
        AppDriver.backend("POST", "login", null, "{\"sns_type\":2,\"sns_id\":\"fb-owner\",\"email\":\"taken@example.com\"}");
        facebook(app, "fb-mail", "");
        TextView email = app.view(R.id.edt_email);
        email.setText("not-an-email");
        app.clickText("Finish");
        assertTrue(app.screenText(), app.screenText().contains(app.current.getString(R.string.invalid_email)));
        email.setText("taken@example.com");
        app.clickText("Finish");
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("This email already belongs to another account"));
        assertTrue(app.view(R.id.edt_email) != null);
        email.setText("mine@example.com");
        app.clickText("Finish");
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("An Au Pair"));
        assertEquals("mine@example.com", pref(app, "fb_email"));
        assertEquals("mine@example.com", AppDriver.backend("GET", "users/profile-info", pref(app, "api_token"), null)
                .getAsJsonObject("data").get("email").getAsString());
    }

    /** A4: an e-mail kept by a Google account asks for Google sign-in (406) and goes back to the intro. */
    @Test
    public void emailStepGoogleAccount() {
        AppDriver app = intro();
        AppDriver.backend("POST", "login", null, "{\"sns_type\":3,\"sns_id\":\"g-owner\",\"email\":\"gmail@example.com\"}");
        facebook(app, "fb-mail2", "");
        ((TextView) app.view(R.id.edt_email)).setText("gmail@example.com");
        app.clickText("Finish");
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("Google Login Required"));
        app.click(R.id.btn_ok);
        assertTrue(app.screenText(), app.screenText().contains("Sign in with Google"));
    }

}
