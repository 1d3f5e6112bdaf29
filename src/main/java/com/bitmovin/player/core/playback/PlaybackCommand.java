/*
 * Playback commands as value objects: Idle is one shared instance, Seek moves between two playhead
 * positions, and TimeShift moves between two numeric offsets. Seek and TimeShift each carry the
 * origin that issued them and compare by all three fields, so two commands with the same endpoints
 * and origin are equal.
 */
package com.bitmovin.player.core.playback;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

public abstract class PlaybackCommand {

    public final static class Idle extends PlaybackCommand {
        /**
         * The one shared Idle, created in the static initializer; Idle does not override equals,
         * so comparisons use identity.
         */
        public final static Idle instance;

        static {
            Idle idle = new Idle();
            instance = idle;
        }

        private Idle() {
            // The marker argument is never read, so null is enough to reach the private base
            // constructor.
            super(null);
        }
    }

    public final static class Seek extends PlaybackCommand {
        private final PlayheadPosition from;
        private final PlaybackOrigin origin;
        private final PlayheadPosition to;

        public final PlayheadPosition getFrom() {
            return this.from;
        }

        public final PlaybackOrigin getOrigin() {
            return this.origin;
        }

        public final PlayheadPosition getTo() {
            return this.to;
        }

        public int hashCode() {
            // Mixes from, to and origin with factor 31, in line with equals comparing the same
            // three fields.
            return this.origin.hashCode() + ((this.to.hashCode() + (this.from.hashCode() * 31)) * 31);
        }

        public String toString() {
            return android.support.v4.media.c_2.b("Seek(from=").append(this.from).append(", to=").append(this.to)
                    .append(", origin=").append(this.origin).append(')').toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Seek)) {
                return false;
            }
            Seek seek = (Seek) obj;
            return Intrinsics.a(this.from, seek.from) &&
                    Intrinsics.a(this.to, seek.to) &&
                    this.origin == seek.origin;
        }

        public Seek(PlayheadPosition from, PlayheadPosition to, PlaybackOrigin origin) {
            super(null);
            // A null from, to or origin is rejected before any field is set.
            Intrinsics.f(from, "from");
            Intrinsics.f(to, "to");
            Intrinsics.f(origin, "origin");
            this.from = from;
            this.to = to;
            this.origin = origin;
        }
    }

    public final static class TimeShift extends PlaybackCommand {
        private final double from;
        private final PlaybackOrigin origin;
        private final double to;

        public final double getFrom() {
            return this.from;
        }

        public final PlaybackOrigin getOrigin() {
            return this.origin;
        }

        public final double getTo() {
            return this.to;
        }

        public int hashCode() {
            return this.origin.hashCode() +
                    androidx.constraintlayout.core.parser.a_2.a(this.to,
                            Double.hashCode(this.from) * 31, 31);
        }

        public String toString() {
            return android.support.v4.media.c_2.b("TimeShift(from=").append(this.from).append(", to=").append(this.to)
                    .append(", origin=").append(this.origin).append(')').toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimeShift)) {
                return false;
            }
            TimeShift timeShift = (TimeShift) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.hashCode used in hashCode.
            return Double.compare(this.from, timeShift.from) == 0 &&
                    Double.compare(this.to, timeShift.to) == 0 &&
                    this.origin == timeShift.origin;
        }

        public TimeShift(double from, double to, PlaybackOrigin origin) {
            super(null);
            // Only origin needs a null check, because from and to are primitives.
            Intrinsics.f(origin, "origin");
            this.from = from;
            this.to = to;
            this.origin = origin;
        }
    }

    private PlaybackCommand() {
        super();
    }

    /**
     * The constructor the nested subclasses reach through super(null); the marker value is not
     * read.
     */
    public PlaybackCommand(DefaultConstructorMarker marker) {
        this();
    }
}
