/*
 * Runnable that runs one of two deferred tasks chosen by kind, casting target and argument to the
 * types that task expects. Kind 0 opens an attendee in a networking fragment. Any other kind
 * applies a playback update to a player: it counts down pending operation acknowledgements and
 * applies the new playback info once none remain.
 */
package networking;

import java.util.Arrays;
import java.util.List;

import app.binding.TabsSimpleBinding;

import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;

import exoplayer.PlaybackInfo;
import exoplayer.PlaybackUpdates;
import exoplayer.PlayerImpl;
import exoplayer.PlaylistTimeline;
import exoplayer.Timeline;

import intrinsics.Intrinsics;

import util.Assertions;

public final class DeferredAction implements Runnable {
    /**
     * 0 selects the attendee task and every other value selects the playback task. target and
     * argument must match the chosen task's types, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                NetworkingFragment fragment = (NetworkingFragment) this.target;
                String attendeeId = (String) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(attendeeId, "$attendeeId");
                // The tab switch runs only when attendeesEnabled is exactly TRUE (null counts as
                // false) and the binding exists. A missing list fragment skips the open but keeps
                // the tab switch.
                if (Intrinsics.areEqual(fragment.attendeesEnabled, Boolean.TRUE)) {
                    TabsSimpleBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.viewPager.setCurrentItem(0);
                        AttendeeListFragment attendeeListFragment = fragment.getAttendeeListFragment();
                        if (attendeeListFragment != null) {
                            attendeeListFragment.openAttendee(attendeeId, false);
                        }
                    }
                }
                return;
            }
            default: {
                PlayerImpl player = (PlayerImpl) this.target;
                PlaybackUpdates.UpdateInfo update = (PlaybackUpdates.UpdateInfo) this.argument;
                // The counter drops by this update's acks before anything else. With 2 pending and
                // an update carrying 1, it falls to 1, so only the discontinuity and
                // play-when-ready reasons are stored; they carry over into the later update that
                // brings the counter to 0.
                int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                boolean positionDiscontinuity = true;
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (pendingAcks == 0) {
                    Timeline newTimeline = update.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and its position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        // The new timeline must be a PlaylistTimeline whose child timelines match
                        // the snapshots one to one. A size mismatch fails checkState before any
                        // snapshot is updated.
                        Assertions.checkState(timelines.size() == player.mediaSourceHolderSnapshots.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((PlayerImpl.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(index)).timeline = (Timeline) timelines.get(index);
                        }
                    }
                    long discontinuityWindowStartPositionUs = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the update keeps the same period
                        // and its discontinuity start equals the current position, for example the
                        // same period with both at 5,000,000 us. Otherwise a position
                        // discontinuity is reported.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId) && update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // For a non-empty timeline outside an ad, the period position is
                            // converted to a window position. For ads or an empty timeline, the
                            // period value is passed as is.
                            if (!newTimeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                PlaybackInfo newPlaybackInfo = update.playbackInfo;
                                discontinuityWindowStartPositionUs = player.periodPositionUsToWindowPositionUs(newTimeline, newPlaybackInfo.periodId, newPlaybackInfo.discontinuityStartPositionUs);
                            } else {
                                discontinuityWindowStartPositionUs = update.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        discontinuityWindowStartPositionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Cleared each time the counter reaches 0, so one discontinuity is reported at
                    // most once, with the reason last stored.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityWindowStartPositionUs, -1, false);
                }
                return;
            }
        }
    }

    public DeferredAction(Object target, Object argument, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }
}
