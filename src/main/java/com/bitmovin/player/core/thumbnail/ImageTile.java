/*
 * Describes one thumbnail tile grid: tile resolution, a layout pair and the time each tile covers.
 * ThumbnailPlaylistParser uses the first layout value as the column count and the second as the
 * row count when cutting a tiled image into thumbnails.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.core.factory.Resolution;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class ImageTile {
    private final double duration;
    private final Pair<Integer, Integer> layout;
    private final Resolution resolution;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTile)) {
            return false;
        }
        ImageTile imageTile = (ImageTile) other;
        // Double.compare is used for duration, so NaN equals NaN and 0.0 differs from -0.0,
        // matching Double.hashCode below.
        return Intrinsics.areEqual(this.resolution, imageTile.resolution) && Intrinsics.areEqual(this.layout, imageTile.layout) && Double.compare(this.duration, imageTile.duration) == 0;
    }

    @Override
    public int hashCode() {
        // Combines resolution, layout and duration with factor 31 in that order.
        return (((this.resolution.hashCode() * 31) + this.layout.hashCode()) * 31) + Double.hashCode(this.duration);
    }

    @Override
    public String toString() {
        return "ImageTile(resolution=" + this.resolution + ", layout=" + this.layout + ", duration=" + this.duration + ')';
    }

    public ImageTile(Resolution resolution, Pair<Integer, Integer> layout, double duration) {
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.resolution = resolution;
        this.layout = layout;
        this.duration = duration;
    }

    public final double getDuration() {
        return this.duration;
    }

    public final Pair<Integer, Integer> getLayout() {
        return this.layout;
    }

    public final Resolution getResolution() {
        return this.resolution;
    }
}
