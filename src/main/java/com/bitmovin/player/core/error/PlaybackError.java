/*
 * Wraps player and source error events in unchecked exceptions so they can be thrown and caught as
 * one family. The private constructor leaves the two nested classes as the only subclasses.
 */
package com.bitmovin.player.core.error;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

public abstract class PlaybackError extends RuntimeException {
    private PlaybackError() { }

    public static final class PlayerErrorException extends PlaybackError {
        private final PlayerEvent.Error errorEvent;

        public PlayerErrorException(PlayerEvent.Error errorEvent) {
            this.errorEvent = errorEvent;
        }

        public PlayerEvent.Error getErrorEvent() {
            return errorEvent;
        }
    }

    public static final class SourceErrorException extends PlaybackError {
        private final String sourceId;

        private final SourceEvent.Error errorEvent;

        /**
         * Keeps the id of the failing source alongside the event, which the player variant does
         * not carry.
         */
        public SourceErrorException(String sourceId, SourceEvent.Error errorEvent) {
            this.sourceId = sourceId;
            this.errorEvent = errorEvent;
        }

        public SourceEvent.Error getErrorEvent() {
            return errorEvent;
        }

        public String getSourceId() {
            return sourceId;
        }
    }
}
