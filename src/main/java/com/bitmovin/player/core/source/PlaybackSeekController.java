/*
 * Turns a time-shift request on a live source into a target playback position and sends it to the
 * player store. timeShift reads the active source's window information from that source's
 * SourceStore and stops if the information is not live. computeSeekPosition then derives the
 * target from the time service's current time and maximum time shift. Finally, timeShift
 * dispatches a TimeShiftAction carrying the current time-shift value, the target and the origin of
 * the request.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.factory.TimeUnits;
import com.bitmovin.player.core.live.LiveWindowInformation;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.live.WindowInformationKt;
import com.bitmovin.player.core.playback.PlaybackCommand;
import com.bitmovin.player.core.playback.PlaybackOrigin;
import com.bitmovin.player.core.state.PlayerAction;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.SourceStore;
import vn.c0_2;
import vn.k_2;

public final class PlaybackSeekController implements TimeShiftService {
    private final SourceProvider sourceProvider;
    private final PlayerStore store;
    private final TimeService timeService;

    public PlaybackSeekController(PlayerStore store, SourceProvider sourceProvider, TimeService timeService) {
        k_2.f(store, "store");
        k_2.f(sourceProvider, "sourceProvider");
        k_2.f(timeService, "timeService");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.timeService = timeService;
    }

    /**
     * A positive offset is read as an absolute time and made relative to the current position,
     * while zero or a negative offset is already relative. Example: offset 1000 with the current
     * position at absolute time 1030 gives -30. With maxTimeShift -60 that -30 stays, but -100
     * would become -60. The result is added to the current window time and converted to a playback
     * time for the active source's type.
     */
    private final double computeSeekPosition(LiveWindowInformation liveWindowInformation, double offset) {
        double currentTime = this.timeService.getCurrentTime();
        double relativeOffset = offset > 0.0d ? offset - TimeUnits.toSeconds(WindowInformationKt.toAbsoluteTime(liveWindowInformation, TimeUnits.fromSeconds(currentTime))) : offset;
        double maxTimeShift = this.timeService.getMaxTimeShift();
        // the offset is clamped to the maximum time shift
        return WindowInformationKt.toPlaybackTime(liveWindowInformation, (relativeOffset < maxTimeShift ? maxTimeShift : relativeOffset) + TimeUnits.toSeconds(WindowInformationKt.toWindowTime(liveWindowInformation, TimeUnits.fromSeconds(currentTime))), this.sourceProvider.getActiveSource().getConfig().getType());
    }

    private final String getActiveSourceId() {
        return this.store.getPlaybackState().getActiveSourceIdState().getValue();
    }

    private final LiveWindowInformation getLiveWindowInformation() {
        Object value = this.store.getStore(c0_2.a(SourceStore.class), getActiveSourceId()).getWindowInformation().getValue();
        // Window information of any other kind counts as not live, so null is returned and
        // timeShift does nothing.
        if (!(value instanceof LiveWindowInformation)) {
            value = null;
        }
        return (LiveWindowInformation) value;
    }

    @Override // com.bitmovin.player.core.source.TimeShiftService
    public void timeShift(double offset, boolean isPublic) {
        LiveWindowInformation liveWindowInformation = getLiveWindowInformation();
        if (liveWindowInformation == null) {
            return;
        }
        double computeSeekPosition = computeSeekPosition(liveWindowInformation, offset);
        PlayerStore store = this.store;
        // The first argument is the time-shift value before this shift. The origin is Public when
        // isPublic is true, otherwise Internal.
        store.dispatch(new PlayerAction.TimeShiftAction(new PlaybackCommand.TimeShift(this.store.getPlaybackState().getTimeShiftState().getValue().doubleValue(), computeSeekPosition, isPublic ? PlaybackOrigin.Public : PlaybackOrigin.Internal)));
    }
}
