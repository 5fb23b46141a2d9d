// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, not served
// here). Built from the pushed key/value pairs: "from" is the sender, "gcm.notification.title" and
// "gcm.notification.body" make the notification part, all other pairs are the data.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private static final String NOTIFICATION = "gcm.notification.";

    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Map<String, String> message) {
        from = message.get("from");
        for (Map.Entry<String, String> entry : message.entrySet()) {
            if (!entry.getKey().equals("from") && !entry.getKey().startsWith(NOTIFICATION)) {
                data.put(entry.getKey(), entry.getValue());
            }
        }
        String title = message.get(NOTIFICATION + "title");
        String body = message.get(NOTIFICATION + "body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Override
        public String toString() {
            return "Notification{title=" + title + ", body=" + body + "}";
        }
    }
}
