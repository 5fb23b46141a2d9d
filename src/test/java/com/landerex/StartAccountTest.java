/*
 * Drives the app under Robolectric through AppDriver from a cold start through social sign-in, the
 * sign-up steps, phone verification and profile photos. Each test checks both the visible screen
 * text and what is stored, read back with AppDriver.profile and, through pref, from the local
 * preferences. Each test builds its own AppDriver and acts through the taps and text a user would
 * see. Direct backend calls first set up other accounts, mutual likes or an ended session. Tests
 * steer a sign-in through signin.* system properties set just before it, which clearSignIn wipes
 * after every test.
 */
package com.landerex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;
import com.landerex.utility.Constant;
import com.ralbevan.socialsdk.model.ImagePathModel;
import com.ralbevan.socialsdk.singleton.SingletonClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start and account jobs run from the app's start against the stand-in backend:
 * start routing, Facebook and Google sign-in, the e-mail step, sign-up, terms and privacy pages,
 * phone OTP and profile photos, with the error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAccountTest {

    /**
     * Runs after every test, passed or failed, so a signin.* property set by one test, such as
     * signin.cancel or signin.birthday, never shapes a sign-in in the next; these five are every
     * signin.* key the tests set.
     */
    @After
    public void clearSignIn() {
        for (String p : new String[]{"signin.id", "signin.email", "signin.cancel", "signin.birthday", "signin.gender"}) {
            System.clearProperty(p);
        }
    }

    /**
     * String.valueOf turns a missing key into the text "null", which tests compare against to show
     * nothing was stored; stored numbers and booleans likewise compare as text, such as "1" or
     * "true".
     */
    private static String pref(String key) {
        return String.valueOf(AppDriver.prefs().getAll().get(key));
    }

    /** Like each other through the backend; returns the connection's request id, chat opened. */
    private static String connect(String myToken, String me, String[] other) {
        AppDriver.like(myToken, other[0]);
        AppDriver.like(other[1], me);
        // If data carries no request_id, get returns null and getAsString throws, so a missing
        // connection fails here rather than at a later link.
        String requestId = AppDriver.backend("POST", "matches/user-card-info", myToken, "{\"user_id\":\"" + other[0] + "\"}")
                .getAsJsonObject("data").get("request_id").getAsString();
        // Status 1 marks the chat as opened, so the chat link and the screen_number 3 extras in
        // startRoutesSignedUpUser point at a started chat.
        AppDriver.backend("POST", "matches/chat-initiated", myToken, "{\"request_id\":\"" + requestId + "\",\"chat_initiated_status\":1}");
        return requestId;
    }

    private static Intent link(String path) {
        // BROWSABLE is the category a browser adds when it opens such a link, so the resolution
        // below matches what a real tap on it would reach.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("landerex://app/s1/" + path));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Checks the manifest routing before any test uses the intent; if no activity matched,
        // resolveActivity would give null and the field access would throw, so a link the launcher
        // does not claim fails here and not as a wrong screen later.
        assertEquals("LauncherActivity handles the link", "com.landerex.activities.LauncherActivity",
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return intent;
    }

    /** First start shows the intro; an unfinished sign-up resumes at its step; a foreign link shows the intro. */
    @Test
    public void startRoutesNewAndUnfinishedUsers() {
        AppDriver app = new AppDriver();
        app.track();
        app.launch(null);
        // Straight after launch the intro must not be showing yet; it must appear once 3000 ms
        // have been settled, so the start screen holds for some time below that.
        assertTrue(app.screenText(), !app.screenText().contains("Continue with Facebook"));
        app.settle(3000);
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));
        // With nobody signed in, a link naming other users' ids must leave the launcher in place,
        // still showing the intro.
        app.launch(link("like/u77/u1"));
        app.settle(3000);
        assertEquals("LauncherActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));

        app.signed();
        app.facebook("fb-resume", "resume@example.com");
        app.clickText("A Host Family");
        app.clickText("Next");
        // Records the title of the step reached after choosing a role; the where_u_live text shows
        // it is the place-of-living step.
        String step = ((TextView) app.view(R.id.txt_iam_from)).getText().toString();
        assertEquals(app.current.getString(R.string.where_u_live), step);
        // After a restart and the same start delay, the same step title must come back, showing
        // the unfinished sign-up resumes there rather than at the intro or the role step.
        app.relaunch(false);
        app.settle(3000);
        assertEquals(step, ((TextView) app.view(R.id.txt_iam_from)).getText().toString());
    }

    /** A signed-up user goes to the dashboard; notification taps and links open a user card or the chat. */
    @Test
    public void startRoutesSignedUpUser() {
        AppDriver app = new AppDriver();
        app.signUp("fb-route", "route@example.com", true);
        // The sign-up leaves its session token and user id in the preferences; the direct backend
        // calls below use them.
        String token = pref("api_token");
        String myId = pref("my_id");
        // A complete profile, so no incomplete-profile reminder covers the screens below.
        AppDriver.backend("PUT", "users/edit-profile", token, "{\"dob\":\"01/02/2000\",\"about_me\":\"I love kids\","
                + "\"language\":[{\"lang_name\":\"English\",\"level\":3}]}");
        // A second user of user type 2, the other role from the au pair that signUp makes here,
        // which signUpAuPair shows as type 1.
        String[] other = AppDriver.backendUser("Hanna Host", 2, null);
        String requestId = connect(token, myId, other);

        // A restart of a fully signed-up user must skip the intro and land on the dashboard.
        app.relaunch(false);
        app.settle(3000);
        assertEquals("DashboardActivtiy", app.current.getClass().getSimpleName());

        // The data payload of a like push: notification_type 1, with partnerId naming the user
        // whose card a tap should open.
        Map<String, String> data = new HashMap<>();
        data.put("notification_type", "1");
        data.put("title", "New like");
        data.put("body", "Hanna Host likes you");
        data.put("partnerId", other[0]);
        // Building the service through Robolectric runs its create step; onMessageReceived is then
        // called directly with the payload.
        com.landerex.firebase.MyFirebaseMessagingService service =
                org.robolectric.Robolectric.buildService(com.landerex.firebase.MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        android.app.NotificationManager nm = (android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The content intent of the first posted notification is what a tap would send; index 0
        // relies on this being the only notification posted so far in the test.
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        app.launch(tap);
        app.settle(1000);
        assertEquals("CardLanderexFragment", app.current.getClass().getSimpleName());
        assertEquals("Hanna Host", ((TextView) app.view(R.id.txt_name)).getText().toString());

        // A connection link with my id and theirs opens the same card, with their id passed on as
        // the user_id extra.
        app.launch(link("connection/" + myId + "/" + other[0]));
        app.settle(1000);
        assertEquals("CardLanderexFragment", app.current.getClass().getSimpleName());
        assertEquals(other[0], app.current.getIntent().getStringExtra("user_id"));

        // A chat link also carries the request id; it must open the dashboard with the partner's
        // name showing.
        app.launch(link("chat/" + myId + "/" + other[0] + "/" + requestId));
        app.settle(1500);
        assertEquals("DashboardActivtiy", app.current.getClass().getSimpleName());
        assertTrue(app.screenText(), app.screenText().contains("Hanna Host"));

        // The extras here stand for a chat tap (screen_number 3); the launcher must pass the
        // request id on under the key request_id, not under the requestId key it arrived with.
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), com.landerex.activities.LauncherActivity.class);
        chat.putExtra("screen_number", "3");
        chat.putExtra("partner_id", other[0]);
        chat.putExtra("requestId", requestId);
        app.launch(chat);
        app.settle(1500);
        assertEquals("DashboardActivtiy", app.current.getClass().getSimpleName());
        assertEquals(requestId, app.current.getIntent().getStringExtra("request_id"));
    }

    /** Facebook sign-in of a new user sharing an e-mail: is_social_media_exist, master data, login, role step. */
    @Test
    public void facebookSignInNewUser() {
        AppDriver app = new AppDriver().intro();
        app.facebook("fb-new", "fb.new@example.com");
        // A new account stops at the role step, with screen 1 stored as the resume point and the
        // master data saved for the country lists.
        assertTrue(app.screenText(), app.screenText().contains("An Au Pair"));
        assertEquals("1", pref("screen"));
        assertTrue(pref("master_data").contains("Germany"));
        JsonObject me = AppDriver.profile(pref("api_token"));
        assertEquals(pref("my_id"), me.get("_id").getAsString());
        assertEquals("fb-new", me.get("facebook_profile_id").getAsString());
        assertEquals("fb.new@example.com", me.get("email").getAsString());
        // The name is not among this test's arguments, so this checks that the name supplied
        // during the Facebook step reaches the profile unchanged.
        assertEquals("Alex Member", me.get("name").getAsString());
    }

    /** A registered user signing in with Facebook again goes straight to the dashboard. */
    @Test
    public void facebookSignInRegisteredUser() {
        AppDriver app = new AppDriver().intro();
        // Makes the account directly with sns_type 2 and the same sns id the app then signs in
        // with, and completes its registration, so the app meets an already registered user.
        String token = AppDriver.backend("POST", "is_social_media_exist", null,
                "{\"sns_type\":2,\"sns_id\":\"fb-old\",\"name\":\"Old Member\"}").get("token").getAsString();
        // Year 2099 keeps the start date in the future whenever the test runs.
        AppDriver.backend("POST", "users/registation", token, "{\"user_type\":2,\"month\":11,\"year\":2099,\"country\":\"France\"}");
        app.facebook("fb-old", "old@example.com");
        assertEquals("DashboardActivtiy", app.current.getClass().getSimpleName());
        assertEquals("true", pref("is_login"));
    }

    /** A cancelled Facebook sign-in and an account under 18 stay on the intro, making no account. */
    @Test
    public void facebookSignInRefused() {
        AppDriver app = new AppDriver().intro();
        // The cancel property is cleared at once rather than left to clearSignIn, so the under-18
        // attempt below is not cancelled as well.
        System.setProperty("signin.cancel", "true");
        app.facebook("fb-cancel", "c@example.com");
        System.clearProperty("signin.cancel");
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));
        // No user id was stored, so the cancelled sign-in signed nobody in.
        assertEquals("null", pref("my_id"));

        // A birthday on the first day of the year fifteen years back makes the user exactly 15 on
        // every day of the current year, so always under 18.
        System.setProperty("signin.birthday", "01/01/" + (Calendar.getInstance().get(Calendar.YEAR) - 15));
        app.facebook("fb-young", "young@example.com");
        assertEquals(app.current.getString(R.string.under_eighteen), ShadowToast.getTextOfLatestToast());
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));
        assertEquals("null", pref("my_id"));
    }

    private static void google(AppDriver app, String id, String email) {
        app.clickText("Sign in with Google");
        app.clickText("Continue");
        // The id and e-mail are set after the taps and before the result is delivered, so they are
        // in place when the activity handles it.
        System.setProperty("signin.id", id);
        System.setProperty("signin.email", email);
        // receiveResult finds the pending request by matching this intent against the one the
        // activity started for a result, so its action must be the one the Google sign-in
        // launched; the result is RESULT_OK even in the cancelled test, where signin.cancel
        // decides the outcome.
        shadowOf(app.current).receiveResult(new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"), Activity.RESULT_OK, new Intent());
        app.settle(1000);
    }

    /** Google sign-in of a new user: is_social_media_exist, master data, login with the Google e-mail, role step. */
    @Test
    public void googleSignInNewUser() {
        AppDriver app = new AppDriver().intro();
        google(app, "g-new", "g.new@example.com");
        assertTrue(app.screenText(), app.screenText().contains("An Au Pair"));
        // A Google sign-in stores types as 1, and the stored profile holds the Google id and shows
        // the Google e-mail as already verified.
        assertEquals("1", pref("types"));
        JsonObject me = AppDriver.profile(pref("api_token"));
        assertEquals("g-new", me.get("google_id").getAsString());
        assertEquals("g.new@example.com", me.get("email").getAsString());
        assertTrue(me.get("email_verify").getAsBoolean());
    }

    /** A cancelled Google sign-in stays on the intro. */
    @Test
    public void googleSignInCancelled() {
        AppDriver app = new AppDriver().intro();
        System.setProperty("signin.cancel", "true");
        google(app, "g-cancel", "gc@example.com");
        assertTrue(app.screenText(), app.screenText().contains("Sign in with Google"));
        assertEquals("null", pref("my_id"));
    }

    /** The e-mail step refuses an empty or invalid e-mail and an e-mail of another account; a free one logs in. */
    @Test
    public void emailStep() {
        AppDriver app = new AppDriver().intro();
        AppDriver.backend("POST", "login", null, "{\"sns_type\":2,\"sns_id\":\"fb-owner\",\"email\":\"taken@example.com\"}");
        // Facebook giving an empty e-mail makes the app ask for one on the e-mail step.
        app.facebook("fb-mail", "");
        TextView email = app.view(R.id.edt_email);
        email.setText("not-an-email");
        // No settle follows this click, so the invalid_email message must come from the screen's
        // own check without waiting for any reply.
        app.clickText("Finish");
        assertTrue(app.screenText(), app.screenText().contains(app.current.getString(R.string.invalid_email)));
        email.setText("taken@example.com");
        // Here the refusal arrives in a reply, so the settle lets it come in; the e-mail field
        // must still be on screen afterwards.
        app.clickText("Finish");
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("This email already belongs to another account"));
        assertTrue(app.view(R.id.edt_email) != null);
        email.setText("mine@example.com");
        app.clickText("Finish");
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("An Au Pair"));
        // The accepted address is kept both as fb_email in the preferences and as the profile
        // e-mail.
        assertEquals("mine@example.com", pref("fb_email"));
        assertEquals("mine@example.com", AppDriver.profile(pref("api_token")).get("email").getAsString());
    }

    /** An e-mail kept by a Google account asks for Google sign-in (406) and goes back to the intro. */
    @Test
    public void emailStepGoogleAccount() {
        AppDriver app = new AppDriver().intro();
        // An account of sns_type 3, the type the server stores a google_id for, owns this address,
        // so the Facebook user asking for it gets the Google Login Required alert.
        AppDriver.backend("POST", "login", null, "{\"sns_type\":3,\"sns_id\":\"g-owner\",\"email\":\"gmail@example.com\"}");
        app.facebook("fb-mail2", "");
        ((TextView) app.view(R.id.edt_email)).setText("gmail@example.com");
        app.clickText("Finish");
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("Google Login Required"));
        // Confirming the alert returns to the intro, where the Google button is offered.
        app.click(R.id.btn_ok);
        assertTrue(app.screenText(), app.screenText().contains("Sign in with Google"));
    }

    /** Every sign-up step of an au pair through users/registation to the dashboard and the first photo. */
    @Test
    public void signUpAuPair() {
        AppDriver app = new AppDriver();
        app.signUp("fb-au", "au@example.com", true);
        assertEquals("DashboardActivtiy", app.current.getClass().getSimpleName());
        assertEquals("false", pref("is_coming_from_signup"));
        JsonObject me = AppDriver.profile(pref("api_token"));
        // user_type 1 is the au pair role and user_status 1 the active status.
        assertEquals(1, me.get("user_type").getAsInt());
        assertEquals(1, me.get("user_status").getAsInt());
        assertEquals("Germany", me.get("country").getAsString());
        assertEquals("[\"France\",\"Italy\"]", me.get("preferred_country").toString());
        // The start-date step picked the year after the current one.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, me.get("year").getAsInt());
        assertEquals("6\u201312", me.get("duration").getAsString());
        assertEquals(1, me.get("is_driving_license").getAsInt());
        assertEquals(1, me.get("gender").getAsInt());
        // The first photo is the large Facebook profile picture address built from the Facebook id
        // fb-au.
        assertEquals("http://graph.facebook.com/fb-au/picture?type=large",
                me.getAsJsonArray("images").get(0).getAsJsonObject().get("FIRimageUrl").getAsString());
    }

    /** The gender step when Facebook gives none; a past start date is refused; an expired session at the end logs out. */
    @Test
    public void signUpRefusals() {
        Calendar now = Calendar.getInstance();
        AppDriver app = new AppDriver().intro();
        // An empty gender property means Facebook gives no gender, which adds the gender step
        // after the role step.
        System.setProperty("signin.gender", "");
        app.facebook("fb-late", "late@example.com");
        app.clickText("An Au Pair");
        app.clickText("Next");
        app.clickText("Male");
        app.clickText("Next");
        // Choosing Male is stored as gender_selected 0.
        assertEquals("0", pref("gender_selected"));
        app.clickText("Select Country");
        app.clickText("Germany");
        app.clickText("Next");
        app.clickText("Select Country");
        app.clickText("France");
        app.clickText("Next");
        app.clickText("Select start date");
        // With year position 0 as the current year and month positions following Calendar's
        // 0-based months, position MONTH - 1 is last month; in March MONTH is 2, so position 1 is
        // February. Next must refuse it with past_date and keep the wheels on screen.
        if (now.get(Calendar.MONTH) > 0) { // January has no past month in the current year
            ((WheelPicker) app.view(R.id.wheel_Year)).setSelectedItemPosition(0);
            ((WheelPicker) app.view(R.id.wheel_month)).setSelectedItemPosition(now.get(Calendar.MONTH) - 1);
            app.clickText("Next");
            assertTrue(app.screenText(), app.screenText().contains(app.current.getString(R.string.past_date)));
            assertTrue(app.view(R.id.wheel_month) != null);
        }
        ((WheelPicker) app.view(R.id.wheel_Year)).setSelectedItemPosition(1);
        // Year position 1, the next year, puts any month in the future, so Next now passes.
        app.clickText("Next");
        app.clickText("Next");
        app.clickText("No");
        // Ending this session through logout before Finish makes the final registration call meet
        // an expired session; the app must then log out, back to the intro, with the token cleared
        // and from_app set to true.
        AppDriver.backend("GET", "logout", pref("api_token"), null);
        app.clickText("Finish");
        app.settle(1000);
        assertEquals("LauncherActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));
        assertEquals("null", pref("api_token"));
        assertEquals("true", pref("from_app"));
    }

    /** The terms and the privacy policy open as web pages of the backend; back returns to the intro. */
    @Test
    public void termsAndPrivacy() throws Exception {
        AppDriver app = new AppDriver().intro();
        String base = app.current.getString(R.string.url);
        app.clickText("Terms of Service");
        assertPage(base + "terms", app.current.findViewById(R.id.webview_terms));
        // Back leaves the page, and the settle lets the intro return before the next tap.
        app.current.onBackPressed();
        app.settle(300);
        app.clickText("Privacy Policy");
        assertPage(base + "policy", app.current.findViewById(R.id.webview_policy));
        app.current.onBackPressed();
        app.settle(300);
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));
    }

    /** Robolectric lays no WebView out, so the page's view is found whatever its size. */
    private static void assertPage(String url, android.webkit.WebView web) throws Exception {
        // The shadow records the last loadUrl but loads nothing, so a real HTTP request then
        // checks that the address serves an HTML page with status 200.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType().startsWith("text/html"));
    }

    /** The start's update check shows its alert only when the server's Android version is above the app's 5.1, part by part. */
    @Test
    public void updateAlertOnlyForANewerVersion() {
        // The flag is static and could still be set by an earlier test in the same run, which
        // would keep the alert from showing.
        Constant.IS_UPDATE_ALERT_SHOWN = false;
        AppDriver app = new AppDriver().intro();
        // First the intro must show with the server's default version.
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));
        // Compared part by part, 5.10 has a second part of 10, above the app's 1, so it counts as
        // newer, although as a decimal 5.10 equals 5.1.
        System.setProperty("backend.android_version", "5.10");
        try {
            app.relaunch(true);
            app.settle(3000);
        } finally {
            // Cleared in finally so a failed relaunch cannot leave the newer version in place for
            // other tests.
            System.clearProperty("backend.android_version");
        }
        assertTrue(app.screenText(), app.screenText().contains("Update available"));
    }

    /** Phone OTP from the own-phone row of a user card: invalid number, short and wrong code, resend, verify. */
    @Test
    public void phoneOtp() {
        AppDriver app = new AppDriver();
        app.signUp("fb-phone", "phone@example.com", true);
        String myId = pref("my_id");
        String[] other = AppDriver.backendUser("Hanna Host", 2, null);
        // These extras make the launcher open the partner's card, whose own-phone row holds the
        // verification fields.
        Intent card = new Intent(RuntimeEnvironment.getApplication(), com.landerex.activities.LauncherActivity.class);
        card.putExtra("screen_number", "1");
        card.putExtra("partner_id", other[0]);
        app.launch(card);
        app.settle(500);
        assertEquals("CardLanderexFragment", app.current.getClass().getSimpleName());
        ((TextView) app.view(R.id.edt_country_code)).setText("+49");
        ((TextView) app.view(R.id.edt_phone)).setText("12");
        // A two-digit number is refused with a message on the card.
        app.click(R.id.btn_verify_phone);
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("Please enter a valid phone number"));
        app.settle(3000); // the snackbar over the phone row goes
        ((TextView) app.view(R.id.edt_phone)).setText("15112345678");
        // A valid number moves to OtpActivity, which shows the country code and number joined by a
        // space.
        app.click(R.id.btn_verify_phone);
        app.settle(500);
        assertEquals("OtpActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screenText(), app.screenText().contains("+49 15112345678"));

        TextView pin = app.view(R.id.txt_pin_entry);
        pin.setText("123");
        // Three digits are refused at once by the six-digit check, with no settle.
        app.click(R.id.buttonVerify);
        assertTrue(app.screenText(), app.screenText().contains(app.current.getString(R.string.please_enter_6_digit)));
        // lastOtp gives the code the server last made for this user, as an SMS would carry it.
        String first = backend.Server.lastOtp(myId);
        // Changing only the first digit keeps six digits yet always differs from the sent code:
        // 135790 becomes 235790 and 904512 becomes 104512.
        pin.setText((first.charAt(0) == '1' ? "2" : "1") + first.substring(1));
        app.click(R.id.buttonVerify);
        app.settle(300);
        // button_ok closes the wrong-code alert, which must also clear the entry.
        app.click(R.id.button_ok);
        assertEquals("", pin.getText().toString());

        // Resend makes a new code and restarts the countdown, shown in seconds.
        app.click(R.id.textViewResend);
        app.settle(500);
        String second = backend.Server.lastOtp(myId);
        assertTrue(((TextView) app.view(R.id.textViewCountTimer)).getText().toString().contains(app.current.getString(R.string.sec)));
        // The new code is random and could equal the old one; only when it differs must the old
        // code now be refused.
        if (!second.equals(first)) {
            pin.setText(first);
            app.click(R.id.buttonVerify);
            app.settle(300);
            app.click(R.id.button_ok);
        }
        pin.setText(second);
        // Kept before the click because app.current may move on once OtpActivity finishes.
        Activity otp = app.current;
        app.click(R.id.buttonVerify);
        app.settle(300);
        assertTrue(otp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        assertEquals("15112345678", AppDriver.profile(pref("api_token")).get("phone").getAsString());
        // Handing the result back to the card must hide its phone row.
        app.returnResult();
        assertEquals(android.view.View.GONE, app.current.findViewById(R.id.layout_phone).getVisibility());
    }

    /** Taps the given empty slot, then picks a new image file from the gallery: crop, upload. */
    private static void addPhoto(AppDriver app, int slot, String name) throws Exception {
        app.click(slot);
        pickPhoto(app, name);
    }

    private static void pickPhoto(AppDriver app, String name) throws Exception {
        // An 80 by 60 JPEG written to the app's files dir gives the gallery pick a real image file
        // to crop and upload.
        File file = new File(app.current.getFilesDir(), name);
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        app.clickText("Select from Gallery");
        assertEquals("GetImageActivity", app.current.getClass().getSimpleName());
        // As with the Google result, this intent must match the pick the activity started; the
        // data carries the file's URI.
        shadowOf(app.current).receiveResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.settle(300);
        // A picked image goes to cropping first, and returnResult hands the crop back before the
        // picker is left.
        assertEquals("CropImageActivity", app.current.getClass().getSimpleName());
        app.returnResult();
        app.back();
        app.settle(1000);
    }

    /** Replace the only photo, add, crop and upload two more, reorder by drag and drop, delete one, save through users/images. */
    @Test
    public void photos() throws Exception {
        AppDriver app = new AppDriver();
        app.signUp("fb-photo", "photo@example.com", true);
        app.click(R.id.imageButtonToggle);
        android.support.v4.widget.DrawerLayout drawer = app.current.findViewById(R.id.drawer_layout);
        // Each settle and computeScroll call drives the drawer's slide on until it reports open;
        // the cap of 50 ends the loop if it never opens, and the click below then fails.
        for (int i = 0; i < 50 && !drawer.isDrawerOpen(android.view.Gravity.START); i++) {
            app.settle(0);
            drawer.computeScroll();
        }
        app.click(R.id.imageViewUser);
        app.settle(500);
        assertEquals("UploadImageActivity", app.current.getClass().getSimpleName());
        assertTrue(app.screenText(), app.screenText().contains("Profile photos"));
        // The shared list the upload screen edits, taken once; the later size and order checks
        // read it directly.
        List<com.ralbevan.socialsdk.model.ImagePathModel> list = SingletonClass.getInstance().getImagesList();
        // The cross on the only photo offers to replace it, not to delete it.
        app.click(R.id.imageCross);
        assertTrue(app.screenText(), app.screenText().contains("Replace main image?"));
        app.clickText("Replace");
        pickPhoto(app, "main.jpg");
        assertEquals(1, list.size());
        assertTrue(list.get(0).getLocalPath().endsWith(".jpg"));
        // After cropping, the photo's server path is a local file: URI.
        assertTrue(list.get(0).getServerPath().startsWith("file:"));
        addPhoto(app, R.id.imageFirstImage, "first.jpg");
        addPhoto(app, R.id.imageSecond, "second.jpg");
        assertEquals(3, list.size());
        String first = list.get(1).getServerPath();
        String second = list.get(2).getServerPath();
        assertTrue(first, new File(Uri.parse(first).getPath()).isFile());
        assertTrue(second, new File(Uri.parse(second).getPath()).isFile());

        // Long-pressing the second extra photo starts a drag; dropping it on the first extra slot
        // with that view as local state swaps the two entries, so second sits at index 1 and first
        // at index 2.
        android.widget.ImageView from = app.view(R.id.imageSecond);
        android.widget.ImageView to = app.view(R.id.imageFirstImage);
        assertTrue(from.performLongClick());
        to.dispatchDragEvent(org.robolectric.shadows.DragEventBuilder.newBuilder()
                .setAction(android.view.DragEvent.ACTION_DROP).setLocalState(from).build());
        assertEquals(second, list.get(1).getServerPath());
        assertEquals(first, list.get(2).getServerPath());

        // After the swap the second extra slot holds first, so deleting there removes first's
        // entry and its cropped file.
        app.click(R.id.imageCrossSecondImage);
        app.click(R.id.button_delete);
        app.settle(300);
        assertEquals(2, list.size());
        assertTrue(!new File(Uri.parse(first).getPath()).exists());

        // Leaving the photo screen saves the list; the profile must then hold the main photo and
        // second, in that order, matching the list's server paths.
        app.click(R.id.imageBtnBack);
        app.back();
        app.settle(1000);
        assertEquals("DashboardActivtiy", app.current.getClass().getSimpleName());
        com.google.gson.JsonArray images = AppDriver.profile(pref("api_token")).getAsJsonArray("images");
        assertEquals(2, images.size());
        assertEquals(list.get(0).getServerPath(), images.get(0).getAsJsonObject().get("FIRimageUrl").getAsString());
        assertEquals(second, images.get(1).getAsJsonObject().get("FIRimageUrl").getAsString());
    }

}
