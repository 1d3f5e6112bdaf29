/*
 * Handles the player's Paused event for one CustomPlayerView. It first tells the view's listener,
 * if one is set, then builds an analytics bundle from the view's conference, session and live
 * state and logs it as a pause event. The view's fields are read when the event arrives, so the
 * bundle carries whatever session and conference the view holds at that moment.
 */
package app.streaming;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import analytics.AnalyticsBundleFactory;
import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The player's Paused handler: tells the listener and logs a pause analytics event.
 */
public final class PlayerPausedHandler implements Function1<PlayerEvent.Paused, Unit> {
    public final CustomPlayerView customPlayerView;

    public PlayerPausedHandler(CustomPlayerView customPlayerView) {
        this.customPlayerView = customPlayerView;
    }

    @Override
    public final Unit invoke(PlayerEvent.Paused paused) {
        CustomPlayerView customPlayerView = this.customPlayerView;
        Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
        Intrinsics.checkNotNullParameter(paused, "it");
        CustomPlayerView.CustomPlayerListener listener = customPlayerView.customPlayerListener;
        if (listener != null) {
            listener.onPlaybackPaused();
        }
        Context context = customPlayerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        long conferenceId = customPlayerView.conferenceId;
        String conferenceCode = customPlayerView.conferenceCode;
        Bundle bundle = AnalyticsBundleFactory.create(conferenceCode, "conferenceCode");
        // -1 marks a missing conference id, so the key is left out rather than sent as -1. For
        // example, id -1 and code "" give a bundle with neither conference key.
        if (conferenceId != -1L) {
            bundle.putLong("conference_id", conferenceId);
        }
        if (conferenceCode.length() > 0) {
            bundle.putString("conference_code", conferenceCode);
        }
        PlayerView playerView = customPlayerView.bitmovinPlayerView;
        Player player;
        boolean live;
        // Without a player view or a loaded player the stream counts as not live, so
        // is_live_stream is put in every bundle.
        if (playerView != null && (player = playerView.getPlayer()) != null) {
            live = player.isLive();
        } else {
            live = false;
        }
        bundle.putBoolean("is_live_stream", live);
        bundle.putLong("session_id", customPlayerView.sessionId);
        bundle.putString("session_name", customPlayerView.sessionTitle);
        PlayerView playerView2 = customPlayerView.bitmovinPlayerView;
        Player player2;
        // The UTC timestamp is added only for live streams. A null timestamp is stored as an empty
        // string, so the key is still present.
        if (playerView2 != null && (player2 = playerView2.getPlayer()) != null && player2.isLive()) {
            String systemTime = AppUtilsKt.getUtcTimestamp();
            bundle.putString("system_time", systemTime != null ? systemTime : "");
        }
        AnalyticsEventType eventType = AnalyticsEventType.PAUSE;
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // The event name is written to the "events" log tag before the bundle is sent under that
        // name.
        Log.d("events", eventType.getEventType());
        AnalyticsHelper.logEvent(bundle, context, eventType.getEventType());
        return Unit.INSTANCE;
    }
}
