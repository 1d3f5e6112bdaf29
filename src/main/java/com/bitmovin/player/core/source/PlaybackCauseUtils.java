/*
 * Classifies a playback command as internal or not. Idle always counts as internal, while Seek and
 * TimeShift count only when their origin is PlaybackOrigin.Internal. Any other subtype, and null,
 * reach the NoWhenBranchMatchedException, so callers must pass one of these three kinds.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.playback.PlaybackCommand;
import com.bitmovin.player.core.playback.PlaybackOrigin;

import kotlin.NoWhenBranchMatchedException;

public final class PlaybackCauseUtils {
    public static final boolean isInternal(PlaybackCommand playbackCommand) {
        return checkInternal(playbackCommand);
    }

    private static final boolean checkInternal(PlaybackCommand playbackCommand) {
        if (playbackCommand instanceof PlaybackCommand.Idle) {
            return true;
        }
        if (playbackCommand instanceof PlaybackCommand.Seek) {
            if (((PlaybackCommand.Seek) playbackCommand).getOrigin() == PlaybackOrigin.Internal) {
                return true;
            }
            return false;
        }
        if (playbackCommand instanceof PlaybackCommand.TimeShift) {
            if (((PlaybackCommand.TimeShift) playbackCommand).getOrigin() == PlaybackOrigin.Internal) {
                return true;
            }
            return false;
        }
        throw new NoWhenBranchMatchedException();
    }
}
