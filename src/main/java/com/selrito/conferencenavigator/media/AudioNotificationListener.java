package com.selrito.conferencenavigator.media;

import android.app.Notification;

import java.lang.ref.WeakReference;

import ke.PlayerNotificationManager;

import kotlin.jvm.internal.Intrinsics;

import app.util2.n1_2;

/**
 * Turns notification events into service lifecycle changes for the audio service.
 */
public final class AudioNotificationListener implements PlayerNotificationManager.e_2 {

	public final AudioPlayerService service;

	@Override
	public final void a(int notificationId, Notification notification) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notification, "notification");
		// When foreground start is not allowed, listeners are told instead, and the service keeps
		// running in the background.
		if (n1_2.a(this.service)) {
			this.service.startForeground(notificationId, notification);
		} else {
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
	public final void b() {
		// Dismissing the notification stops the whole service.
		this.service.stopSelf();
	}
}
