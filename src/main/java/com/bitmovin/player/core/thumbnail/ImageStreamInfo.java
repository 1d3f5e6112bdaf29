/*
 * Immutable value describing one image stream: its URI, bandwidth, codec list, resolution, and
 * optional name and language. Equality and hashing cover all six fields, so two instances built
 * from the same attributes compare equal and hash alike. Only resolution and uri have getters.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.core.factory.Resolution;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageStreamInfo {
    private final int bandwidth;
    private final List<String> codecs;
    private final Resolution resolution;
    private final String uri;
    private final String name;
    /**
     * name and language are the only fields allowed to be null; the constructor null-checks the
     * other reference fields.
     */
    private final String language;

    public ImageStreamInfo(String uri, int bandwidth, List<String> codecs, Resolution resolution, String name, String language) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(codecs, "codecs");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        this.uri = uri;
        this.bandwidth = bandwidth;
        this.codecs = codecs;
        this.resolution = resolution;
        this.name = name;
        this.language = language;
    }

    public final Resolution getResolution() {
        return this.resolution;
    }

    public final String getUri() {
        return this.uri;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ImageStreamInfo(uri=");
        sb.append(this.uri);
        sb.append(", bandwidth=");
        sb.append(this.bandwidth);
        sb.append(", codecs=");
        sb.append(this.codecs);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", language=");
        return ad.g.d(sb, this.language, ')');
    }

    @Override
    public int hashCode() {
        int languageHash;
        // The running hash starts from uri.hashCode() times 31 and then takes in bandwidth,
        // codecs, resolution, name and language in that order.
        int combine = androidx.appcompat.view.a_2.a(this.bandwidth, this.uri.hashCode() * 31, 31);
        List<String> list = this.codecs;
        int combine2 = androidx.recyclerview.widget.c_2.a(list, combine, 31);
        int i = (this.resolution.hashCode() + combine2) * 31;
        String str = this.name;
        // A null name or language contributes 0 instead of throwing.
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.language;
        if (str2 == null) {
            languageHash = 0;
        } else {
            languageHash = str2.hashCode();
        }
        return hashCode + languageHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageStreamInfo)) {
            return false;
        }
        ImageStreamInfo imageStreamInfo = (ImageStreamInfo) other;
        // Every field must match; codecs compare by list equality, and a null name or language
        // matches only another null.
        if (!Intrinsics.areEqual(this.uri, imageStreamInfo.uri) || this.bandwidth != imageStreamInfo.bandwidth || !Intrinsics.areEqual(this.codecs, imageStreamInfo.codecs) || !Intrinsics.areEqual(this.resolution, imageStreamInfo.resolution) || !Intrinsics.areEqual(this.name, imageStreamInfo.name) || !Intrinsics.areEqual(this.language, imageStreamInfo.language)) {
            return false;
        }
        return true;
    }
}
