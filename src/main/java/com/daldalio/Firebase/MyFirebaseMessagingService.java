/*
 * Receives push messages, logs their data and notification parts, and turns messages that carry a
 * usable title and body into a system notification. onMessageReceived logs everything first,
 * including a JSON rendering of the data map, then decides whether to notify. If so, it builds an
 * intent for NotificationsActivity and calls the four-argument sendNotification. That method wraps
 * the intent in a one-shot PendingIntent, creates the notification channel on Android O and later,
 * and posts the notification under a fixed ID. Both notification builders share CHANNEL_ID and
 * CHANNEL_NAME.
 */
package com.daldalio.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.daldalio.R;
import com.daldalio.activities.NotificationsActivity;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Channel ID used by the builders and when the channel is created; the two values must match,
     * or notifications on Android O and later have no channel.
     */
    private static final String CHANNEL_ID = "Daldalio.com";
    private static final CharSequence CHANNEL_NAME = "HOT_SPRING";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().size() > 0) {
            Log.d("onMessageReceived:", remoteMessage.toString());
        }
        if (remoteMessage.getNotification() != null) {
            Log.e("MyFirebaseMessaging", "g " + remoteMessage.getNotification().toString());
            Log.e("MyFirebaseMsgingTitle", "g  " + remoteMessage.getNotification().getTitle());
            Log.e("MyFirebaseMsgingBody", "g  " + remoteMessage.getNotification().getBody());
        }

        Log.e("dataChat", remoteMessage.getData().toString());
        // Builds the JSON only for logging; the catch keeps a failure here from stopping the
        // notification step below.
        try {
            Map<String, String> dataMsg = remoteMessage.getData();
            JSONObject object = new JSONObject(dataMsg);
            Log.e("JSON_OBJECT", object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // String.valueOf turns a null title or body into the text "null", so this test skips
        // messages with no notification, a missing title or a missing body. It also skips a
        // literal title such as "NULL", because the comparison ignores case.
        if (remoteMessage.getNotification() == null
                ||
                String.valueOf(remoteMessage.getNotification().getTitle())
                .equalsIgnoreCase("null")
                ||
                String.valueOf(remoteMessage.getNotification().getBody())
                        .equalsIgnoreCase("null")) {
            // do nothing
        } else {
            Intent intent = new Intent(MyFirebaseMessagingService.this, NotificationsActivity.class);
            // A fixed notification ID means each new message replaces the one still on screen
            // instead of stacking.
            sendNotification(20202, remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody(), intent);
        }

    }


    /**
     * Builds and posts a notification whose tap opens the given intent. The channel is created
     * before notify, because on Android O and later a notification whose channel does not exist is
     * not shown.
     */
    private void sendNotification(int notificationId, String messageTitle,
                                  String messageBody, Intent intent) {
        // CLEAR_TOP brings an existing NotificationsActivity forward and closes any activities
        // above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ONE_SHOT lets the tap fire only once; IMMUTABLE stops the receiver from changing the
        // wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(
                        this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setAutoCancel(true)
                        .setGroup("SuitorsNotification")
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating a channel whose ID already exists does not
        // reset it, so calling this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Builds the same notification as the version above but sets no content intent, so tapping it
     * only dismisses it through auto-cancel.
     */
    private void sendNotification(int notificationId, String messageTitle,
                                  String messageBody) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(
                        this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setAutoCancel(true)
                        .setGroup("SuitorsNotification")
                        .setSound(defaultSoundUri);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }


}
