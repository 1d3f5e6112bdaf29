/*
 * Error values for cast playback, each holding a message. CastIoError also keeps an IOException
 * cause, and CastMessageError keeps only the message. Both subclasses go through the public
 * two-argument constructor, which passes the message on to the private one.
 */
package com.bitmovin.player.core.source;

import java.io.IOException;

public abstract class CastError
{
    private final String message;
    
    private CastError(final String message) {
        this.message = message;
    }

    /**
     * Subclasses must call this constructor, because the one-argument constructor is private; the
     * message is the only state stored here.
     */
    public CastError(final String message, final vn.f_2 marker) {
        this(message);
    }
    
    public final String getMessage() {
        return this.message;
    }
    
    public static final class CastIoError extends CastError
    {
        private final IOException cause;
        
        public CastIoError(final String s, final IOException cause) {
            super(s, null);
            this.cause = cause;
        }

        // Bit 1 drops the message, bit 2 drops the cause
        public CastIoError(final String s, final IOException cause, final int defaults, final vn.f_2 marker) {
            // For example, defaults 3 nulls both the message and the cause, while defaults 2 keeps
            // s and nulls only the cause.
            this((defaults & 1) != 0 ? null : s, (defaults & 2) != 0 ? null : cause);
        }
    }
    
    public static final class CastMessageError extends CastError
    {
        public CastMessageError(final String s) {
            super(s, null);
        }
    }
}
