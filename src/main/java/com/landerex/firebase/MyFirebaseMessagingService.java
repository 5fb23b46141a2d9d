/*
 * Turns incoming Firebase Cloud Messaging data payloads into sounds, launcher badges, system
 * notifications and in-app updates. onMessageReceived stores the data map in a field and calls
 * handleNow. handleNow reads the payload keys, may replace a chat body with generic text depending
 * on stored account values, and for chat types records the request id through updateCount. It then
 * calls displayMessage, which acts only for a logged-in user: it posts a notification through the
 * two showNotification overloads and forwards the message to the current BaseFragment and
 * BaseActivity. The partnerId and chat fields carry values from handleNow into displayMessage.
 */
package com.landerex.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.landerex.R;
import com.landerex.activities.BaseActivity;
import com.landerex.activities.LauncherActivity;
import com.landerex.application.LandeRex;
import com.landerex.fragments.BaseFragment;
import com.landerex.utility.ActivityLifeCycleHandler;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Holds the latest data payload; onMessageReceived must set it before handleNow runs, because
     * handleNow reads only this field.
     */
    private Map<String,String> dataList;
/**
 * Only replaced when a payload carries "badge", so a message without it reuses the value left by
 * an earlier message on this service instance.
 */
private int mAppBadgeCount;
/**
 * Set in handleNow; displayMessage later reads partnerId when it builds the notification intent.
 */
String partnerId,chatRequestId,chatSenderId,chatTimestamp;
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "khush: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Message data payload: " + remoteMessage.getData().toString());
            dataList = remoteMessage.getData();
            handleNow();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() == null) {
            Log.e(TAG, "Message Notification Body: null");
        } else {
            Log.e(TAG, "Message data payload: " + remoteMessage.getNotification().toString());
        }
    }

    private void handleNow() {
        if (dataList != null) {
            String notification_type = dataList.get("notification_type");
            String message = dataList.get("body");
            String title = dataList.get("title");
            String name = dataList.get("name");
            String badgecount = dataList.get("badge");
            String requestId = dataList.get("requestId");
            partnerId = dataList.get("partnerId");
            Log.e(TAG, "partnerId"+partnerId);
            // Defaults when nothing is stored: free access false, usertype 1, subscription 0.
            boolean isFreeAccess = Utilities.getInstance().getValue(Constant.IS_FREE_ACCESS, false, LandeRex.getContext());
            int usertype = Utilities.getInstance().getValue("usertype", 1, LandeRex.getContext());
            int subscription = Utilities.getInstance().getValue("subscription", 0, LandeRex.getContext());
        // Example: subscription 0, usertype 2, a type containing "3" and free access false replace
        // the body with "You got a new message"; any other combination keeps the payload body.
        if (subscription==0) {
            if (usertype != 1) {
                if (notification_type.contains("3")) {
                    if (!isFreeAccess) {
                        message = "You got a new message";
                    }
                }
            }
        }
            // The badge string must parse as a decimal int, otherwise parseInt throws and the rest
            // of handleNow is skipped.
            if (badgecount!=null){
                mAppBadgeCount = Integer.parseInt(badgecount);
            }
        // This is a substring test, so any type containing 4 or 6 (for example "14") gets no
        // sound, badge or notification.
        if(!(notification_type.contains("4")) && !(notification_type.contains("6"))) {
            // Ringtone errors are caught so that the badge and notification steps still run.
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ShortcutBadger.applyCount(getApplicationContext(), mAppBadgeCount);
            // Chat types; the contains test also matches values such as "13".
            if (notification_type.contains("3")) {
                // Chat payloads use snake_case keys, and this overwrites the partnerId read from
                // "partnerId" above.
                partnerId = dataList.get("partner_id");
                chatRequestId = dataList.get("request_id");
                chatSenderId = dataList.get("sender_id");
                chatTimestamp = dataList.get("timeStamp");
                // The chat is counted even if no notification is shown below.
                updateCount(chatRequestId);
                // While the app is visible, a chat whose request id equals the stored "activeUser"
                // gets no notification.
                if (ActivityLifeCycleHandler.isApplicationVisible()) {
                    if (!(Utilities.getInstance().getValue("activeUser", "", this)).equals(chatRequestId)) {
                        displayMessage(message, title, chatRequestId, notification_type, chatSenderId, chatTimestamp);
                    }
                } else {
                    displayMessage(message, title, chatRequestId, notification_type, chatSenderId, chatTimestamp);
                }
            } else {
                // Other types use title if it is present, else name; with both empty nothing is
                // shown. There is no sender or timestamp for these types.
                if (title != null && title.length() > 0) {
                    displayMessage(message, title, requestId, notification_type, "", "");
                } else if (name != null && name.length() > 0) {
                    displayMessage(message, name, requestId, notification_type, "", "");
                }
            }
        }
        }
    }

    /**
     * Calls Utilities.updateChatCount, keeps a stored JSON array of distinct request ids under
     * BADGE_COUNT_LIST and saves its size as "bedge_count". Example: with ["a","b"] stored, "c"
     * gives ["a","b","c"] and a count of 3, while "a" leaves the list and the count of 2
     * unchanged.
     */
    public void updateCount(String requestId) {
        Utilities.getInstance().updateChatCount(this, requestId);
        String badgeCountList = Utilities.getInstance().getValue(Constant.BADGE_COUNT_LIST, "", this);

        // The TypeToken supplies the generic type so that Gson builds an ArrayList<String>.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        Gson gson = new Gson();
        List<String> mBadgeCountList = new ArrayList<>();
        // A missing or empty stored string leaves the new empty list in place.
        if (badgeCountList != null && badgeCountList.length() > 0) {
            mBadgeCountList = gson.fromJson(badgeCountList, type);

        }

        boolean isItemInList = false;
        if (mBadgeCountList != null && mBadgeCountList.size() > 0) {
            for (int i = 0; i < mBadgeCountList.size(); i++) {
                if (mBadgeCountList.get(i) != null && mBadgeCountList.get(i).equals(requestId)) {
                    isItemInList = true;
                    break;
                } else {
                    isItemInList = false;
                }
            }
        }

        // Only ids not already present are added, so repeated messages for one chat count once.
        if (!isItemInList) {
            mBadgeCountList.add(requestId);
        }

        String jsonText = gson.toJson(mBadgeCountList);

        Utilities.getInstance().saveValue(Constant.BADGE_COUNT_LIST, jsonText, this);

        // The badge number is the count of distinct chats, not of messages.
        if (mBadgeCountList.size() > 0) {
            Utilities.getInstance().saveValue("bedge_count", mBadgeCountList.size(), this);
        } else {
            Utilities.getInstance().saveValue("bedge_count", 0, this);

        }
    }

    private void displayMessage(String message, String title, String requestId, String notification_type, String sender_id, String timestamp) {

        // The stored "is_login" flag gates both the system notification and the in-app updates.
        boolean isLoggedIn = Utilities.getInstance().getValue("is_login", false, this);
        if (isLoggedIn) {
            Log.e("LIKE", "isLoggedIn");
            // Passes the partnerId field as it was left by handleNow.
            showNotification(message, title, notification_type, partnerId, requestId);

            // These static accessors return the current screens; each one that is not null
            // receives the request id, text, sender and timestamp.
            BaseFragment baseFragment = BaseFragment.getBaseFragment();
            BaseActivity baseActivity = BaseActivity.getBaseActivity();

            if (baseFragment != null) {
                baseFragment.update(requestId, message, sender_id, timestamp);
            }
            if (baseActivity != null) {
                baseActivity.update(requestId, message, sender_id, timestamp);
            }

        }

    }

    /**
     * Opens LauncherActivity with the type, partner and request extras; NEW_TASK with CLEAR_TASK
     * replaces any existing task.
     */
    private void showNotification(String message, String title, String screen_number,
                                  String parterId, String requestId) {
        Log.e("screen", screen_number + " ");
        Intent notificationIntent = new Intent(this, LauncherActivity.class);
        notificationIntent.putExtra("screen_number", screen_number);
        notificationIntent.putExtra("partner_id", parterId);
        notificationIntent.putExtra("requestId", requestId);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The parsed type is the request code, so each type keeps its own PendingIntent while
        // FLAG_UPDATE_CURRENT refreshes the extras. A non-numeric type makes parseInt throw.
        PendingIntent contentIntent = PendingIntent.getActivity(this, Integer.parseInt(screen_number), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        showNotification(this, title, message, contentIntent);
    }

    /**
     * Builds a high-priority notification with a custom heads-up layout.
     */
    private void showNotification(Context context, String title, String messageBody, PendingIntent pendingIntent) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        String channelId = "";

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context.getApplicationContext(), channelId)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setColor(ContextCompat.getColor(this, R.color.white))
                        .setContentIntent(pendingIntent)
                        .setCategory("msg")
                        .setContentText(messageBody)
                        .setCustomHeadsUpContentView(remoteViews);


        // The layout text is set before build() below, so the heads-up view shows the same title
        // and body.
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.txt_message, messageBody);

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Every notification uses id 0, so a new one replaces the one shown before.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Picks the silhouette logo on Lollipop (API 21) and later, and the full logo on earlier
     * versions.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_logo_silhoutte : R.drawable.ic_logo;
    }

    /**
     * Builds a simpler notification without the custom layout.
     */
    private void sendNotification(String screen_number, String title, String message,
                                  String parterId, String requestId) {

        Log.e("LIKE", "sendNotification");
        Intent notificationIntent = new Intent(this, LauncherActivity.class);
        notificationIntent.putExtra("screen_number", screen_number);
        notificationIntent.putExtra("partner_id", parterId);
        notificationIntent.putExtra("requestId", requestId);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The parsed type serves as both request code and notification id, so notifications of
        // different types are kept side by side.
        PendingIntent contentIntent = PendingIntent.getActivity(this, Integer.parseInt(screen_number), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        manager.notify(Integer.parseInt(screen_number), builder.build());
    }

}
