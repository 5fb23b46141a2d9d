/*
 * Runs the dashboard end to end under Robolectric, signing up through the app and then clicking
 * views, reading badges, fragments, dialogs and toasts. Each test signs up through AppDriver, and
 * most first create other users and set up likes, reports, filters or profile changes through
 * backend calls. Server-side changes made after the dashboard has loaded only show once relaunch
 * restarts the app as the same user, or once a push arrives. The helpers at the end read text only
 * from views that are shown, and tell the latest alert apart from the push-permission prompt. As a
 * result, assertions fail with whatever the screen held at that moment.
 */
package com.landerex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.chat.chating.FragmentChat;
import com.landerex.chat.recent_chat.FragmentRecentChat;
import com.landerex.fragments.App_Purchase.AppPurchaseFragment;
import com.landerex.fragments.EditProfileLanderex;
import com.landerex.fragments.FragmentTabLiks;
import com.landerex.fragments.FragmentTabMatches;
import com.landerex.fragments.ProfileFragmentNew;
import com.landerex.fragments.report_fragment.FragmentReport;
import com.landerex.fragments.setting.FragmentSettings;
import com.landerex.fragments.user_card.CardLanderexFragment;
import com.landerex.singleton.UserData;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard jobs run as a user runs them: an au pair logged in through the app's own login, with host
 * families made in the stand-in backend and acting over HTTP.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The driver for one app session, replaced before every test so no activity or dialog carries
     * over between tests.
     */
    private AppDriver app;
    /**
     * Id of the signed-up user, read from the "my_id" preference; it stays null until signUp runs,
     * and other users' likes and reports target it.
     */
    private String myId;
    /**
     * API token of the signed-up user from the "api_token" preference; backend calls made as this
     * user pass it.
     */
    private String myToken;

    @Before
    public void setUp() {
        // static screen flags live on from earlier tests in this JVM; a new app process starts so
        Constant.IS_CONNECTION_VIEW = false;
        Constant.RECENT_VIEW_USER = 1;
        Constant.RECENT_LIKE_VIEW_USER = 1;
        app = new AppDriver();
    }

    /** After sign-up the dashboard lists the matches, shows the like badge, the profile info and the reminder. */
    @Test
    public void dashboardAfterLoginShowsMatchesBadgesAndReminder() {
        // backendUser returns two strings: index 0 is the user's id (used as a like target and
        // partner_id) and index 1 its token (used as the liker or caller). Type 2 is used for host
        // families here and 1 for au pairs; the JSON sets the profile fields the screens show.
        String[] anna = AppDriver.backendUser("Anna Host", 2, "{\"country\":\"France\",\"city\":\"Paris, Ile-de-France\"}");
        String[] ben = AppDriver.backendUser("Ben Host", 2, null);
        signUp();
        // Sign-up lands directly on the dashboard, and suggestions load there without any further
        // step.
        assertTrue(app.current instanceof DashboardActivtiy);
        // The whole screen text is the failure message, so a failed check shows what was actually
        // visible.
        assertTrue(app.screenText(), app.screenText().contains("Anna Host"));
        // The like is made on the server after the dashboard has loaded, so the badge only counts
        // it after the relaunch.
        AppDriver.like(anna[1], myId);
        relaunch();
        assertEquals("1", text(R.id.txt_unread_like_bedge));
        // text returns null for a hidden view, so with no unread chats the chat badge must not be
        // shown at all, not merely read "0".
        assertNull(text(R.id.txt_unread_chat_bedge));
        // The profile left by signUp is incomplete, so the relaunch brings up this reminder alert.
        assertTrue(app.screenText(), app.screenText().contains("Your profile is incomplete. Please complete your profile to connect with host families."));
        alertButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.fragment(R.id.container) instanceof EditProfileLanderex);
        AppDriver.like(ben[1], myId);
        // A type 1 push reports a like; the badge goes from 1 to 2 without a relaunch because
        // Ben's like was stored just before.
        app.push(500, "notification_type", "1", "title", "New like", "body", "Ben Host likes you");
        assertEquals("2", text(R.id.txt_unread_like_bedge));
        // A type 3 push carries a chat message from Ben as both partner and sender; the chat badge
        // goes from hidden to 1.
        app.push(500, "notification_type", "3", "title", "Ben Host", "body", "Hello", "request_id", "r7", "partner_id", ben[0], "sender_id", ben[0]);
        assertEquals("1", text(R.id.txt_unread_chat_bedge));
    }

    /** The drawer shows the user and opens my profile, settings and feedback; the bottom tabs switch screens. */
    @Test
    public void drawerAndBottomTabsOpenTheirScreens() {
        signUp();
        // openDrawer reports whether the drawer finished opening; the header then shows the
        // signed-up account's name.
        assertTrue(app.openDrawer());
        assertEquals("Alex Member", text(R.id.textViewUserName));
        app.click(R.id.textViewMyProfileNav);
        // The profile screen needs time to load before its fragment is checked.
        app.settle(500);
        assertTrue(app.fragment(R.id.container) instanceof ProfileFragmentNew);
        // Back removes the pushed screen from container, so the drawer can be opened again from
        // the dashboard.
        app.current.onBackPressed();
        app.settle(500);
        assertTrue(app.openDrawer());
        app.click(R.id.textViewSettingsNav);
        assertTrue(app.fragment(R.id.container) instanceof FragmentSettings);
        app.current.onBackPressed();
        assertTrue(app.openDrawer());
        app.click(R.id.textViewFeedbackNav);
        assertTrue(app.fragment(R.id.container) instanceof FragmentReport);
        app.current.onBackPressed();
        // Bottom tabs swap the fragment in containerWithoutMenu, not container, and change the
        // toolbar title.
        app.click(R.id.imageViewLike);
        assertTrue(app.fragment(R.id.containerWithoutMenu) instanceof FragmentTabLiks);
        assertEquals("Likes", text(R.id.textViewTitle));
        app.click(R.id.imageViewChat);
        assertTrue(app.fragment(R.id.containerWithoutMenu) instanceof FragmentRecentChat);
        app.click(R.id.imageViewSearch);
        assertTrue(app.fragment(R.id.containerWithoutMenu) instanceof FragmentTabMatches);
        assertEquals("Search", text(R.id.textViewTitle));
    }

    /** A complete profile with a past start date is offered "Update Now", which moves it to this month. */
    @Test
    public void pastStartDateIsUpdatedFromTheReminder() {
        signUp();
        Calendar now = Calendar.getInstance();
        // Month 0 of last year is in the past whatever today is: in year Y it is January of Y−1.
        // The dob, about_me and language fields make the profile count as complete, so the
        // start-date reminder shows instead of the incomplete-profile one.
        AppDriver.backend("PUT", "users/edit-profile", myToken, "{\"dob\":\"01/02/2000\",\"about_me\":\"I love kids\","
                + "\"language\":[{\"lang_name\":\"English\",\"level\":3}],\"month\":0,\"year\":" + (now.get(Calendar.YEAR) - 1) + "}");
        relaunch();
        assertTrue(app.screenText(), app.screenText().contains("Your start date is in the past."));
        // The positive button is "Update Now"; the server then holds the current month and year.
        alertButton(DialogInterface.BUTTON_POSITIVE);
        app.settle(1000);
        // The confirmation names the current month through the same month-name lookup the app
        // uses.
        assertTrue(app.screenText(), app.screenText().contains("Your start date has been updated to "
                + Utilities.getInstance().getMonthName(now.get(Calendar.MONTH)) + " " + now.get(Calendar.YEAR)));
        JsonObject me = AppDriver.profile(myToken);
        assertEquals(now.get(Calendar.YEAR), me.get("year").getAsInt());
        assertEquals(now.get(Calendar.MONTH), me.get("month").getAsInt());
        // The negative button of the confirmation leads to the edit form.
        alertButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(app.fragment(R.id.container) instanceof EditProfileLanderex);
    }

    /** The suggestions come in pages of 20 while scrolling, and each category orders them its own way. */
    @Test
    public void matchSuggestionsPageAndChangeWithTheCategory() {
        List<String[]> hosts = new ArrayList<>();
        // Twenty-two hosts need two pages: 20 on the first and 2 on the second.
        for (int i = 0; i < 22; i++) {
            hosts.add(AppDriver.backendUser("Host " + i, 2, null));
        }
        String[] fan = AppDriver.backendUser("Fan Aupair", 1, null);
        // Host 7 is the only host with a like, so the Popular category puts it first.
        AppDriver.like(fan[1], hosts.get(7)[0]);
        signUp();
        RecyclerView list = app.current.findViewById(R.id.recyleviewMatchesList);
        assertEquals(20, list.getAdapter().getItemCount());
        // Five scrolls of 3000 pixels, with time between them, reach the end of the list and load
        // page two: 20 + 2 = 22 rows.
        for (int i = 0; i < 5; i++) {
            list.scrollBy(0, 3000);
            app.settle(200);
        }
        assertEquals(22, list.getAdapter().getItemCount());
        // Changing the category loads from page one again, so the count falls back to 20.
        app.clickText("Popular");
        app.settle(500);
        // findViewByPosition returns null for rows not laid out, so the list is scrolled back to
        // the top before row 0 is read.
        list.scrollToPosition(0);
        app.settle(100);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("Host 7", rowName(list, 0));
    }

    /** A like from the card reaches the host; a pass closes the card and the host is suggested no more. */
    @Test
    public void likeAndPassFromAMatch() {
        String[] anna = AppDriver.backendUser("Anna Host", 2, null);
        AppDriver.backendUser("Ben Host", 2, null);
        signUp();
        // Clicking a suggestion opens the card as its own activity, which replaces app.current.
        app.clickText("Anna Host");
        assertTrue(app.current instanceof CardLanderexFragment);
        app.settle(500);
        app.click(R.id.btn_like);
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("You like this profile"));
        // The counts are read with Anna's token, so likesYouCount is Anna's tally of the likes she
        // received.
        assertEquals(1, counts(anna[1]).get("likesYouCount").getAsInt());
        app.current.onBackPressed();
        app.back();
        app.clickText("Ben Host");
        app.settle(500);
        app.click(R.id.btn_pass);
        app.settle(500);
        // Pass finishes the card activity and reports with a toast.
        assertTrue(app.current.isFinishing());
        assertEquals("This profile will not be suggested again", ShadowToast.getTextOfLatestToast());
        app.back();
        // A passed host is gone from other categories too, not just from the one it was passed in.
        app.clickText("Who's New");
        app.settle(500);
        assertFalse(app.screenText(), app.screenText().contains("Ben Host"));
    }

    /** The likes tab lists who liked me, whom I liked and my connections, with their badge counts. */
    @Test
    public void likesTabListsLikesAndConnectionsWithBadges() {
        String[] anna = AppDriver.backendUser("Anna Host", 2, null);
        String[] ben = AppDriver.backendUser("Ben Host", 2, null);
        String[] cleo = AppDriver.backendUser("Cleo Host", 2, null);
        signUp();
        AppDriver.like(anna[1], myId);
        AppDriver.like(myToken, ben[0]);
        AppDriver.like(myToken, cleo[0]);
        AppDriver.like(cleo[1], myId);
        relaunch();
        // The negative button dismisses the incomplete-profile reminder so the tab bar can be
        // clicked.
        alertButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("2", text(R.id.txt_unread_like_bedge));
        app.click(R.id.imageViewLike);
        app.settle(500);
        assertEquals("1", text(R.id.txt_unread_like_bedge));
        assertEquals("1", text(R.id.txt_unread_connection_bedge));
        // The first sub-list shows who liked me; Cleo is missing because the mutual like moved her
        // to Connections.
        assertEquals(names(), "Anna Host", names().trim());
        app.click(R.id.textViewYouLike);
        app.settle(500);
        assertEquals("Ben Host", names().trim());
        app.click(R.id.textViewConnections);
        app.settle(500);
        assertEquals("Cleo Host", names().trim());
    }

    /** The card shows the user's details; liking back makes a connection and opens the chat. */
    @Test
    public void userCardShowsDetailsAndOpensTheChatAfterAMatch() {
        // These profile fields are the ones the card must show.
        String[] anna = AppDriver.backendUser("Anna Host", 2, "{\"country\":\"France\",\"city\":\"Paris, Ile-de-France\","
                + "\"about_me\":\"We live near a park\",\"language\":[{\"lang_name\":\"French\",\"level\":3}]}");
        signUp();
        AppDriver.like(anna[1], myId);
        app.clickText("Anna Host");
        app.settle(500);
        String card = app.screenText();
        // The card writes location as "country (city)".
        assertTrue(card, card.contains("France (Paris, Ile-de-France)"));
        assertTrue(card, card.contains("We live near a park"));
        assertTrue(card, card.contains("French"));
        // Chat is offered only once the users are connected, so before the like-back the button
        // does not exist.
        assertNull(app.view(R.id.btn_chat));
        app.click(R.id.btn_like);
        app.settle(500);
        // Anna already liked me, so this like completes the match.
        assertTrue(app.screenText(), app.screenText().contains("It's a match! You are now connected"));
        app.settle(3000); // the snackbar over the buttons goes
        app.click(R.id.btn_chat);
        app.settle(1000);
        assertTrue(app.fragment(R.id.container) instanceof FragmentChat);
    }

    /** An unsubscribed host family's Chat on a connection's card opens the purchase screen instead. */
    @Test
    public void hostFamilyWithoutSubscriptionGetsThePurchaseScreenForChat() {
        String[] mia = AppDriver.backendUser("Mia Aupair", 1, null);
        // The false flag signs up a host family; only the id is needed, since this account makes
        // no token calls of its own.
        app.signUp("fb-host", "host@example.com", false);
        myId = AppDriver.pref("my_id");
        AppDriver.like(mia[1], myId);
        app.clickText("Mia Aupair");
        app.settle(500);
        app.click(R.id.btn_like);
        app.settle(3500); // the match's snackbar over the buttons goes
        app.click(R.id.btn_chat);
        // Without a subscription, Chat puts the purchase screen in container instead of the chat.
        assertTrue(app.fragment(R.id.container) instanceof AppPurchaseFragment);
    }

    /**
     * A rating with a review is sent from the card, shown on it and in the reviews list; no stars
     * asks for them. A card turned while "Sent" shows closes that confirmation with its screen.
     */
    @Test
    public void rateAndReviewAUser() {
        String[] anna = AppDriver.backendUser("Anna Host", 2, null);
        signUp();
        app.clickText("Anna Host");
        app.settle(500);
        // With no rating from me yet, the card shows this placeholder.
        assertTrue(app.screenText().contains("Not rated yet"));
        app.click(R.id.btn_rate);
        // Sending with no stars brings up the ratingBars warning instead of sending.
        app.click(R.id.text_send);
        assertNotNull(app.view(R.id.ratingBars));
        app.click(R.id.textCancel);
        ((RatingBar) app.view(R.id.ratingBar)).setRating(4);
        ((EditText) app.view(R.id.edit_text_title)).setText("Kind family");
        ((EditText) app.view(R.id.edit_text_review_details)).setText("Very welcoming");
        // Four stars with a title and review are sent to the server.
        app.click(R.id.text_send);
        app.settle(500);
        assertEquals("Sent", ((TextView) app.view(R.id.text_submitted)).getText().toString());
        // The "Sent" confirmation closes after a delay; the card then shows my rating.
        app.settle(3500);
        assertTrue(app.screenText(), app.screenText().contains("Your rating: 4/5"));
        // The server stores the review text under "review" in Anna's rating as read with my token.
        JsonObject rating = AppDriver.backend("GET", "rating/" + anna[0], myToken, null).getAsJsonObject("data");
        assertEquals("Very welcoming", rating.get("review").getAsString());
        app.click(R.id.btn_reviews);
        app.settle(500);
        // The reviews list pairs the title with four filled stars out of five.
        assertTrue(app.screenText(), app.screenText().contains("Kind family  ★★★★☆"));
        app.current.onBackPressed();
        app.settle(500);
        app.click(R.id.btn_rate);
        app.settle(500);
        // Sending again brings up the "Sent" confirmation, which is kept as a dialog so its state
        // can be checked after the activity is recreated.
        app.click(R.id.text_send);
        app.settle(500);
        Dialog sent = ShadowDialog.getLatestDialog();
        assertTrue(sent.isShowing());
        // Recreating the activity while the confirmation is shown must not leave it showing once
        // the delay has passed.
        app.current.recreate();
        app.settle(3500);
        assertFalse(sent.isShowing());
    }

    /** A report reaches the server and returns to the card; a block closes it and hides the user. */
    @Test
    public void reportAndBlockAUser() {
        String[] anna = AppDriver.backendUser("Anna Host", 2, null);
        signUp();
        app.clickText("Anna Host");
        app.settle(500);
        // The report form opens over the card in container.
        app.click(R.id.btn_report);
        ((EditText) app.view(R.id.edt_report_msg)).setText("This profile looks fake");
        app.click(R.id.txt_send);
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("Your message has been sent successfully"));
        // OK closes the success message and the form, leaving the card with an empty container.
        app.click(R.id.btn_ok);
        assertTrue(app.current instanceof CardLanderexFragment);
        assertNull(app.fragment(R.id.container));
        app.click(R.id.btn_block);
        app.settle(500);
        assertTrue(app.current.isFinishing());
        assertEquals("This profile has been blocked", ShadowToast.getTextOfLatestToast());
        // Page 1 of category 1 is empty because Anna, the only host, is blocked.
        assertEquals(0, AppDriver.backend("POST", "matches/match-suggestion/1", myToken, "{\"match_category\":1}").getAsJsonArray("data").size());
        // Asked as Anna for my card, the server answers with the block message, so the block works
        // both ways.
        JsonObject card = AppDriver.backend("POST", "matches/user-card-info", anna[1], "{\"user_id\":\"" + myId + "\"}");
        assertEquals("This user has blocked you.", card.get("message").getAsString());
    }

    /** Invite Friends offers the invite text to any app that can send it. */
    @Test
    public void inviteFriendsSharesTheInviteText() {
        signUp();
        assertTrue(app.openDrawer());
        app.view(R.id.textViewInviteFriends).performClick();
        // The started intent is the chooser, and the send intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(app.current.getString(R.string.share_msg), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Allowing notifications sends this device's token; the prompt is not shown again. */
    @Test
    public void pushPromptAllowSendsTheDeviceToken() {
        signUp();
        tapInPushPrompt(R.id.btn_allow);
        app.settle(500);
        // Allow stores this device's Firebase token in the server profile.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), AppDriver.profile(myToken).get("device_token").getAsString());
        relaunch();
        // The choice is remembered, so a fresh start does not prompt again.
        assertNull(pushPrompt());
    }

    /** Declining notifications replaces the device token by an empty one. */
    @Test
    public void pushPromptDeclineSendsNoDeviceToken() {
        signUp();
        // The prompt shows right after sign-up with its title from the string resources.
        assertEquals(app.current.getString(R.string.push_notification_dialog_alert_title),
                ((TextView) pushPrompt().findViewById(R.id.txt_title)).getText().toString());
        tapInPushPrompt(R.id.btn_dont_allow);
        app.settle(500);
        // Declining stores an empty device token, and the push flag in the local user data becomes
        // false.
        assertEquals("", AppDriver.profile(myToken).get("device_token").getAsString());
        assertFalse(UserData.getInstance().getUserData().getPushNotify());
    }

    /** Offline: the dashboard, the category tabs and the match cards say so and load nothing. */
    @Test
    public void offlineShowsNoInternet() {
        AppDriver.backendUser("Anna Host", 2, null);
        signUp();
        tapInPushPrompt(R.id.btn_dont_allow);
        // A null network means the device has no connection from here on.
        AppDriver.setNetwork(null);
        app.clickText("Anna Host");
        // The card needs the network, so the click leaves the dashboard in place and shows the
        // message.
        assertTrue(app.current instanceof DashboardActivtiy);
        assertTrue(app.screenText(), app.screenText().contains("No internet connection"));
        app.clickText("Popular");
        // Switching category offline keeps the rows already loaded rather than clearing them.
        assertTrue(app.screenText(), app.screenText().contains("Anna Host"));
        relaunch();
        assertTrue(app.current instanceof DashboardActivtiy);
        assertTrue(app.screenText(), app.screenText().contains("No internet connection"));
        // On a fresh start offline nothing is loaded, so Anna never appears.
        assertFalse(app.screenText(), app.screenText().contains("Anna Host"));
    }

    /** Empty: no hosts gives "No Matches" with Edit Profile; an inactive profile gets Activate, which lists the matches again. */
    @Test
    public void emptyAndInactiveStatesOfferTheirAction() {
        signUp();
        // No hosts exist yet, so Popular shows the empty state with its Edit Profile action.
        app.clickText("Popular");
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("Try selecting a different country"));
        app.clickText("Edit Profile");
        assertTrue(app.fragment(R.id.container) instanceof EditProfileLanderex);
        AppDriver.backendUser("Anna Host", 2, null);
        // Status 2 makes my profile inactive; the dashboard then shows the inactive state instead
        // of Anna.
        AppDriver.backend("POST", "users/active-inactive", myToken, "{\"user_status\":2}");
        relaunch();
        alertButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(app.screenText(), app.screenText().contains("Inactive Profile"));
        app.clickText("Activate");
        app.settle(500);
        // Activate sends status 1 and lists the suggestions again.
        assertEquals(1, AppDriver.profile(myToken).get("user_status").getAsInt());
        assertTrue(app.screenText(), app.screenText().contains("Anna Host"));
    }

    /** A filter that leaves no match offers Reset Filters, which clears it and lists the hosts again. */
    @Test
    public void filterWithoutMatchesOffersReset() {
        AppDriver.backendUser("Anna Host", 2, "{\"country\":\"France\"}");
        signUp();
        tapInPushPrompt(R.id.btn_dont_allow);
        // A Canada-only filter while Anna lives in France leaves no match; filter_badge 1 is shown
        // as the filter count.
        AppDriver.backend("POST", "matches/filter", myToken, "{\"filter_preferred_country\":[\"Canada\"],\"filter_badge\":1}");
        relaunch();
        alertButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("1", text(R.id.textViewFilterValue));
        assertTrue(app.screenText(), app.screenText().contains("Reset filters to view all families"));
        app.clickText("Reset Filters");
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("Anna Host"));
        // After the reset the count is hidden, so text returns null, and the server badge is 0.
        assertNull(text(R.id.textViewFilterValue));
        assertEquals(0, AppDriver.profile(myToken).get("filter_badge").getAsInt());
    }

    /** Server refusal: the card of a user who blocked me shows the server's message. */
    @Test
    public void cardOfAUserWhoBlockedMeShowsTheServerMessage() {
        String[] anna = AppDriver.backendUser("Anna Host", 2, null);
        signUp();
        // A report of type 2 from Anna against me is the block whose message the card shows.
        AppDriver.backend("POST", "report", anna[1], "{\"user_id\":\"" + myId + "\",\"report_type\":2}");
        app.clickText("Anna Host");
        app.settle(500);
        assertTrue(app.screenText(), app.screenText().contains("This user has blocked you."));
    }

    // ---- helpers ----

    private void signUp() {
        // The true flag signs up an au pair; the id and token are read afterwards because the app
        // stores them during sign-up.
        app.signUp("fb-dash", "dana@example.com", true);
        myId = AppDriver.pref("my_id");
        myToken = AppDriver.pref("api_token");
    }

    /** Starts the app again as the logged-in user and waits for the dashboard. */
    private void relaunch() {
        app.relaunch(false);
        app.settle(3500);
    }

    /**
     * Reads the like and connection counts as seen by the owner of the token.
     */
    private static JsonObject counts(String token) {
        return AppDriver.backend("GET", "matches/like-connetion-count", token, null).getAsJsonObject("data");
    }

    /** The text of this view of the current screen, or null while it is not shown. */
    private String text(int id) {
        // isShown also checks the view's parents, so a badge inside a hidden layout reads as null.
        TextView view = app.current.findViewById(id);
        return view == null || !view.isShown() ? null : view.getText().toString();
    }

    /** Taps a button of the reminder alert on show. */
    private void alertButton(int which) {
        // Does nothing unless the latest dialog is an alert still showing, so tests can call it
        // whether or not a reminder appeared.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog && d.isShowing()) {
            ((AlertDialog) d).getButton(which).performClick();
            app.settle(300);
        }
    }

    /** The push-permission prompt on show, or null. */
    private Dialog pushPrompt() {
        // The push prompt may not be the latest dialog, so every shown dialog is scanned; the
        // prompt is recognised by its allow button.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_allow) != null) {
                return d;
            }
        }
        return null;
    }

    private void tapInPushPrompt(int id) {
        // The prompt must be showing; with none, pushPrompt returns null and this call throws.
        pushPrompt().findViewById(id).performClick();
        app.settle(300);
    }

    /**
     * Lists only laid-out rows, one name per line; callers trim the trailing newline.
     */
    private String names() {
        RecyclerView list = app.current.findViewById(R.id.recyleviewLike);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(((TextView) list.getChildAt(i).findViewById(R.id.textViewName)).getText()).append('\n');
        }
        return out.toString();
    }

    private static String rowName(RecyclerView list, int position) {
        // The row must be laid out, or findViewByPosition returns null and reading its name
        // throws.
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.textViewName)).getText().toString();
    }
}
