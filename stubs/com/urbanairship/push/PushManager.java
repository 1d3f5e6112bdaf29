// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.PrivacyManager;
import com.urbanairship.UAirship;
import com.urbanairship.messagecenter.MessageCenter;

/**
 * Keeps the user's notification opt-in (in Airship's store) and does Airship's part for a push the
 * push service hands over ({@link #deliverPush}): a push naming an inbox message ("_uamid") adds it
 * to the Message Center inbox, an alert is posted as a notification (when the user and the device
 * allow them) whose tap goes to {@link NotificationProxyActivity}, and the listeners are told.
 */
public final class PushManager {
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push_bundle";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TAG = "com.urbanairship.push.NOTIFICATION_TAG";
    static final String DEFAULT_CHANNEL = "com.urbanairship.default";
    private static final String KEY_ENABLED = "com.urbanairship.push.USER_NOTIFICATIONS_ENABLED";
    private boolean userNotificationsEnabled;
    private int lastNotificationId;
    private NotificationListener notificationListener;
    private final java.util.List<PushListener> pushListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * Listeners added here are stored but never called in this stub, unlike Airship, which calls
     * onPushTokenUpdated on each one when the push token changes.
     */
    private final java.util.List<PushTokenListener> tokenListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public synchronized void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
        SharedPreferences preferences = UAirship.preferences();
        if (preferences != null) preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public synchronized boolean getUserNotificationsEnabled() {
        SharedPreferences preferences = UAirship.preferences();
        return preferences == null ? userNotificationsEnabled : preferences.getBoolean(KEY_ENABLED, false);
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void addPushTokenListener(PushTokenListener listener) {
        tokenListeners.add(listener);
    }

    /** A push the push service received for this device (FCM hands it to Airship). */
    public void deliverPush(PushMessage message) {
        Context context = UAirship.getApplicationContext();
        String title = message.getExtra("com.urbanairship.title");
        String alert = message.getExtra("com.urbanairship.push.ALERT");
        String inboxMessageId = message.getExtra("_uamid");
        if (inboxMessageId != null) {
            MessageCenter.shared().getInbox().addMessage(inboxMessageId, title != null ? title : alert);
        }
        NotificationInfo posted = null;
        if (alert != null && getUserNotificationsEnabled()
                && UAirship.shared().getPrivacyManager().isEnabled(PrivacyManager.FEATURE_PUSH)
                && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            posted = post(context, message, title, alert);
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, posted != null);
        }
        if (posted != null && notificationListener != null) {
            notificationListener.onNotificationPosted(posted);
        }
    }

    private NotificationInfo post(Context context, PushMessage message, String title, String alert) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id;
        synchronized (this) {
            id = ++lastNotificationId;
        }
        Intent open = new Intent(context, NotificationProxyActivity.class)
                .putExtra(EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle())
                .putExtra(EXTRA_NOTIFICATION_ID, id);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon;
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        manager.notify(id, new NotificationCompat.Builder(context, DEFAULT_CHANNEL)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title != null ? title : appName)
                .setContentText(alert)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build());
        return new NotificationInfo(message, id, null);
    }
}
