/*
 * Plays a stream from an Android service using a Bitmovin player and shows a media notification
 * with playback controls. Binding delivers the stream description in the intent extras. That
 * description is stored for the cookie callback, then decoded and loaded into the player built in
 * onCreate. Every HTTP request the player makes passes through preprocessHttpRequest, which adds
 * the stored cookies. Rewind and fast-forward broadcasts from the notification reach SeekReceiver,
 * which refreshes the notification a second later. onDestroy releases the player and unregisters
 * that receiver.
 */
package com.selrito.conferencenavigator.modules.streaming;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.network.PreprocessHttpRequestCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.ui.StyleConfig;
import com.bitmovin.player.api.ui.notification.MediaDescriptionAdapter;
import com.bitmovin.player.ui.notification.DefaultMediaDescriptor;
import com.bitmovin.player.ui.notification.PlayerNotificationManager;
import com.selrito.conferencenavigator.datamodels.StreamingURlResponse;
import com.xomodigital.selrito.R;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import com.google.android.exoplayer2.util.NotificationUtil;
import network.shared.AgendaEvent;
import network.shared.ErrorDetails;
import org.greenrobot.eventbus.EventBus;
import app.streaming.PlaybackNotificationListener;
import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing PreprocessHttpRequestCallback lets onCreate register the service itself in the
 * player's network config.
 */
public final class BackgroundPlaybackService extends Service implements PreprocessHttpRequestCallback {
    public static final int noFlags = 0;
    public final LocalBinder binder = new LocalBinder();
    /**
     * Set in onBind from the intent extras and read on each player request to build cookies. While
     * it is null, no cookie header is added.
     */
    public StreamingURlResponse.StreamingUrlInfo streamingUrlInfo;
    /**
     * Assigned at the end of onCreate. SeekReceiver reads it and skips the refresh while it is
     * null.
     */
    public PlaybackNotificationManager notificationManager;
    public WeakReference<PlayerListener> listenerRef;
    public ContentIntentDescriptor mediaDescriptor;
    public Player player;
    /**
     * Created with the service, so onCreate registers and onDestroy unregisters the same instance.
     */
    public SeekReceiver seekReceiver = new SeekReceiver();
    /**
     * Returned from onBind. getService hands back the running service itself, so a client in the
     * same process can reach its player and fields directly.
     */
    public final class LocalBinder extends Binder {
        public BackgroundPlaybackService getService() {
            return BackgroundPlaybackService.this;
        }
    }

    @Override
    @SuppressLint("NewApi")
    public Future<HttpRequest> preprocessHttpRequest(HttpRequestType httpRequestType, HttpRequest httpRequest) {
        Intrinsics.checkNotNullParameter(httpRequestType, "httpRequestType");
        Intrinsics.checkNotNullParameter(httpRequest, "httpRequest");
        // The outgoing request is a fresh HttpRequest carrying only the original URL. The cookie
        // header below is the only header this method sets on it.
        HttpRequest requestCopy = new HttpRequest(httpRequest.getUrl());
        StringBuilder cookiesBuilder = new StringBuilder();
        StreamingURlResponse.StreamingUrlInfo info = this.streamingUrlInfo;
        if (info != null) {
            Iterable cookiesInfo = info.getCookiesInfo();
            if (cookiesInfo != null) {
                Iterator it = cookiesInfo.iterator();
                // Each cookie becomes key=value followed by a semicolon. For example, cookies a=1
                // and b=2 give a=1;b=2; with the trailing separator.
                while (it.hasNext()) {
                    StreamingURlResponse.StreamingUrlInfo.CookiesInfo cookie = (StreamingURlResponse.StreamingUrlInfo.CookiesInfo) it.next();
                    cookiesBuilder.append(cookie.getKey());
                    cookiesBuilder.append("=");
                    cookiesBuilder.append(cookie.getValue());
                    cookiesBuilder.append(";");
                }
            }
        }
        String cookiesHeader = cookiesBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(cookiesHeader, "toString(...)");
        // The string is empty when there is no info, no cookie list or an empty list, and then no
        // cookie header is written.
        if (cookiesHeader.length() > 0) {
            Map headers = requestCopy.getHeaders();
            if (headers != null) {
                headers.put("cookie", cookiesHeader);
            }
        }
        // An already completed future returns the request to the player without any asynchronous
        // wait.
        CompletableFuture future = CompletableFuture.completedFuture(requestCopy);
        Intrinsics.checkNotNullExpressionValue(future, "completedFuture(...)");
        return future;
    }

    /**
     * Decodes the percent-encoded URL, builds a source from it and loads it into the player. A
     * null info or null URL becomes an empty string before decoding.
     */
    public final void loadStreamingUrl(StreamingURlResponse.StreamingUrlInfo urlInfo) {
        String streamingUrl = urlInfo == null ? null : urlInfo.getStreamingUrl();
        String url;
        try {
            url = URLDecoder.decode(streamingUrl == null ? "" : streamingUrl, "UTF-8");
        } catch (UnsupportedEncodingException encodingException) {
            // UTF-8 is always supported
            throw new IllegalStateException(encodingException);
        }
        try {
            Intrinsics.checkNotNull(url);
            SourceConfig sourceConfig = SourceConfig.Companion.fromUrl(url);
            Player currentPlayer = this.player;
            // Before onCreate or after onDestroy the player is null, and the source is dropped
            // without loading.
            if (currentPlayer != null) {
                currentPlayer.load(sourceConfig);
            }
            return;
        } catch (Exception e) {
            Log.e("PlaybackService", " Exception : " + e.getMessage());
            e.printStackTrace();
            EventBus.getDefault().post(new AgendaEvent(118, "", 0L, new ErrorDetails(String.valueOf(e.getMessage())), null, 44));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Bundle extras = intent.getExtras();
        // The description comes from the STREAMING_URL_RESPONSE parcelable extra. It is stored
        // before loading so the cookie callback can read it once the player starts requesting.
        this.streamingUrlInfo = extras != null ? (StreamingURlResponse.StreamingUrlInfo)extras.getParcelable("STREAMING_URL_RESPONSE") : null;
        this.loadStreamingUrl(this.streamingUrlInfo);
        return this.binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player's own UI is disabled and autoplay is off, so loading a source does not start
        // playback by itself.
        StyleConfig styleConfig = new StyleConfig();
        styleConfig.setUiEnabled(false);
        PlayerConfig playerConfig = new PlayerConfig("YOUR_BITMOVIN_LICENSE_KEY", styleConfig);
        playerConfig.getPlaybackConfig().setAutoplayEnabled(false);
        NetworkConfig networkConfig = new NetworkConfig();
        // Registering this service here is what makes preprocessHttpRequest run for each player
        // request.
        networkConfig.setPreprocessHttpRequestCallback(this);
        playerConfig.setNetworkConfig(networkConfig);
        this.player = Player.Companion.create(this, playerConfig);
        AssetManager assetManager = this.getAssets();
        Intrinsics.checkNotNullExpressionValue(assetManager, "getAssets(...)");
        this.mediaDescriptor = new ContentIntentDescriptor(assetManager);
        // Only the fast-forward and rewind actions are filtered; they are the same action strings
        // the notification offers for non-live streams.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bitmovin.player.ffwd");
        intentFilter.addAction("com.bitmovin.player.rewind");
        AppUtilsKt.registerReceiverCompat(this, this.seekReceiver, intentFilter);
        // The channel id here must match the one PlaybackNotificationManager passes to its
        // superclass.
        NotificationUtil.createNotificationChannel(this, "com.bitmovin.player", R.string.video_controls_notification_channel, R.string.video_controls_notification_channel_description, NotificationUtil.IMPORTANCE_LOW);
        PlaybackNotificationManager playbackNotificationManager = new PlaybackNotificationManager(this, this.mediaDescriptor);
        playbackNotificationManager.setNotificationListener(new PlaybackNotificationListener(this));
        Player currentPlayer = this.player;
        long incrementMs;
        // The seek increment is fixed once, from the player's state at creation, before onBind
        // loads any source. Live gives 0 ms; anything else gives 15000 ms, that is 15 s per tap.
        if (currentPlayer != null && currentPlayer.isLive()) {
            incrementMs = 0L;
        }
        else {
            incrementMs = 15000L;
        }

        playbackNotificationManager.setRewindIncrementMs(incrementMs);
        playbackNotificationManager.setFastForwardIncrementMs(incrementMs);
        playbackNotificationManager.setPlayer(this.player);
        // Stored only after full setup. SeekReceiver, registered earlier, null-checks it until
        // then.
        this.notificationManager = playbackNotificationManager;
    }

    @Override
    public void onDestroy() {
        // The player is destroyed and nulled first, so a later loadStreamingUrl skips loading. The
        // receiver registered in onCreate is removed before the superclass teardown.
        Player currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.destroy();
        }

        this.player = null;
        this.unregisterReceiver(this.seekReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // START_STICKY: the system recreates the service after killing it.
        return START_STICKY;
    }

    /**
     * Handles the notification's ffwd and rewind broadcasts. It does no seeking itself; it only
     * schedules a notification refresh.
     */
    public final class SeekReceiver extends BroadcastReceiver {
        public static final int noFlags = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            String action = intent.getAction();
            if (Intrinsics.areEqual("com.bitmovin.player.ffwd", action) || Intrinsics.areEqual("com.bitmovin.player.rewind", action)) {
                // Posting to the main looper runs the refresh on the main thread 1000 ms after the
                // broadcast.
                Handler handler = new Handler(Looper.getMainLooper());
                BackgroundPlaybackService service = BackgroundPlaybackService.this;
                // Redraws the media notification after the seek.
                Runnable runnable = () -> {
                    // Setting the color to 1 and then back to 0 is two property updates that leave
                    // the final color at 0. Each read of notificationManager is null-checked
                    // because it may be unset.
                    PlayerNotificationManager playerNotificationManager = service.notificationManager;
                    if (playerNotificationManager != null) {
                        playerNotificationManager.setColor(1);
                    }
                    PlayerNotificationManager playerNotificationManager2 = service.notificationManager;
                    if (playerNotificationManager2 != null) {
                        playerNotificationManager2.setColor(0);
                    }
                };
                handler.postDelayed(runnable, 1000L);
            }

        }
    }

    /**
     * Chooses the notification's buttons from the player's live and playback state.
     */
    public final class PlaybackNotificationManager extends PlayerNotificationManager {
        @Override
        public List<String> getActions(Player player) {
            Intrinsics.checkNotNullParameter(player, "player");
            // Live streams get one play, pause or replay button. Other streams get rewind, that
            // button, then fast-forward, which puts the toggle at index 1. Playing shows pause,
            // paused shows play, and any other state shows replay.
            List<String> actions = new ArrayList<>();
            if (player.isLive()) {
                if (player.isPlaying()) {
                    actions.add("com.bitmovin.player.pause");
                } else if (player.isPaused()) {
                    actions.add("com.bitmovin.player.play");
                } else {
                    actions.add("com.bitmovin.player.replay");
                }
            } else {
                actions.add("com.bitmovin.player.rewind");
                if (player.isPlaying()) {
                    actions.add("com.bitmovin.player.pause");
                } else if (player.isPaused()) {
                    actions.add("com.bitmovin.player.play");
                } else {
                    actions.add("com.bitmovin.player.replay");
                }

                actions.add("com.bitmovin.player.ffwd");
            }

            return actions;
        }

        @Override
        public int[] getActionIndicesForCompactView(Player player) {
            Intrinsics.checkNotNullParameter(player, "player");
            // Indices point into the list from getActions. Live shows [0], its single toggle.
            // Otherwise {0,1,2} shows rewind, toggle and fast-forward in the compact view.
            return player.isLive() ? new int[]{0} : new int[]{0, 1, 2};
        }

        public PlaybackNotificationManager(Context context, MediaDescriptionAdapter mediaDescriptionAdapter) {
            // The channel id must match the channel created in onCreate, and 1 is the notification
            // id.
            super(context, "com.bitmovin.player", 1, mediaDescriptionAdapter, null);
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }

    /**
     * Supplies the notification's tap action. Other media details come from
     * DefaultMediaDescriptor, built on the app's assets.
     */
    public final class ContentIntentDescriptor extends DefaultMediaDescriptor {
        @Override
        public PendingIntent createCurrentContentIntent(Player player) {
            BackgroundPlaybackService service = BackgroundPlaybackService.this;
            Objects.requireNonNull(service);
            Intent contentIntent = new Intent(service, PlayerActivity.class);
            // Marks the launched PlayerActivity as opened from the notification.
            contentIntent.putExtra("CLICK_FROM_NOTIFICATION", true);
            // Request code 0 means every notification tap reuses the same PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, contentIntent, PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
            return pendingIntent;
        }

        public ContentIntentDescriptor(AssetManager assetManager) {
            super(assetManager);
        }
    }

    /**
     * listenerRef holds implementations of this weakly, so the service does not keep a client
     * reachable.
     */
    public interface PlayerListener {
        void setPlayer( Player player);
    }
}
