// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.ui.notification.NotificationListener; not served).
package com.bitmovin.player.api.ui.notification;

import android.app.Notification;

public interface NotificationListener {
    void onNotificationStarted(int notificationId, Notification notification);

    void onNotificationCancelled(int notificationId);
}
