/*
 * Ties a BackgroundPlaybackService's lifetime to the player library's playback notification. When
 * the notification starts, the service becomes a foreground service with it. When the notification
 * is cancelled, the service stops itself.
 */
package app.streaming;

import android.app.Notification;

import com.bitmovin.player.api.ui.notification.NotificationListener;
import com.selrito.conferencenavigator.modules.streaming.BackgroundPlaybackService;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackNotificationListener implements NotificationListener {
    public final BackgroundPlaybackService service;

    public PlaybackNotificationListener(BackgroundPlaybackService backgroundPlaybackService) {
        this.service = backgroundPlaybackService;
    }

    @Override // com.bitmovin.player.api.ui.notification.NotificationListener
    public final void onNotificationCancelled(int notificationId) {
        this.service.stopSelf();
    }

    @Override // com.bitmovin.player.api.ui.notification.NotificationListener
    public final void onNotificationStarted(int notificationId, Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        // Passes the library's notification id and notification through unchanged.
        this.service.startForeground(notificationId, notification);
    }
}
