/*
 * Runs one of two jobs chosen by kind. Kind 0 sends a play analytics event built from a
 * CustomPlayerView's conference, session and live state. Any other kind executes the target as a
 * pending callback. The target's type must match the kind, since each branch casts it. No event is
 * sent when the view has no player view or player.
 */
package app.streaming;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import analytics.AnalyticsBundleFactory;
import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;
import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 logs a play event for a CustomPlayerView; any other kind runs a pending callback.
public final class PlaybackEventRunnable implements Runnable {
    public final int kind;
    /**
     * A CustomPlayerView for kind 0 and a callback for every other kind; a mismatch throws
     * ClassCastException in run.
     */
    public final Object target;

    public PlaybackEventRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean isLive;
        switch (this.kind) {
            case 0:
                CustomPlayerView customPlayerView = (CustomPlayerView) this.target;
                Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
                PlayerView playerView = customPlayerView.bitmovinPlayerView;
                if (playerView != null && playerView.getPlayer() != null) {
                    Context context = customPlayerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    long conferenceId = customPlayerView.conferenceId;
                    String conferenceCode = customPlayerView.conferenceCode;
                    Bundle bundle = AnalyticsBundleFactory.create(conferenceCode, "conferenceCode");
                    // -1 means no conference id, so the key is left out; likewise conference_code
                    // is added only when the code is non-empty, e.g. id -1 with code "" adds
                    // neither key.
                    if (conferenceId != -1) {
                        bundle.putLong("conference_id", conferenceId);
                    }
                    boolean hasConferenceCode = conferenceCode.length() > 0;
                    boolean isLiveNow = true;
                    if (hasConferenceCode) {
                        bundle.putString("conference_code", conferenceCode);
                    }
                    Player player = null;
                    PlayerView playerView2 = customPlayerView.bitmovinPlayerView;
                    if (playerView2 != null) {
                        player = playerView2.getPlayer();
                    }
                    // The player is looked up again rather than reused from the check above; if it
                    // is gone, is_live_stream is false.
                    if (player != null) {
                        isLive = player.isLive();
                    } else {
                        isLive = false;
                    }
                    bundle.putBoolean("is_live_stream", isLive);
                    bundle.putLong("session_id", customPlayerView.sessionId);
                    bundle.putString("session_name", customPlayerView.sessionTitle);
                    PlayerView playerView3 = customPlayerView.bitmovinPlayerView;
                    Player player3;
                    // isLiveNow starts true and is cleared unless a player exists and reports
                    // live, so system_time is added only for live streams.
                    if (playerView3 == null || (player3 = playerView3.getPlayer()) == null || !player3.isLive()) {
                        isLiveNow = false;
                    }
                    if (isLiveNow) {
                        String utcTimestamp = AppUtilsKt.getUtcTimestamp();
                        // A null timestamp is stored as an empty string, so the key is still
                        // present.
                        if (utcTimestamp == null) {
                            utcTimestamp = "";
                        }
                        bundle.putString("system_time", utcTimestamp);
                    }
                    AnalyticsEventType eventType = AnalyticsEventType.PLAY;
                    Intrinsics.checkNotNullParameter(eventType, "eventType");
                    // The event type name is logged under the "events" tag before the event is
                    // sent.
                    Log.d("events", eventType.getEventType());
                    AnalyticsHelper.logEvent(bundle, context, eventType.getEventType());
                    return;
                }
                return;
            default:
                ((callbacks.CallbackHost.PendingCallback) ((callbacks.CallbackOwner.Callback) this.target)).execute();
                return;
        }
    }
}
