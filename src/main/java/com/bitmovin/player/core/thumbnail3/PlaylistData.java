/*
 * Closed set of two value types for playlist data. One is an image media playlist with a base URI
 * and its list of image streams; the other holds a single WebVTT URL. The no-argument constructor
 * is private, so subclasses reach it through the public marker constructor, as both nested
 * variants do with null. Each variant compares and hashes by its fields, and its toString prints
 * the class name followed by them.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.core.thumbnail.ImageStreamInfo;

import java.util.List;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

public abstract class PlaylistData {
    private PlaylistData() {}

    public PlaylistData(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ImageMediaPlaylist extends PlaylistData {
        private final String baseUri;
        private final List<ImageStreamInfo> playlists;

        @Override
        public String toString() {
            return com.amplifyframework.api.aws.c_2.a(android.support.v4.media.c_2.b("ImageMediaPlaylist(baseUri=")
                    .append(baseUri).append(", playlists="), playlists, ')');
        }

        public ImageMediaPlaylist(String baseUri, List<ImageStreamInfo> playlists) {
            super(null);
            this.baseUri = baseUri;
            this.playlists = playlists;
        }

        public final String getBaseUri() {
            return baseUri;
        }

        public final List<ImageStreamInfo> getPlaylists() {
            return playlists;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaylistData.ImageMediaPlaylist)) {
                return false;
            }
            PlaylistData.ImageMediaPlaylist other = (PlaylistData.ImageMediaPlaylist) o;
            // Fields are compared with Intrinsics.areEqual, so two null base URIs count as equal.
            // The list comparison uses the list's own equals, which is element-wise for standard
            // lists.
            if (!Intrinsics.areEqual(baseUri, other.baseUri)) {
                return false;
            }
            if (!Intrinsics.areEqual(playlists, other.playlists)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the base URI hash plus the list hash. For example, a URI hash
            // of 2 and a list hash of 1 give 63.
            int result = baseUri.hashCode() * 31;
            return playlists.hashCode() + result;
        }
    }

    public static final class WebVtt extends PlaylistData {
        private final String url;

        @Override
        public String toString() {
            return ad.g.d(android.support.v4.media.c_2.b("WebVtt(url="), url, ')');
        }

        public WebVtt(String url) {
            super(null);
            this.url = url;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlaylistData.WebVtt)) {
                return false;
            }
            PlaylistData.WebVtt other = (PlaylistData.WebVtt) o;
            if (!Intrinsics.areEqual(url, other.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal URLs give equal hashes, consistent with equals.
            return url.hashCode();
        }
    }
}
