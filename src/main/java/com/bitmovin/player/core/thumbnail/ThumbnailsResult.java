/*
 * Closed result of loading thumbnails: Success carries the list of Thumbnail entries and Failure
 * carries a SourceEvent.Warning. Each subclass compares, hashes and prints by its single payload,
 * so results with equal contents are equal.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThumbnailsResult {
    /**
     * Only the marker constructor reaches this; the nested subclasses pass null for the marker.
     */
    private ThumbnailsResult() {
    }

    public ThumbnailsResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Failure extends ThumbnailsResult {
        /**
         * Checked non-null in the constructor so hashCode can call it directly.
         */
        private final SourceEvent.Warning warning;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            return Intrinsics.areEqual(this.warning, ((Failure) obj).warning);
        }

        @Override
        public int hashCode() {
            return this.warning.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(warning=" + this.warning + ')';
        }

        public Failure(SourceEvent.Warning warning) {
            super(null);
            Intrinsics.checkNotNullParameter(warning, "warning");
            this.warning = warning;
        }

        public final SourceEvent.Warning getWarning() {
            return this.warning;
        }
    }

    public static final class Success extends ThumbnailsResult {
        /**
         * The list is stored as passed in, and equality delegates to the list's own equals, so two
         * Success results with equal elements in the same order are equal.
         */
        private final List<Thumbnail> thumbnails;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A Failure never equals a Success because of this instanceof check.
            if (!(obj instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.thumbnails, ((Success) obj).thumbnails);
        }

        @Override
        public int hashCode() {
            return this.thumbnails.hashCode();
        }

        @Override
        public String toString() {
            return "Success(thumbnails=" + this.thumbnails + ')';
        }

        public Success(List<Thumbnail> thumbnails) {
            super(null);
            Intrinsics.checkNotNullParameter(thumbnails, "thumbnails");
            this.thumbnails = thumbnails;
        }

        public final List<Thumbnail> getThumbnails() {
            return this.thumbnails;
        }
    }
}
