/*
 * Plays one session audio file at a time through a single ExoPlayer inside a started and bound
 * service, with a media notification. onCreate builds the player and the notification manager.
 * onStartCommand reads the path, name and session id from the intent extras, replaces the current
 * media and announces the request. finishPlayback or onDestroy release the player. Listeners in
 * the shared weak listeners list hear of requested playback, of its end and of a refused
 * foreground start; AudioNotificationListener reads the same list. launch writes the extras that
 * onStartCommand reads.
 */
package com.selrito.conferencenavigator.media;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.xomodigital.selrito.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import app.player.renderer.AudioNotificationProvider;
import app.player.renderer.RenderersFactory;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

public final class AudioPlayerService extends Service {

	public static final AudioPlayerCompanion companion = new AudioPlayerCompanion();

	public ExoPlayer player;
	public PlayerNotificationManager notificationManager;
	public DefaultDataSourceFactory dataSourceFactory;
	/**
	 * An empty path, an empty name and a session id of -1 mean no file is loaded; onStartCommand
	 * plays only when all three are set.
	 */
	public String filePath = "";
	public String fileName = "";
	public long sessionId = -1L;

	/**
	 * Returned by onBind so that in-process clients can reach this service instance directly.
	 */
	public final class LocalBinder extends Binder
	{
		public AudioPlayerService getService() {
			return AudioPlayerService.this;
		}
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		RenderersFactory renderersFactory = new RenderersFactory(this);
		// Each ExoPlayer builder may build only one player.
		ExoPlayer.Builder builder = new ExoPlayer.Builder(this, renderersFactory);
		this.player = builder.build();

		// Kept for onStartCommand, which builds each progressive media source from it; the user
		// agent comes from the name in the application info.
		dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getApplicationInfo().name));

		ExoPlayer player = this.player;
		if (player != null) {
			Context context = getApplicationContext();
			AudioNotificationProvider descriptionAdapter = new AudioNotificationProvider(this);
			AudioNotificationListener listener = new AudioNotificationListener(this);
			// The channel is registered before the manager that posts to it, at low importance so
			// its notification makes no sound.
			NotificationUtil.createNotificationChannel(context, "selrito_audio_channel", R.string.session_audio_channel_name, R.string.session_audio_channel_name, NotificationUtil.IMPORTANCE_LOW);

			// Notification id 999 on the same channel id. The description adapter supplies the
			// content, and the listener links posting and cancelling to the service's foreground
			// state.
			PlayerNotificationManager manager = new PlayerNotificationManager.Builder(context, 999, "selrito_audio_channel")
					.setMediaDescriptionAdapter(descriptionAdapter).setNotificationListener(listener)
					.setSmallIconResourceId(R.drawable.exo_notification_small_icon).setPlayActionIconResourceId(R.drawable.exo_notification_play)
					.setPauseActionIconResourceId(R.drawable.exo_notification_pause).setStopActionIconResourceId(R.drawable.exo_notification_stop)
					.setRewindActionIconResourceId(R.drawable.exo_notification_rewind).setFastForwardActionIconResourceId(R.drawable.exo_notification_fastforward)
					.setPreviousActionIconResourceId(R.drawable.exo_notification_previous).setNextActionIconResourceId(R.drawable.exo_notification_next).build();
			this.notificationManager = manager;
			// Each setter compares before assigning and invalidates only on a change, so repeated
			// setup does not rebuild the notification needlessly.
			manager.setColorized(true);
			// Stop and play/pause buttons are turned off, and rewind and fast-forward stay out of
			// the compact view.
			manager.setUseStopAction(false);
			manager.setUsePlayPauseActions(false);
			manager.setUseFastForwardActionInCompactView(false);
			manager.setUseRewindActionInCompactView(false);
			manager.setSmallIcon(R.mipmap.ic_launcher);
			manager.setPriority(NotificationCompat.PRIORITY_HIGH);
			manager.setUseChronometer(true);

			// Attaching the player lets the manager post the notification and update it from the
			// player's state.
			notificationManager.setPlayer(player);
			player.setRepeatMode(Player.REPEAT_MODE_OFF);
			// Reaching STATE_ENDED tears the service down through finishPlayback, so with repeat
			// off each file plays once.
			player.addListener(new Player.Listener() {

				@Override
				public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
					if (playbackState == Player.STATE_ENDED) {
						finishPlayback();
					}
				}
			});
		}
	}

	/**
	 * A missing path or name extra keeps the previous value. The session id is reset to -1 and
	 * read again, and Bundle.getLong returns 0 for an absent key, so an intent with extras but
	 * without AUDIO_FILE_SESSION yields 0, not -1. START_STICKY asks the system to recreate the
	 * service after killing it; a redelivery with a null intent changes nothing.
	 */
	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			String filePath = "";
			Bundle extras = intent.getExtras();
			if (extras == null || (filePath = extras.getString(ExtraKey.AUDIO_FILE_PATH.getKey())) == null) {
				filePath = this.filePath;
			}
			this.filePath = filePath;

			String fileName = "";
			Bundle bundle = intent.getExtras();
			if (bundle == null || (fileName = bundle.getString(ExtraKey.AUDIO_FILE_NAME.getKey())) == null) {
				fileName = this.fileName;
			}
			this.fileName = fileName;

			sessionId = -1L;
			Bundle bundle2 = intent.getExtras();
			if (bundle2 != null) {
				sessionId = bundle2.getLong(ExtraKey.AUDIO_FILE_SESSION.getKey());
			}

			// Example: path "/audio/talk.mp3", name "Talk" and session 42 pass this check; a blank
			// name skips loading and notifying, although sessionId has already been overwritten.
			if (
				!StringsKt.isBlank(this.filePath) &&
				!StringsKt.isBlank(this.fileName) &&
				sessionId != -1L
			) {
				// Create a MediaSource pointing to a playable Uri.
				Uri uri = Uri.parse(this.filePath);

				MediaItem.Builder itemBuilder = new MediaItem.Builder();
				itemBuilder.setUri(uri);
				MediaItem mediaItem = itemBuilder.build();

				ProgressiveMediaSource mediaSource = null;
				DefaultDataSourceFactory dataSourceFactory = this.dataSourceFactory;
				if (dataSourceFactory != null) {
					mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(mediaItem);
				}
				// Replace player's MediaSource
				ExoPlayer player = this.player;
				if (player != null) {
					// Stopping first drops the previous item before the new source replaces it.
					// Setting playWhenReady before prepare makes playback start as soon as the
					// source is ready.
					player.stop();
				}
				ExoPlayer player2 = this.player;
				if (player2 != null) {
					player2.setPlayWhenReady(true);
				}
				// With no data source factory no source is built, yet the notification is still
				// refreshed and the listeners are still told that playback was requested.
				if (mediaSource != null) {
					ExoPlayer player3 = this.player;
					if (player3 != null) {
						player3.setMediaSources(Collections.singletonList(mediaSource));
					}

					ExoPlayer player4 = this.player;
					if (player4 != null) {
						player4.prepare();
					}
				}

				PlayerNotificationManager manager = this.notificationManager;
				if (manager != null) {
					// Rebuilds the notification so that it reflects the new file.
					manager.invalidate();
				}

				for (WeakReference<PlaybackListener> weakSubscriber : listeners) {
					PlaybackListener playbackListener = weakSubscriber.get();
					if (playbackListener != null) {
						playbackListener.onPlaybackRequested(this.fileName, this.filePath, sessionId);
					}
				}
			}
		}
		return android.app.Service.START_STICKY;
	}

	/**
	 * The player is detached from the notification manager before it is released. The field is
	 * then cleared, so later calls find no player, and stopSelf ends the service after the
	 * listeners have heard that playback ended.
	 */
	public final void finishPlayback() {
		sessionId = -1L;
		if (player != null) {
			player.stop();
		}
		if (notificationManager != null) {
			notificationManager.setPlayer(null);
		}

		if (player != null) {
			player.release();
		}
		player = null;

		for (WeakReference<PlaybackListener> weakSubscriber : listeners) {
			PlaybackListener playbackListener = weakSubscriber.get();
			if (playbackListener != null) {
				playbackListener.onPlaybackEnded();
			}
		}
		stopSelf();
	}

	/**
	 * One binder per service instance, returned for every bind.
	 */
	public final LocalBinder binder = new LocalBinder();

	@Override
	public final IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public final void onDestroy() {
		// Repeats finishPlayback's cleanup without stopping first; the null checks cover a player
		// already released and cleared by finishPlayback.
		sessionId = -1L;
		if (notificationManager != null) {
			notificationManager.setPlayer(null);
		}

		if (player != null) {
			player.release();
		}
		player = null;
		super.onDestroy();
	}

	public static final class AudioPlayerCompanion
	{
	}

	/**
	 * Starts the service on one audio file of a session; the session screen binds it afterwards.
	 */
	public static final void launch(Context context, long sessionId, String filePath, String fileName) {
		// startService is used rather than a foreground start; the service enters the foreground
		// later, when AudioNotificationListener sees its notification posted and the policy allows
		// it.
		Intent intent = new Intent(context, AudioPlayerService.class);
		intent.putExtra(ExtraKey.AUDIO_FILE_PATH.getKey(), filePath);
		intent.putExtra(ExtraKey.AUDIO_FILE_NAME.getKey(), fileName);
		intent.putExtra(ExtraKey.AUDIO_FILE_SESSION.getKey(), sessionId);
		context.startService(intent);
	}

	/**
	 * Each key string equals its constant's name; launch writes these keys and onStartCommand
	 * reads them.
	 */
	public enum ExtraKey
	{
		AUDIO_FILE_SESSION("AUDIO_FILE_SESSION"),
		AUDIO_FILE_PATH("AUDIO_FILE_PATH"),
		AUDIO_FILE_NAME("AUDIO_FILE_NAME");

		private static final EnumEntries<ExtraKey> ENTRIES = EnumEntriesKt.enumEntries(values());
		private final String key;

		ExtraKey(String str)
		{
			this.key = str;
		}

		public static EnumEntries<ExtraKey> getEntries() {
			return ENTRIES;
		}

		public final String getKey() {
			return this.key;
		}
	}
	/**
	 * Weak references, so being registered does not keep a listener's owner alive; each loop over
	 * the list skips cleared references through a null check.
	 */
	public ArrayList<WeakReference<PlaybackListener>> listeners = new ArrayList<>();

	/**
	 * Extends ServiceConnection so one client object can serve both as the bind callback and as
	 * the playback listener.
	 */
	public interface PlaybackListener extends ServiceConnection {

		void onPlaybackEnded();

		void onForegroundDenied();

		void onPlaybackRequested(String fileName, String filePath, long sessionId);
	}

}
