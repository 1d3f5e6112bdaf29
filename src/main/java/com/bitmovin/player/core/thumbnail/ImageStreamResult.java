/*
 * Closed result of looking up an image stream: Success wraps the ImageStreamInfo found and Failure
 * wraps a SourceEvent.Warning. Both subclasses compare, hash and print by their single wrapped
 * value, so two results carrying equal payloads are equal.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.event.SourceEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageStreamResult {
    /**
     * The private no-argument constructor is reached only through the marker overload below, which
     * the nested subclasses call with null.
     */
    private ImageStreamResult() {
    }

    public ImageStreamResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Failure extends ImageStreamResult {
        /**
         * Never null because the constructor checks it, so hashCode can call warning.hashCode
         * directly.
         */
        private final SourceEvent.Warning warning;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A Failure never equals a Success, even around equal-looking data, because the
            // instanceof check rejects the other subclass.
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

    public static final class Success extends ImageStreamResult {
        /**
         * Checked non-null in the constructor, which lets hashCode delegate straight to
         * ImageStreamInfo.hashCode.
         */
        private final ImageStreamInfo imageStreamInfo;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.imageStreamInfo, ((Success) obj).imageStreamInfo);
        }

        @Override
        public int hashCode() {
            return this.imageStreamInfo.hashCode();
        }

        @Override
        public String toString() {
            return "Success(imageStreamInfo=" + this.imageStreamInfo + ')';
        }

        public Success(ImageStreamInfo imageStreamInfo) {
            super(null);
            Intrinsics.checkNotNullParameter(imageStreamInfo, "imageStreamInfo");
            this.imageStreamInfo = imageStreamInfo;
        }

        public final ImageStreamInfo getImageStreamInfo() {
            return this.imageStreamInfo;
        }
    }
}
