/*
 * Drives the app under Robolectric through an AppDriver to exercise the settings, FAQ, feedback,
 * report, hidden-profile, logout, delete-account and subscription screens. Each test first signs a
 * user up with signUp or openSettings, which stores the user's api token in the token field. Later
 * checks use that token to read the profile or call the backend directly, so the test can compare
 * what the screen shows with what the server and the preferences hold. Taps go through click or
 * clickText, and settle waits before assertions so asynchronous requests and fragment changes can
 * finish.
 */
package com.landerex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.activities.LauncherActivity;
import com.landerex.fragments.App_Purchase.AppPurchaseFragment;
import com.landerex.fragments.App_Purchase.AppPurchaseSetting;
import com.landerex.fragments.App_Purchase.FragmentCancelSubscription;
import com.landerex.fragments.App_Purchase.FragmentRestorePurchases;
import com.landerex.fragments.faq.FragmentFAQ;
import com.landerex.fragments.hideen_profiles.FragmentHiddenProfiles;
import com.landerex.fragments.report_fragment.FragmentReport;
import com.landerex.fragments.setting.FragmentSettings;
import com.landerex.fragments.setting.notifications.NotificationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, support and subscription screens, run from the app's start with a user
 * signed up through the app, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit 4 creates a new test-class instance for each test method, so every test gets its own
     * driver and no screen state carries over.
     */
    private final AppDriver app = new AppDriver();
    /**
     * Filled from the stored "api_token" preference by signUp; it stays null until signUp runs, so
     * every backend or profile check needs a sign-up first.
     */
    private String token;

    /** The settings rows; push off and on again (the device token is sent again), e-mail off. */
    @Test
    public void notificationSwitchesAreSaved() {
        // Signs up as an au pair, whose settings list is expected to have no Subscription row.
        openSettings(true);
        String rows = app.screenText();
        assertTrue(rows, rows.contains("Hidden Profiles") && rows.contains("Build Version: 5.1"));
        assertFalse("an au pair has no subscription row", rows.contains("Subscription"));
        app.clickText("Push Notifications");
        assertTrue(app.fragment(R.id.container) instanceof NotificationsFragment);
        // The first toggle turns push off; after each toggle the server's push_notify flag and the
        // stored firebase_token preference are checked against fixed expected values.
        app.click(R.id.toggle_btn_push);
        app.settle(500);
        assertFalse(AppDriver.profile(token).get("push_notify").getAsBoolean());
        assertEquals("1", AppDriver.pref("firebase_token"));
        app.click(R.id.toggle_btn_push);
        app.settle(500);
        assertTrue(AppDriver.profile(token).get("push_notify").getAsBoolean());
        assertEquals("2", AppDriver.pref("firebase_token"));
        // Turning push back on must also upload the current instance token as device_token on the
        // server.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), AppDriver.profile(token).get("device_token").getAsString());
        // Back pops the notifications fragment off the stack; settle lets that transaction finish
        // before clickText looks for the next row.
        app.current.onBackPressed();
        app.settle(300);
        app.clickText("Email Notifications");
        app.click(R.id.toggle_btn_email);
        app.settle(500);
        assertFalse(AppDriver.profile(token).get("email_notify").getAsBoolean());
        // push_notify is still true, so the e-mail toggle changed only its own flag.
        assertTrue(AppDriver.profile(token).get("push_notify").getAsBoolean());
    }

    /** The FAQ list from the server; a heading opens its answer and closes it again. */
    @Test
    public void faqOpensAndClosesAnAnswer() {
        openSettings(false);
        app.clickText("FAQ");
        assertTrue(app.fragment(R.id.container) instanceof FragmentFAQ);
        assertTrue(app.screenText(), app.screenText().contains("How do I start a chat?"));
        // Tapping the same heading twice toggles it: the first tap shows the answer and the second
        // hides it.
        app.clickText("How do I delete my account?");
        String answer = "Go to Settings and tap Delete Account. Your profile, likes and connections are removed.";
        assertTrue(app.screenText().contains(answer));
        app.clickText("How do I delete my account?");
        assertFalse(app.screenText().contains(answer));
    }

    /** Feedback from the drawer is sent and confirmed; OK goes back to the dashboard. */
    @Test
    public void feedbackIsSent() {
        signUp(false);
        app.openDrawer();
        app.click(R.id.textViewFeedbackNav);
        assertTrue(app.fragment(R.id.container) instanceof FragmentReport);
        typeAndSend("The matches are great, thanks!");
        assertTrue(app.screenText().contains("Your message has been sent successfully"));
        app.click(R.id.btn_ok);
        // After OK the container holds no fragment, leaving the dashboard's own content.
        assertNull(app.fragment(R.id.container));
    }

    /** A user is reported from the user card (opened from a like push) and the report is confirmed. */
    @Test
    public void userIsReported() {
        // The first element of the returned array is the new user's id, which the push extras use
        // as partner_id.
        String[] other = AppDriver.backendUser("Olga Pair", 1, null);
        signUp(false);
        // These extras make the launch behave like a tapped like push that opens the other user's
        // card.
        Intent push = new Intent(Intent.ACTION_MAIN);
        push.putExtra("screen_number", "1");
        push.putExtra("partner_id", other[0]);
        app.launch(push);
        app.click(R.id.btn_report);
        typeAndSend("Asked me for money up front");
        assertTrue(app.screenText().contains("Your message has been sent successfully"));
        app.click(R.id.btn_ok);
        // After OK the user card is still shown, with the reported user's name.
        assertTrue(app.screenText().contains("Olga Pair"));
    }

    /** Hidden profiles are listed; a tap asks to unhide; back returns to the settings. */
    @Test
    public void hiddenProfilesAskToUnhide() {
        openSettings(false);
        app.clickText("Hidden Profiles");
        assertTrue(app.fragment(R.id.container) instanceof FragmentHiddenProfiles);
        // The adapter is captured once, so both item counts below are read from the same list.
        RecyclerView.Adapter<?> list = app.<RecyclerView>view(R.id.recycler_hidden_profile).getAdapter();
        // Cancelling the unhide prompt must leave all 30 rows. Confirming it later must close the
        // dialog and leave 29.
        app.clickText("casey");
        app.clickText("Cancel");
        assertEquals(30, list.getItemCount());
        app.clickText("casey");
        assertTrue(app.screenText().contains("Unhide Profile"));
        app.clickText("Unhide");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(29, list.getItemCount());
        app.current.onBackPressed();
        app.settle(300);
        assertTrue(app.fragment(R.id.container) instanceof FragmentSettings);
    }

    /** Log out ends the server session, clears the preferences and returns to the login screen. */
    @Test
    public void logoutReturnsToLogin() {
        openSettings(false);
        app.clickText("Logout");
        // The confirm button of the logout dialog has the id btn_edit_profile.
        app.click(R.id.btn_edit_profile);
        // The long wait covers the logout request and the switch to the launcher activity.
        app.settle(3500);
        assertTrue(app.current instanceof LauncherActivity);
        assertTrue(app.screenText(), app.screenText().contains("Continue with Facebook"));
        assertNull(AppDriver.pref("api_token"));
        assertFalse(AppDriver.prefs().getBoolean("is_login", false));
        // Calling the profile endpoint with the old token returns the expired-session message,
        // which shows that the server ended the session and not just the app.
        assertEquals("Your session has expired, please login again", AppDriver.backend("GET", "users/profile-info", token, null).get("message").getAsString());
    }

    /** Deleting the account ends it on the server and returns to the launcher with nothing stored. */
    @Test
    public void deleteAccountEndsIt() {
        openSettings(false);
        app.clickText("Delete Account");
        // The delete dialog confirms with the same btn_edit_profile id.
        app.click(R.id.btn_edit_profile);
        app.settle(500);
        assertTrue(app.current instanceof LauncherActivity);
        assertNull(AppDriver.pref("api_token"));
        assertEquals("Your session has expired, please login again", AppDriver.backend("GET", "users/profile-info", token, null).get("message").getAsString());
    }

    /** Upgrade opens the paywall; buying and restoring buy nothing; the cancel steps link to Google Play. */
    @Test
    public void subscriptionMenuBuysNothing() {
        openSettings(false);
        app.clickText("Subscription");
        assertTrue(app.fragment(R.id.container) instanceof AppPurchaseSetting);
        app.clickText("Upgrade to Premium");
        assertTrue(app.fragment(R.id.container) instanceof AppPurchaseFragment);
        app.clickText("Buy");
        assertEquals("No subscription was purchased.", ShadowToast.getTextOfLatestToast());
        // A default of -1 tells a missing preference apart from a stored 0, so this proves the app
        // actually wrote 0.
        assertEquals(0, AppDriver.prefs().getInt("subscription", -1));
        assertEquals(0, AppDriver.profile(token).get("subscription").getAsInt());
        app.current.onBackPressed();
        app.settle(300);
        app.clickText("Restore purchase");
        assertTrue(app.fragment(R.id.container) instanceof FragmentRestorePurchases);
        // The reset clears the toast from Buy, so the next assertion can only pass if Restore
        // shows its own toast.
        ShadowToast.reset();
        app.clickText("Restore");
        assertEquals("No subscription was purchased.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppDriver.prefs().getInt("subscription", -1));
        app.current.onBackPressed();
        app.settle(300);
        app.clickText("Cancel subscription");
        assertTrue(app.fragment(R.id.container) instanceof FragmentCancelSubscription);
        TextView steps = app.view(R.id.text_first_desc);
        // Takes the clickable spans in the steps text and clicks the first one. The shadow
        // application then records the VIEW intent it started.
        android.text.style.ClickableSpan[] link = ((android.text.Spanned) steps.getText()).getSpans(0, steps.length(), android.text.style.ClickableSpan.class);
        link[0].onClick(steps);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://play.google.com/store?hl=en", browser.getDataString());
    }

    /** A subscription the server holds stands while the store says "not purchased": no upgrade row. */
    @Test
    public void serverSubscriptionIsKept() {
        signUp(false);
        // Sets a subscription on the server for this token directly, outside the app, so the app
        // only learns of it on its next launch.
        AppDriver.backend("PUT", "subscription", token, "{\"subscription\":1,\"startDate\":\"1700000000\",\"endDate\":\"1900000000\"}");
        // The relaunch makes the app load the profile again, and the 3500 ms settle covers that
        // load.
        app.relaunch(false);
        app.settle(3500);
        dismissAlerts();
        app.openDrawer();
        app.click(R.id.textViewSettingsNav);
        app.clickText("Subscription");
        // The stored value 1 comes from the server and stands even though the store reports
        // nothing purchased; with a subscription, the upgrade view is not present.
        assertEquals(1, AppDriver.prefs().getInt("subscription", -1));
        assertNull(app.view(R.id.txtUpgradeToPremium));
    }

    /** Feedback under 10 characters is refused by an alert; a refusal by the server shows its message. */
    @Test
    public void shortFeedbackRefusedAndServerMessageShown() {
        signUp(false);
        app.openDrawer();
        app.click(R.id.textViewFeedbackNav);
        // "Too short" has 9 characters, one under the 10-character minimum, so an alert is
        // expected.
        typeAndSend("Too short");
        assertTrue(app.screenText().contains("Please write your feedback"));
        app.click(R.id.btn_ok);
        assertTrue(app.fragment(R.id.container) instanceof FragmentReport);
        // Ten spaces meet the length, yet the test expects no dialog and a snackbar instead, so
        // blank text is refused on its own path.
        typeAndSend("          ");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please write your feedback", AppDriver.snackbar(app.current));
        assertTrue(app.fragment(R.id.container) instanceof FragmentReport);
    }

    /** Offline: a switch flips back and nothing is sent; logout keeps the session; FAQ loads nothing. */
    @Test
    public void offlineChangesNothing() {
        openSettings(false);
        app.clickText("Push Notifications");
        // Taking the network away makes the app's connectivity check fail before any request is
        // sent.
        AppDriver.setNetwork(null);
        app.click(R.id.toggle_btn_push);
        // The switch is still checked after the tap, because the app flipped it back.
        assertTrue(((CompoundButton) app.view(R.id.toggle_btn_push)).isChecked());
        assertTrue(app.screenText().contains("No internet connection"));
        assertTrue(AppDriver.profile(token).get("push_notify").getAsBoolean());
        app.current.onBackPressed();
        app.settle(300);
        app.clickText("Logout");
        app.click(R.id.btn_edit_profile);
        // With no network, logout leaves the user on the dashboard.
        assertTrue(app.current instanceof DashboardActivtiy);
        // The server still answers the profile request with status 1, unlike the expired-session
        // message seen after an online logout.
        assertEquals(1, AppDriver.backend("GET", "users/profile-info", token, null).get("status").getAsInt());
        app.clickText("FAQ");
        assertTrue(app.fragment(R.id.container) instanceof FragmentFAQ);
        // The FAQ fragment opens, but with no network none of its questions load.
        assertFalse(app.screenText().contains("How do I start a chat?"));
    }

    /** An ended session (HTTP 401) on sending feedback shows the server's message and logs out to the launcher. */
    @Test
    public void endedSessionLogsOut() {
        signUp(false);
        app.openDrawer();
        app.click(R.id.textViewFeedbackNav);
        // Ends the session on the server behind the app, so the app's next request gets the 401
        // response.
        AppDriver.backend("GET", "logout", token, null);
        // The dashboard is kept before sending, because the app moves to the launcher and the
        // snackbar has to be read from the earlier activity.
        Activity dashboard = app.current;
        typeAndSend("The matches are great, thanks!");
        assertEquals("Your session has expired, please login again", AppDriver.snackbar(dashboard));
        assertTrue(app.current instanceof LauncherActivity);
        assertNull(AppDriver.pref("api_token"));
    }

    // ---- helpers ----

    private void signUp(boolean auPair) {
        // Every test signs up the same fixed Facebook id and e-mail, passing on whether the user
        // is an au pair.
        app.signUp("fb-settings", "sam@example.com", auPair);
        // Read right after sign-up, while the preference still holds the new session's token.
        token = AppDriver.pref("api_token");
        // Clears the first-run prompts so later taps reach the dashboard.
        dismissAlerts();
    }

    /**
     * Opens settings from the drawer; asserting the fragment here makes a test fail early if
     * navigation breaks.
     */
    private void openSettings(boolean auPair) {
        signUp(auPair);
        app.openDrawer();
        app.click(R.id.textViewSettingsNav);
        assertTrue(app.fragment(R.id.container) instanceof FragmentSettings);
    }

    /** Answers the first-run prompts of the dashboard: allows push, puts off the profile reminder. */
    private void dismissAlerts() {
        // Walks every dialog shown during the test; the isShowing checks skip dialogs that are
        // already closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog with a btn_allow view is the push prompt and is allowed. Any other open
            // AlertDialog is answered with its negative button.
            if (d.isShowing() && d.findViewById(R.id.btn_allow) != null) {
                d.findViewById(R.id.btn_allow).performClick();
            } else if (d instanceof android.app.AlertDialog && d.isShowing()) {
                ((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
            }
        }
        // Lets the dismissals and any resulting work finish before the caller goes on.
        app.settle(300);
    }

    /**
     * Sets the text directly on the message field and taps send. The 500 ms settle gives the
     * request time to finish and its dialog or snackbar time to appear.
     */
    private void typeAndSend(String text) {
        ((TextView) app.view(R.id.edt_report_msg)).setText(text);
        app.click(R.id.txt_send);
        app.settle(500);
    }
}
