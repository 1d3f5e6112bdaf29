/*
 * Helpers used around ad playback. They read the current source tag, move content past the span an
 * ad replaces, and play or pause the player either directly or by posting to a Handler.
 */
package com.bitmovin.player.core.ads2;

import android.os.Handler;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.state.PlayerStore;

import gn.Unit;
import un.Function0;
import vn.Intrinsics;

public final class AdPlaybackKt {
    public static final String getAdTag(ScheduledAdItem scheduledAdItem) {
        return readSourceTag(scheduledAdItem);
    }

    private static final void pausePlayer(Player player) {
        Intrinsics.f(player, "$this_pauseAd");
        player.pause();
    }

    private static final void postPausePlayer(Player player, Handler handler) {
        // Posting defers the pause to the handler's looper thread instead of running it on the
        // caller's thread.
        handler.post(() -> pausePlayer(player));
    }

    public static final void applyReplaceContentDuration(ScheduledAdItem scheduledAdItem, PlayerStore store, TimeService timeService, PlaybackService playbackService, Function0<Unit> onApplied) {
        Double replaceContentDuration;
        Intrinsics.f(scheduledAdItem, "<this>");
        Intrinsics.f(store, "store");
        Intrinsics.f(timeService, "timeService");
        Intrinsics.f(playbackService, "playbackService");
        Intrinsics.f(onApplied, "onApplied");
        AdItem adItem = scheduledAdItem.getAdItem();
        // Nothing happens, and onApplied is not called, when there is no ad item, no replace
        // duration, or a duration of zero or less.
        if (adItem == null || (replaceContentDuration = adItem.getReplaceContentDuration()) == null) {
            return;
        }
        double doubleValue = replaceContentDuration.doubleValue();
        if (doubleValue <= 0.0d) {
            return;
        }
        if (playbackService.isLive()) {
            double timeShift = timeService.getTimeShift();
            // Example: time shift -30 with replace duration 10 gives -20, while time shift -5
            // gives 5, which becomes 0.
            double targetTimeShift = doubleValue + timeShift;
            // A positive offset is clamped to 0.0
            playbackService.timeShift(!(targetTimeShift > 0.0d) ? targetTimeShift : 0.0d, false);
        } else {
            // The target is the ad's resolved schedule time plus the replaced span, for example 60
            // + 15 = 75. With playhead 62 it seeks to 75; with playhead 80 it stays, since the
            // seek would move backward.
            double resolveScheduleTime = scheduledAdItem.resolveScheduleTime(timeService.getDuration()) + doubleValue;
            if (resolveScheduleTime > ((Number) store.getPlaybackState().getPlayhead().getValue()).doubleValue()) {
                playbackService.seek(resolveScheduleTime, false);
            }
        }
        // Reached after either branch, even when no seek was needed.
        onApplied.invoke();
    }

    /**
     * Calls play synchronously on the caller's thread; playOnHandler is the posted form.
     */
    public static void playAd(Player player) {
        resumePlayer(player);
    }

    public static final void pauseOnHandler(Player player, Handler handler) {
        postPausePlayer(player, handler);
    }

    private static final String readSourceTag(ScheduledAdItem scheduledAdItem) {
        return scheduledAdItem.getAdItem().getSources()[scheduledAdItem.getSourceIndex()].getTag();
    }

    private static final void resumePlayer(Player player) {
        Intrinsics.f(player, "$this_playAd");
        player.play();
    }

    public static final void playOnHandler(Player player, Handler handler) {
        postResumePlayer(player, handler);
    }

    private static final void postResumePlayer(Player player, Handler handler) {
        handler.post(new androidx.lifecycle.a_2(player, 1));
    }
}
