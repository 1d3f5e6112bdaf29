/*
 * Turns a CastPlaybackController into the PlaybackService the graph exposes, first subscribing it
 * to time updates.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.source.CastPlaybackController;
import com.bitmovin.player.core.source.PlaybackService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackServiceModule
{
    public static final Companion Companion = new Companion(null);

    public static final class Companion
    {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PlaybackService bindPlaybackService(CastPlaybackController playbackService, TimeService timeService) {
            Intrinsics.checkNotNullParameter(playbackService, "playbackService");
            Intrinsics.checkNotNullParameter(timeService, "timeService");
            // Registration happens on every call before the object is returned, so calling this
            // twice with the same pair calls addListener twice; what that does depends on
            // TimeService.
            timeService.addListener(playbackService);

            // The same controller instance is returned, only typed as PlaybackService.
            return playbackService;
        }
    }
}
