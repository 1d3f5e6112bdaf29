// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.event.SourceEvent; not served): the two source events the
// app listens to.
package com.bitmovin.player.api.event;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.WarningCode;
import com.bitmovin.player.api.deficiency.WarningEvent;

public abstract class SourceEvent implements Event {
    public static final class Warning extends SourceEvent implements WarningEvent {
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

    public static final class Error extends SourceEvent implements ErrorEvent {
        private final ErrorCode code;
        private final String message;

        /**
         * No extra data object is taken here, whereas the SDK's SourceEvent.Error also carries
         * one.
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
