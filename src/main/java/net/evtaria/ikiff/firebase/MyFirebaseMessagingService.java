/*
 * Turns incoming push messages into system notifications, but only while AuthF reports a current
 * auth. onMessageReceived chooses where the title and body come from and whether a tap should open
 * LoginActivity, then calls showNotification. showNotification creates the channel on Android O
 * and later and posts with a fixed id, so each new message replaces the previous notification.
 */
package net.evtaria.ikiff.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import net.evtaria.ikiff.G;
import net.evtaria.ikiff.LoginActivity;
import net.evtaria.ikiff.R;
import net.evtaria.ikiff.model.AuthF;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Works on any Context passed in. On API 26 and later the builder is tied to the channel id;
     * older versions use the builder without a channel. BigTextStyle lets a long body expand
     * beyond one line.
     */
    public void showNotification(Context context, String title,
                                 String body, Intent intent) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = "Ikiff-01";
        NotificationCompat.Builder notificationBuilder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "Ikiff Channel",
                    NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        } else {
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        }
        if (intent != null) {
            // Wrapping the intent in a task stack gives the opened activity a back stack. Request
            // code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
            // each time.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(intent);
            PendingIntent pI = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pI);
        }
        if (notificationManager != null) {
            notificationManager.notify(1, notificationBuilder.build());
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages are dropped silently when no auth is present, so no notification appears.
        if (AuthF.getCurrentAuth() == null) {
            return;
        }
        Map<String, String> data = remoteMessage.getData();
        // App in background or unavailable: tapping the notification opens the login screen
        if (getApplication() != null && G.inBackground || getApplication() == null) {
            showNotification(getApplicationContext(), data.get("title"),
                    data.get("body"), new Intent(getApplicationContext(), LoginActivity.class));
        } else if (remoteMessage.getNotification() != null) {
            showNotification(getApplicationContext(), remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody(), null);
        } else {
            showNotification(getApplicationContext(), data.get("title"),
                    data.get("body"), null);
        }
    }

    /**
     * The refreshed token is only passed to super and is not stored or sent anywhere here.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
    }
}
