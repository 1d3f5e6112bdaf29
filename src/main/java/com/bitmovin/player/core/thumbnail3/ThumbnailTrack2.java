/*
 * Models a thumbnail track as one of two variants: a single-quality track holding only its
 * thumbnails, and an adaptive track that also records the Resolution it belongs to. Both expose
 * their thumbnails through getThumbnails and compare by value over all their fields, so two tracks
 * of the same variant with equal lists, and for adaptive tracks equal resolutions, are equal.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.factory.Resolution;

import java.util.List;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

public abstract class ThumbnailTrack2 {
    private ThumbnailTrack2() {
    }

    /**
     * Subclasses pass null here; the marker is ignored, and the call only routes to the private
     * constructor.
     */
    public ThumbnailTrack2(DefaultConstructorMarker marker) {
        this();
    }

    public abstract List<Thumbnail> getThumbnails();

    /**
     * Adds a Resolution to the thumbnails; it takes part in equals, hashCode and toString.
     */
    public static final class AdaptiveThumbnailTrack
    extends ThumbnailTrack2 {
        private final List<Thumbnail> thumbnails;
        private final Resolution resolution;

        @Override
        public List<Thumbnail> getThumbnails() {
            return this.thumbnails;
        }

        public final Resolution getResolution() {
            return this.resolution;
        }

        @Override
        public String toString() {
            // Prints the list first, then the resolution, for example
            // AdaptiveThumbnailTrack(thumbnails=[...], resolution=...).
            StringBuilder stringBuilder = new StringBuilder().append("AdaptiveThumbnailTrack(thumbnails=").append(this.thumbnails).append(", resolution=");
            Resolution resolution = this.resolution;
            return stringBuilder.append(resolution).append(')').toString();
        }

        public AdaptiveThumbnailTrack(List<Thumbnail> list, Resolution resolution) {
            super(null);
            Intrinsics.f(list, "thumbnails");
            Intrinsics.f(resolution, "resolution");
            // The list reference is stored as given, so later changes to it show through
            // getThumbnails, equals and hashCode.
            this.thumbnails = list;
            this.resolution = resolution;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AdaptiveThumbnailTrack)) {
                return false;
            }
            AdaptiveThumbnailTrack adaptiveThumbnailTrack = (AdaptiveThumbnailTrack)object;
            if (!Intrinsics.a(this.thumbnails, adaptiveThumbnailTrack.thumbnails)) {
                return false;
            }
            if (!Intrinsics.a(this.resolution, adaptiveThumbnailTrack.resolution)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is thumbnails*31 + resolution; for example, hashes 4 and 9 give 133.
            int n = this.thumbnails.hashCode() * 31;
            int n2 = this.resolution.hashCode();
            return n + n2;
        }
    }

    /**
     * Carries only thumbnails. equals requires the other object to be a
     * SingleQualityThumbnailTrack, so it never equals an adaptive track, even one with the same
     * list.
     */
    public static final class SingleQualityThumbnailTrack
    extends ThumbnailTrack2 {
        private final List<Thumbnail> thumbnails;

        @Override
        public List<Thumbnail> getThumbnails() {
            return this.thumbnails;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            String string = "SingleQualityThumbnailTrack(thumbnails=";
            return stringBuilder.append(string).append(this.thumbnails).append(')').toString();
        }

        public SingleQualityThumbnailTrack(List<Thumbnail> list) {
            super(null);
            Intrinsics.f(list, "thumbnails");
            this.thumbnails = list;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SingleQualityThumbnailTrack)) {
                return false;
            }
            SingleQualityThumbnailTrack singleQualityThumbnailTrack = (SingleQualityThumbnailTrack)object;
            if (!Intrinsics.a(this.thumbnails, singleQualityThumbnailTrack.thumbnails)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.thumbnails.hashCode();
        }
    }

}
