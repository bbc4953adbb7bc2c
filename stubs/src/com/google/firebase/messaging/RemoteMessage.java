// Stands for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging), a
// plain stand-in built from a Bundle: its String values are the data, and a Bundle under
// "notification" with "title" and "body" is the notification part.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            String value = bundle.getString(key);
            if (value != null) data.put(key, value);
        }
        Bundle part = bundle.getBundle("notification");
        notification = part == null ? null : new Notification(part.getString("title"), part.getString("body"));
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

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
