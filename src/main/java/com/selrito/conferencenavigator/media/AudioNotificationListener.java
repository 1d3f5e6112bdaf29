/*
 * Connects the player notification to the audio service's lifecycle. When a notification is
 * posted, the service enters the foreground if ForegroundServicePolicy allows it; otherwise each
 * live registered listener is told that foreground was refused. When the notification is
 * cancelled, the service stops itself.
 */
package com.selrito.conferencenavigator.media;

import android.app.Notification;

import java.lang.ref.WeakReference;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ForegroundServicePolicy;

public final class AudioNotificationListener implements PlayerNotificationManager.NotificationListener {

	public final AudioPlayerService service;

	@Override
	public final void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
		Intrinsics.checkNotNullParameter(notification, "notification");
		if (ForegroundServicePolicy.canStartForegroundService(this.service)) {
			this.service.startForeground(notificationId, notification);
		} else {
			// Listeners are held weakly, so an entry whose target has been collected returns null
			// and is skipped.
			for (WeakReference<AudioPlayerService.PlaybackListener> weakSubscriber : this.service.listeners) {
				AudioPlayerService.PlaybackListener playbackListener = weakSubscriber.get();
				if (playbackListener != null) {
					playbackListener.onForegroundDenied();
				}
			}
		}
	}

	public AudioNotificationListener(AudioPlayerService audioPlayerService) {
		this.service = audioPlayerService;
	}

	@Override
	public final void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
		this.service.stopSelf();
	}
}
