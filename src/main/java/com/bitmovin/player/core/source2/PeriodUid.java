/*
 * Wraps an opaque period uid as one of two variants, Playlist or Source2, so code can tell the two
 * kinds apart and compare them by value. The companion Factory picks the variant from the uid's
 * runtime type. Equality needs the same variant and an equal wrapped uid, so equal uids of
 * different variants never match.
 */
package com.bitmovin.player.core.source2;

import android.util.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PeriodUid {

    /**
     * Shared factory for classifying raw uids.
     */
    public static final Factory Companion = new Factory(null);

    private PeriodUid() {
     super();
    }

    /**
     * Nested variants pass null here to reach the private constructor; the marker argument itself
     * is never read.
     */
    public PeriodUid(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Factory {

        private Factory() {
         super();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only the runtime type decides the variant: any Pair, whatever it holds, becomes
         * Playlist, and every other non-null object becomes Source2.
         */
        public final PeriodUid create(Object uid) {
            Intrinsics.checkNotNullParameter(uid, "uid");
            PeriodUid source2;
            // Playlist period uids are pairs, plain source uids are not
            if (uid instanceof Pair) {
                source2 = new Playlist(uid);
            } else {
                source2 = new Source2(uid);
            }
            return source2;
        }
    }

    public static final class Playlist extends PeriodUid {

        private final Object uid;

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder("Playlist(uid=");
            sb2.append(this.uid);
            sb2.append(')');
            return sb2.toString();
        }

        public Playlist(Object uid) {
            super(null);
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
        }

        /**
         * Exposes the raw uid, for example the Pair that PeriodUtil inspects.
         */
        public final Object getUid() {
            return this.uid;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Playlist)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uid, ((Playlist) object).uid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is the wrapped uid's hash, so a Playlist and a Source2 around the same uid hash
            // alike but are still unequal.
            return this.uid.hashCode();
        }
    }

    public static final class Source2 extends PeriodUid {

        private final Object uid;

        @Override
        public String toString() {
            // The string form reads Source(uid=...), without the 2 in the class name.
            StringBuilder sb2 = new StringBuilder("Source(uid=");
            sb2.append(this.uid);
            sb2.append(')');
            return sb2.toString();
        }

        public Source2(Object uid) {
            super(null);
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.uid = uid;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Source2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uid, ((Source2) object).uid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is the wrapped uid's hash, consistent with equality on the uid.
            return this.uid.hashCode();
        }
    }
}
