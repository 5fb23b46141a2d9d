/*
 * Drives the app under Robolectric through its chat features from end to end. Each test signs a
 * user up through the app's own screens and creates matched partners over the backend's HTTP API.
 * It then plays the partner's side by making the chat_notification call and the database writes
 * the partner's app would make, and checks screens, notifications, preferences, the database and
 * the server. signUp sets the shared fields app, me and myToken, so it must run first in every
 * test. write, push and tap follow the order a real message takes: database writes, then the FCM
 * push, then the user opening it. db reads the database synchronously by idling the main looper
 * after adding a single-value listener.
 */
package com.landerex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.chat.chating.FragmentChat;
import com.landerex.chat.model.MessageModel;
import com.landerex.firebase.MyFirebaseInstanceIDService;
import com.landerex.fragments.App_Purchase.AppPurchaseFragment;
import com.landerex.utility.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat between the user signed up through the app and other users made over HTTP, the messages
 * passing through the Firebase database stand-in: recent chats, a conversation, push
 * messages and the chat paywall.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * In seconds, like now() and the message timestamps, so 3 * DAY = 259200 seconds back lands on
     * a day that the chat list shows as a d/M/yy date instead of a time.
     */
    private static final long DAY = 24 * 60 * 60;

    /**
     * Set by signUp and used by every other helper; null until signUp runs.
     */
    private AppDriver app;
    /**
     * My user id as the app stored it in preferences, used as the partner's target in likes,
     * messages and database paths.
     */
    private String me;
    /**
     * My API token, which server calls made on my behalf need.
     */
    private String myToken;

    /** Signs up through the app's own screens and stays on its dashboard; the clock is automatic. */
    private void signUp(boolean auPair) {
        app = new AppDriver();
        app.signUp("fb-chat", "chat@example.com", auPair);
        me = AppDriver.pref("my_id");
        myToken = AppDriver.pref("api_token");
        // With automatic time off the app refuses to send and shows auto_date_alert (the sending
        // test sets it to 0), so each test starts with it on.
        Settings.Global.putInt(context().getContentResolver(), Settings.Global.AUTO_TIME, 1);
    }

    /** A user of the other kind who liked me as I liked them: {id, token, request id, name}. */
    private String[] partner(String name, boolean auPair) {
        // The caller picks the kind: 1 for an au pair, 2 otherwise. u[0] is the new user's id and
        // u[1] its token.
        String[] u = AppDriver.backendUser(name, auPair ? 1 : 2, null);
        // Likes go both ways, mine with my token and theirs with their token, so the pair is
        // matched.
        AppDriver.like(myToken, u[0]);
        AppDriver.like(u[1], me);
        // Asked with the partner's token about me; the card carries the request_id that pushes and
        // chat-initiated calls use for this pair.
        JsonObject card = AppDriver.backend("POST", "matches/user-card-info", u[1], "{\"user_id\":\"" + me + "\"}");
        // Layout every test relies on: [0] id, [1] token, [2] request id, [3] display name.
        return new String[]{u[0], u[1], card.getAsJsonObject("data").get("request_id").getAsString(), name};
    }

    /** The partner's app sends a message: chat_notification, then the writes FragmentChat makes. */
    private String write(String[] partner, String text, long seconds) {
        // Made with the partner's token before the database writes; the conversation test checks
        // that this call puts a deleted chat back in the recipient's list.
        AppDriver.backend("POST", "chat_notification", partner[1], "{\"message\":\"" + text + "\",\"partner_id\":\""
                + me + "\",\"request_id\":\"" + partner[2] + "\"}");
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        // One fresh push key names the message node and both index entries, so they stay linked.
        String key = ref.child("messages").push().getKey();
        // The message starts with readStatusTime "0", the value the tests read as not yet read.
        ref.child("messages").child(key).setValue(new MessageModel(partner[0], key, text, seconds, me, "0"));
        // In the index the sender's copy starts at "0"; the read-receipt step in the conversation
        // test sets it to "1" once the other side reads.
        ref.child("user-messages").child(partner[0]).child(me).child(key).setValue("0");
        // The recipient's copy is "1" from the start, mirroring what the app writes for its own
        // sends.
        ref.child("user-messages").child(me).child(partner[0]).child(key).setValue("1");
        // Lets the app's database listeners run before the caller checks the screen.
        app.settle(300);
        return key;
    }

    /** The push FCM hands the app for the partner's message (type 3 chat, others as given). */
    private void push(String type, String[] partner, String body) {
        // Key/value pairs as FCM data; timeStamp is Unix seconds, and sender and partner are both
        // the partner's id.
        app.push(300, "notification_type", type, "title", partner[3], "body", body, "badge", "1", "partner_id", partner[0],
                "request_id", partner[2], "sender_id", partner[0], "timeStamp", "" + now());
    }

    /** Opens the app from the notification; "Later" on the dashboard's incomplete-profile reminder. */
    private void tap(Notification notification) {
        // getSavedIntent unwraps the notification's PendingIntent, so launching it acts like a
        // tap.
        app.launch(shadowOf(notification.contentIntent).getSavedIntent());
        app.settle(2000);
        // Dismisses any alert still showing with its negative button, which is "Later" on the
        // incomplete-profile reminder.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
        }
        app.settle(300);
    }

    /** The dialog shown last that still shows (a loader may have come and gone after it), or null. */
    private Dialog dialog() {
        // The list is in the order dialogs were shown, so the last one still showing wins over
        // earlier ones.
        Dialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                shown = d;
            }
        }
        return shown;
    }

    private String dialogText(int id) {
        Dialog d = dialog();
        // Null when no dialog shows; the id must name a TextView in that dialog or the cast fails.
        return d == null ? null : ((TextView) d.findViewById(id)).getText().toString();
    }

    private List<Notification> notifications() {
        // All notifications posted so far; a repeated notification for the same chat still counts
        // once.
        return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private void openChats() {
        app.click(R.id.imageViewChat);
        app.settle(1500);
    }

    private void openChat(String name) {
        // Throws NullPointerException if no shown row carries that name; the click goes to the
        // row's constraint child.
        row(R.id.recycle_recent_chat, R.id.txt_name, name).findViewById(R.id.constraint).performClick();
        app.settle(1500);
    }

    private void send(String text) {
        ((EditText) app.view(R.id.edt_write_msg)).setText(text);
        app.click(R.id.img_send);
        app.settle(700);
    }

    /** The shown row of the list whose text view holds this text, or null. */
    private View row(int listId, int textId, String text) {
        RecyclerView list = app.view(listId);
        // Returns null when the list is not on screen. Only children currently laid out are
        // searched, so rows scrolled off are not found.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private String text(View parent, int id) {
        TextView t = parent.findViewById(id);
        // Null for a hidden view lets tests check with assertNull that a badge or read receipt is
        // absent.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    /** Drags the row from its right edge to the left, as a finger does, which opens it. */
    private void swipe(ViewGroup list, View row) {
        // Every event shares the down time t, and later events are offset from it to form one
        // gesture.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // Starts 20 px in from the right edge of the list, not the row, which is expected to span
        // the list's width.
        float from = list.getWidth() - 20;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, step linearly to x = 20. For a 1080 px list: from = 1060, i
            // = 5 gives 1060 - 1040 * 5 / 10 = 540, and i = 10 gives 20.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from - (from - 20) * i / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 20, y, 0));
        app.settle(500);
        // Fails here if the drag did not open the row, before the delete button is tapped.
        assertTrue(((com.landerex.reweal_swipe.SwipeRevealLayout) row).isOpened());
    }

    /** What the database holds at the path (a String, a Map, ...), or null. */
    private Object db(String path) {
        // A one-slot array, because the anonymous listener cannot assign a local variable.
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling the main looper delivers the callback before returning; on cancel the slot stays
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /** The user ids in this user's recent chat list on the server. */
    private List<String> chatList(String token) {
        List<String> ids = new ArrayList<>();
        // Reads page 1 only, which is enough for the two or three chats the tests create.
        for (JsonElement e : AppDriver.backend("GET", "matches/chat-list/1", token, null).getAsJsonArray("data")) {
            ids.add(e.getAsJsonObject().get("user_id").getAsString());
        }
        return ids;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String format(String pattern, long seconds) {
        // Seconds are turned back into milliseconds for Date and formatted in the default locale,
        // as the app does.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }

    @Test
    public void recentChatsShowLastMessagesNewestFirstWithUnreadCountsAndSwipeDeleteRemovesAChat() {
        signUp(true);
        String[] hanna = partner("Hanna Host", false);
        String[] greta = partner("Greta Host", false);
        // Kept so the expected time label can be computed from the same value that was written.
        long sent = now() - 60;
        write(hanna, "See you next week", now() - 3 * DAY);
        write(greta, "Hello there", sent);
        // Only Greta's message is pushed, so hers is the only chat counted as unread.
        push("3", greta, "Hello there");

        openChats();
        RecyclerView list = app.view(R.id.recycle_recent_chat);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Greta Host", text(first, R.id.txt_name));
        assertEquals("Hello there", text(first, R.id.txt_last_msg));
        // A message from today shows only its time with a lower-case marker, for example "3:07 PM"
        // becomes "3:07 pm".
        assertEquals(format("h:mm a", sent).replace("AM", "am").replace("PM", "pm"), text(first, R.id.txt_last_seen));
        assertEquals("1", text(first, R.id.txt_unread_msg_bedge));
        View second = list.getChildAt(1);
        assertEquals("Hanna Host", text(second, R.id.txt_name));
        assertEquals("See you next week", text(second, R.id.txt_last_msg));
        assertEquals(format("d/M/yy", now() - 3 * DAY), text(second, R.id.txt_last_seen));
        assertNull(text(second, R.id.txt_unread_msg_bedge));
        // The dashboard badge counts unread chats, here Greta's alone.
        TextView badge = ((DashboardActivtiy) app.current).mUnreadMsgCount;
        assertEquals("1", badge.getText().toString());

        // A new message moves Hanna's chat to the top while the list is open, with no reload.
        write(hanna, "Are you free tomorrow?", now());
        assertEquals("Hanna Host", text(list.getChildAt(0), R.id.txt_name));
        assertEquals("Are you free tomorrow?", text(list.getChildAt(0), R.id.txt_last_msg));
        assertEquals("Greta Host", text(list.getChildAt(1), R.id.txt_name));

        swipe(list, list.getChildAt(1));
        list.getChildAt(1).findViewById(R.id.txt_delete).performClick();
        app.settle(300);
        // The delete is confirmed with btn_later, after which the chat is gone from the database,
        // the server list and the screen.
        app.click(R.id.btn_later);
        app.settle(1000);
        assertNull(db("user-messages/" + me + "/" + greta[0]));
        assertEquals(Collections.singletonList(hanna[0]), chatList(myToken));
        assertEquals(1, list.getChildCount());
        assertEquals("Hanna Host", text(list.getChildAt(0), R.id.txt_name));
        // The badge hides because the only unread chat was deleted.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void conversationSendsReceivesLiveShowsReadReceiptsAndDeletesAMessage() {
        signUp(true);
        String[] hanna = partner("Hanna Host", false);
        String hello = write(hanna, "Hello Anna", now() - 120);
        AppDriver.backend("POST", "matches/chat-initiated", hanna[1], "{\"request_id\":\"" + hanna[2] + "\",\"chat_initiated_status\":2}");
        openChats();
        openChat("Hanna Host");
        assertTrue(app.fragment(R.id.container) instanceof FragmentChat);
        // Opening the conversation stamps the incoming message's readStatusTime with something
        // other than "0".
        assertNotEquals("0", db("messages/" + hello + "/readStatusTime"));

        send("Hi Hanna");
        Map<?, ?> mine = (Map<?, ?>) db("user-messages/" + me + "/" + hanna[0]);
        assertEquals(2, mine.size());
        // Index 1 is the message just sent, which depends on the map keeping push-key order; push
        // keys sort by creation time.
        String key = (String) new ArrayList<>(mine.keySet()).get(1);
        assertEquals("0", mine.get(key));
        assertEquals("1", db("user-messages/" + hanna[0] + "/" + me + "/" + key));
        Map<?, ?> message = (Map<?, ?>) db("messages/" + key);
        assertEquals("Hi Hanna", message.get("text"));
        assertEquals(me, message.get("fromId"));
        assertEquals(hanna[0], message.get("toId"));
        assertEquals("0", message.get("readStatusTime"));
        // chat_notification reached the server: the chat Hanna had deleted is back in her list
        assertTrue(chatList(hanna[1]).contains(me));
        View own = row(R.id.recycle_msg, R.id.txt_msg, "Hi Hanna");
        // My own message shows no receipt until Hanna's side marks it read.
        assertNull(text(own, R.id.txtReadStatus));

        String reply = write(hanna, "How are you?", now());
        assertTrue(row(R.id.recycle_msg, R.id.txt_msg, "How are you?") != null);
        // A message received while the conversation is open is marked read at once.
        assertNotEquals("0", db("messages/" + reply + "/readStatusTime"));

        // Hanna's app reads my message
        Map<String, Object> read = new HashMap<>();
        read.put("readStatusTime", "" + now());
        FirebaseDatabase.getInstance().getReference().child("messages").child(key).updateChildren(read);
        FirebaseDatabase.getInstance().getReference().child("user-messages").child(me).child(hanna[0]).child(key).setValue("1");
        app.settle(300);
        // The read time is now, so the label says Today.
        assertEquals("Read Today", text(row(R.id.recycle_msg, R.id.txt_msg, "Hi Hanna"), R.id.txtReadStatus));

        // A long press opens the message menu, whose delete button is then clicked.
        row(R.id.recycle_msg, R.id.txt_msg, "How are you?").findViewById(R.id.constraint_msg).performLongClick();
        app.settle(300);
        app.click(R.id.txt_delete);
        app.settle(500);
        assertNull(row(R.id.recycle_msg, R.id.txt_msg, "How are you?"));
        // Deleting removes only my index entry; Hanna's copy and the message node stay.
        assertFalse(((Map<?, ?>) db("user-messages/" + me + "/" + hanna[0])).containsKey(reply));
        assertEquals("1", db("user-messages/" + hanna[0] + "/" + me + "/" + reply));
        assertTrue(row(R.id.recycle_msg, R.id.txt_msg, "Hi Hanna") != null);

        // after deleting an older message, the next one received is added below the rest
        row(R.id.recycle_msg, R.id.txt_msg, "Hello Anna").findViewById(R.id.constraint_msg).performLongClick();
        app.settle(300);
        app.click(R.id.txt_delete);
        app.settle(500);
        write(hanna, "Still there?", now());
        assertTrue(row(R.id.recycle_msg, R.id.txt_msg, "Still there?") != null);
        assertTrue(row(R.id.recycle_msg, R.id.txt_msg, "Hi Hanna") != null);
        assertNull(row(R.id.recycle_msg, R.id.txt_msg, "Hello Anna"));
    }

    @Test
    public void chatPushShowsANotificationCountsTheChatAndItsTapOpensTheChatForAnAuPair() {
        signUp(true);
        String[] hanna = partner("Hanna Host", false);
        write(hanna, "Are you there?", now());
        push("3", hanna, "Are you there?");
        // The same push twice: one notification, and the badge counts one chat, while the stored
        // count records both pushes.
        push("3", hanna, "Are you there?");

        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Hanna Host", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Are you there?", notification.extras.getString(Notification.EXTRA_TEXT));
        TextView badge = ((DashboardActivtiy) app.current).mUnreadMsgCount;
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        assertTrue(AppDriver.pref(Constant.CHAT_BADGE_COUNT).contains("\"mMsgCount\":2"));

        tap(notification);
        assertTrue(app.current instanceof DashboardActivtiy);
        assertTrue(app.fragment(R.id.container) instanceof FragmentChat);
        assertEquals("Hanna Host", ((TextView) app.view(R.id.txt_username)).getText().toString());
        assertTrue(row(R.id.recycle_msg, R.id.txt_msg, "Are you there?") != null);
        // The open chat's request id is recorded under activeUser.
        assertEquals(hanna[2], AppDriver.pref("activeUser"));

        app.click(R.id.img_back_button);
        app.settle(1500);
        View row = row(R.id.recycle_recent_chat, R.id.txt_name, "Hanna Host");
        assertEquals("Are you there?", text(row, R.id.txt_last_msg));
        // Leaving the chat clears its unread badge and the dashboard badge.
        assertNull(text(row, R.id.txt_unread_msg_bedge));
        assertEquals(View.GONE, ((DashboardActivtiy) app.current).mUnreadMsgCount.getVisibility());
    }

    @Test
    public void pushForTheOpenChatIsNotShownWhilePushesForOtherChatsAreAndSilentTypesShowNothing() {
        signUp(true);
        String[] hanna = partner("Hanna Host", false);
        String[] greta = partner("Greta Host", false);
        write(hanna, "Hello Anna", now());
        openChats();
        openChat("Hanna Host");

        // A push for the chat that is open posts nothing.
        push("3", hanna, "Hello again");
        assertEquals(0, notifications().size());
        // Type 6 posts nothing even for a chat that is not open.
        push("6", greta, "Greta viewed your profile");
        assertEquals(0, notifications().size());
        // A chat push for a chat that is not open is shown.
        push("3", greta, "Hi from Greta");
        assertEquals(1, notifications().size());
        assertEquals("Hi from Greta", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void refreshedPushTokenIsKeptAndSentToTheServerOnTheNextStart() throws Exception {
        signUp(true);
        // Deleting the instance id makes the next getToken call return a new token.
        FirebaseInstanceId.getInstance().deleteInstanceId();
        // Starting the service as the system would lets it store the current token.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent()).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, AppDriver.pref("firebase_token"));

        // On the next start the stored token reaches the server as the profile's device_token.
        app.relaunch(false);
        app.settle(3500);
        assertEquals(token, AppDriver.profile(myToken).get("device_token").getAsString());
    }

    @Test
    public void unsubscribedHostFamilyGetsThePaywallInsteadOfTheChatFromPushAndList() {
        // A host family without a subscription.
        signUp(false);
        String[] paula = partner("Paula Pair", true);
        write(paula, "Hello family", now());
        push("3", paula, "Hello family");
        Notification notification = notifications().get(0);
        // The notification hides the message text behind a generic line.
        assertEquals("You got a new message", notification.extras.getString(Notification.EXTRA_TEXT));

        tap(notification);
        // Tapping it opens the paywall, not the conversation.
        assertTrue(app.fragment(R.id.container) instanceof AppPurchaseFragment);
        assertFalse(app.screenText().contains("Hello family"));

        app.current.onBackPressed();
        app.settle(1500);
        // The recent-chats row leads to the paywall too.
        openChat("Paula Pair");
        assertTrue(app.fragment(R.id.container) instanceof AppPurchaseFragment);
        // Only the partner's message exists, so nothing was sent or marked on the way.
        assertEquals(1, ((Map<?, ?>) db("messages")).size());
    }

    @Test
    public void sendingRefusesAnEmptyMessageOfflineAndWithAManualClock() {
        signUp(true);
        String[] hanna = partner("Hanna Host", false);
        write(hanna, "Hello Anna", now());
        openChats();
        openChat("Hanna Host");

        // Whitespace-only text is not sent.
        send("   ");
        assertEquals(1, ((Map<?, ?>) db("messages")).size());

        // Returns the network state that was active so it can be restored later.
        android.net.NetworkInfo online = AppDriver.setNetwork(null);
        send("Hi Hanna");
        assertTrue(app.screenText().contains(context().getString(R.string.no_internet_message)));
        assertEquals(1, ((Map<?, ?>) db("messages")).size());
        AppDriver.setNetwork(online);
        app.settle(3000); // the snackbar over the input goes

        // With the clock set by hand the app alerts and keeps the typed text in the input.
        Settings.Global.putInt(context().getContentResolver(), Settings.Global.AUTO_TIME, 0);
        send("Hi Hanna");
        assertEquals(context().getString(R.string.auto_date_alert), dialogText(R.id.txt_msg));
        assertEquals(1, ((Map<?, ?>) db("messages")).size());
        assertEquals("Hi Hanna", ((EditText) app.current.findViewById(R.id.edt_write_msg)).getText().toString());
    }

    @Test
    public void blockedChatShowsWhyAndKeepsInputClosedAndAServerRefusalIsShown() {
        signUp(true);
        String[] hanna = partner("Hanna Host", false);
        String[] greta = partner("Greta Host", false);
        write(hanna, "Hello Anna", now() - 60);
        write(greta, "Hi from Greta", now());
        // Hanna reports me with type 2, which the app shows as a block when the chat opens.
        AppDriver.backend("POST", "report", hanna[1], "{\"user_id\":\"" + me + "\",\"report_type\":2}");
        openChats();
        openChat("Hanna Host");
        assertEquals(context().getString(R.string.block_by), dialogText(R.id.txt_msg));
        dialog().findViewById(R.id.btn_ok).performClick();
        // The send button stays visible while the input is disabled; tapping it shows the block
        // message again.
        assertEquals(View.VISIBLE, app.view(R.id.img_send).getVisibility());
        assertFalse(app.view(R.id.edt_write_msg).isEnabled());
        app.click(R.id.img_send);
        assertEquals(context().getString(R.string.block_by), dialogText(R.id.txt_msg));
        dialog().findViewById(R.id.btn_ok).performClick();
        // Still only the two messages the partners wrote.
        assertEquals(2, ((Map<?, ?>) db("messages")).size());

        app.current.onBackPressed();
        app.settle(500);
        openChat("Greta Host");
        // Greta's status changes after the chat is open, so the server refusal comes only at send
        // time and its message is shown.
        AppDriver.backend("POST", "matches/like-action", greta[1], "{\"user_id\":\"" + me + "\",\"user_status\":3}");
        send("Still there?");
        assertTrue(app.screenText().contains("You cannot chat with this user right now"));
    }

    @Test
    public void firstMessageOfAnEmptyConversationAppearsLive() {
        signUp(true);
        String[] hanna = partner("Hanna Host", false);
        // The pair's chat-initiated status is set first, and the conversation opens with no
        // messages.
        AppDriver.backend("POST", "matches/chat-initiated", hanna[1], "{\"request_id\":\"" + hanna[2] + "\",\"chat_initiated_status\":1}");
        openChats();
        openChat("Hanna Host");
        write(hanna, "First hello", now());
        // The first message appears without reopening the chat.
        assertTrue(row(R.id.recycle_msg, R.id.txt_msg, "First hello") != null);
    }
}
