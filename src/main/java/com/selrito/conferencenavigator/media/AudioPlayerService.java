package com.selrito.conferencenavigator.media;

import app.messagecenter.DefaultExtractorsFactory;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.xomodigital.selrito.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import jc.ExoPlayer;
import jc.ExoPlayerImpl;
import jc.MediaItem;
import jc.Player;
import jc.SimpleExoPlayer;

import ke.PlayerNotificationManager;

import le.DefaultDataSourceFactory;

import ne.Assertions;
import ne.NotificationUtil;
import ne.Util;

import od.ProgressiveMediaSource;

import on.EnumEntries;

/**
 * Foreground audio service that plays one remote or local file at a time and mirrors playback in a
 * media notification.
 */
public final class AudioPlayerService extends Service {

	public static final AudioPlayerCompanion companion = new AudioPlayerCompanion();

	public SimpleExoPlayer player;
	public PlayerNotificationManager notificationManager;
	public DefaultDataSourceFactory dataSourceFactory;
	public String filePath = "";
	public String fileName = "";
	/**
	 * Minus one means no session is playing; onStartCommand only starts playback when a real
	 * session id arrives.
	 */
	public long sessionId = -1L;

	public final class LocalBinder extends Binder
	{
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		p6.a_2 item = new p6.a_2(this);
		// Each ExoPlayer builder may build only one player, so the flag is set by hand before the
		// player is created.
		ExoPlayer.Builder builder = new ExoPlayer.Builder(this, item);
		// The builder may only be used once
		Assertions.e(!builder.t);
		builder.t = true;
		this.player = new SimpleExoPlayer(builder);

		// The user agent is derived from the application name, so requests from this service carry
		// that label.
		dataSourceFactory = new DefaultDataSourceFactory(this, Util.L(this, getApplicationInfo().name));

		SimpleExoPlayer player = this.player;
		if (player != null) {
			Context context = getApplicationContext();
			p6.b_2 item2 = new p6.b_2(this);
			AudioNotificationListener listener = new AudioNotificationListener(this);
			// The channel must exist before the notification manager posts to it on newer Android
			// versions.
			NotificationUtil.a(context, "selrito_audio_channel", R.string.session_audio_channel_name, R.string.session_audio_channel_name, 2);

			PlayerNotificationManager manager = new PlayerNotificationManager(context, "selrito_audio_channel", 999, item2, listener, R.drawable.exo_notification_small_icon, R.drawable.exo_notification_play, R.drawable.exo_notification_pause, R.drawable.exo_notification_stop, R.drawable.exo_notification_rewind, R.drawable.exo_notification_fastforward, R.drawable.exo_notification_previous, R.drawable.exo_notification_next);
			this.notificationManager = manager;
			// Each setter compares before assigning and calls b() only on a change, so repeated
			// setup does not rebuild the notification needlessly.
			if (!manager.z) {
				manager.z = true;
				manager.b();
			}
			if (manager.x) {
				manager.x = false;
				manager.b();
			}
			if (manager.w) {
				manager.w = false;
				manager.b();
			}
			if (manager.v) {
				manager.v = false;
				manager.b();
			}
			if (manager.u) {
				manager.u = false;
				manager.b();
			}
			if (manager.C != R.mipmap.ic_launcher) {
				manager.C = R.mipmap.ic_launcher;
				manager.b();
			}
			if (manager.E != 1) {
				manager.E = 1;
				manager.b();
			}
			if (!manager.F) {
				manager.F = true;
				manager.b();
			}

			// Attaching the player makes the notification follow its state; detaching with null
			// removes it.
			notificationManager.d(player);
			player.B(0);
			// Ending playback releases the player and stops the service, so a new start after that
			// runs onCreate again.
			player.addListener(new Player.c_2() {

				@Override
				public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
					// 4: playback has ended
					if (playbackState == 4) {
						finishPlayback();
					}
				}
			});
		}
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			String filePath = "";
			Bundle extras = intent.getExtras();
			// A missing extra keeps the previous path, so a restart with a bare intent does not
			// clear the current file.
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

			// The session id is reset on every start and is not carried over, so each request must
			// supply one.
			sessionId = -1L;
			Bundle bundle2 = intent.getExtras();
			if (bundle2 != null) {
				// getLong returns zero when the key is absent, which passes the minus-one check
				// below.
				sessionId = bundle2.getLong(ExtraKey.AUDIO_FILE_SESSION.getKey());
			}

			// Playback starts only when path, name and session id are all present; otherwise the
			// intent is ignored.
			if (
				!lq.v_2.N(this.filePath) &&
				!lq.v_2.N(this.fileName) &&
				sessionId != -1L
			) {
				// Create a MediaSource pointing to a playable Uri.
				Uri uri = Uri.parse(this.filePath);

				MediaItem.Builder item = new MediaItem.Builder();
				item.b = uri;
				MediaItem mediaItem = item.a();

				ProgressiveMediaSource mediaSource = null;
				DefaultDataSourceFactory dataSourceFactory = this.dataSourceFactory;
				if (dataSourceFactory != null) {
					mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(mediaItem);
				}
				// Replace player's MediaSource
				SimpleExoPlayer player = this.player;
				if (player != null) {
					// Stopping first keeps the old item from playing while the new source is set.
					player.stop();
				}
				SimpleExoPlayer player2 = this.player;
				if (player2 != null) {
					player2.setPlayWhenReady(true);
				}
				if (mediaSource != null) {
					SimpleExoPlayer player3 = this.player;
					if (player3 != null) {
						// The internal player receives the single new source, which replaces the
						// whole playlist.
						player3.U();
						ExoPlayerImpl internalPlayer = player3.b;
						internalPlayer.t0();
						internalPlayer.p(Collections.singletonList(mediaSource));
					}

					SimpleExoPlayer player4 = this.player;
					if (player4 != null) {
						player4.prepare();
					}
				}

				PlayerNotificationManager manager = this.notificationManager;
				if (manager != null) {
					manager.b();
				}

				// Listeners are held weakly, so cleared references are skipped rather than
				// removed.
				for (WeakReference<PlaybackListener> value : listeners) {
					PlaybackListener weakSubscriber = value.get();
					if (weakSubscriber != null) {
						weakSubscriber.onPlaybackRequested(this.fileName, this.filePath, sessionId);
					}
				}
			}
		}
		// START_STICKY lets the system recreate the service with a null intent, which the null
		// check above allows for.
		return android.app.Service.START_STICKY;
	}

	/**
	 * The order matters: the notification is detached before release, so it never shows a released
	 * player.
	 */
	public final void finishPlayback() {
		sessionId = -1L;
		if (player != null) {
			player.stop();
		}
		if (notificationManager != null) {
			notificationManager.d(null);
		}

		if (player != null) {
			player.release();
		}
		// Clearing the field makes the null checks elsewhere skip the released player.
		player = null;

		for (WeakReference<PlaybackListener> value : listeners) {
			PlaybackListener weakSubscriber = value.get();
			if (weakSubscriber != null) {
				weakSubscriber.onPlaybackEnded();
			}
		}
		stopSelf();
	}

	public final LocalBinder binder = new LocalBinder();

	@Override
	public final IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public final void onDestroy() {
		sessionId = -1L;
		if (notificationManager != null) {
			notificationManager.d(null);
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

	public enum ExtraKey
	{
		AUDIO_FILE_SESSION("AUDIO_FILE_SESSION"),
		AUDIO_FILE_PATH("AUDIO_FILE_PATH"),
		AUDIO_FILE_NAME("AUDIO_FILE_NAME");

		private static final EnumEntries<ExtraKey> ENTRIES = eb.a_2.d(values());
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
	 * Entries are never removed here; dead references build up until the list is replaced.
	 */
	public ArrayList<WeakReference<PlaybackListener>> listeners = new ArrayList<>();

	public interface PlaybackListener extends ServiceConnection {

		void onPlaybackEnded();

		void onForegroundDenied();

		void onPlaybackRequested(String fileName, String filePath, long sessionId);
	}

}
