// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.event.PlayerEvent; not served): the event types the app
// listens to. Only Error carries data (code and message, what the app's handlers read).
package com.bitmovin.player.api.event;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.WarningCode;
import com.bitmovin.player.api.deficiency.WarningEvent;

public abstract class PlayerEvent implements Event {
    /**
     * This event carries no time here, whereas the SDK's TimeChanged holds the new playback time.
     */
    public static final class TimeChanged extends PlayerEvent {
    }

    public static final class Active extends PlayerEvent {
    }

    public static final class Play extends PlayerEvent {
    }

    public static final class Playing extends PlayerEvent {
    }

    public static final class Paused extends PlayerEvent {
    }

    /**
     * This event has no positions here, whereas the SDK's Seek holds the from and to positions.
     */
    public static final class Seek extends PlayerEvent {
    }

    public static final class PlaybackFinished extends PlayerEvent {
    }

    public static final class StallStarted extends PlayerEvent {
    }

    public static final class StallEnded extends PlayerEvent {
    }

    public static final class PictureInPictureEnter extends PlayerEvent {
    }

    public static final class Warning extends PlayerEvent implements WarningEvent {
        private final WarningCode code;
        private final String message;

        public Warning(WarningCode code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public WarningCode getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    public static final class Error extends PlayerEvent implements ErrorEvent {
        private final ErrorCode code;
        private final String message;

        /**
         * No extra data object is taken here, whereas the SDK's Error also carries one.
         */
        public Error(ErrorCode code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public ErrorCode getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
