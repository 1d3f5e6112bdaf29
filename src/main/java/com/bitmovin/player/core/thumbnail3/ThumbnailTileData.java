/*
 * Value object pairing a resolution with a horizontal and a vertical tile count, compared and
 * hashed by all three fields.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.core.factory.Resolution;

import vn.Intrinsics;

/**
 * Data class representing the number of tiles in a thumbnail sprite sheet for a specific resolution:
 * the resolution of the thumbnail sprite, the number of horizontal tiles and the number of vertical tiles.
 */
public final class ThumbnailTileData {
    private final Resolution resolution;
    /**
     * Both counts are stored as given; the constructor accepts zero or negative values without
     * checks.
     */
    private final int numberHorizontalTiles;
    private final int numberVerticalTiles;

    @Override
    public int hashCode() {
        // Takes the resolution hash times 31, passes the horizontal count and this running result
        // to a helper, then adds the vertical count's hash to the helper's result.
        int result = this.resolution.hashCode() * 31;
        int partial = androidx.appcompat.view.a_2.a(numberHorizontalTiles, result, 31);
        return Integer.hashCode(numberVerticalTiles) + partial;
    }

    @Override
    public String toString() {
        return androidx.core.graphics.a_2.a(android.support.v4.media.c_2.b("ThumbnailTileData(resolution=")
                .append(resolution).append(", numberHorizontalTiles=").append(numberHorizontalTiles)
                .append(", numberVerticalTiles="), numberVerticalTiles, ')');
    }

    public ThumbnailTileData(Resolution resolution, int numberHorizontalTiles, int numberVerticalTiles) {
        this.resolution = resolution;
        this.numberHorizontalTiles = numberHorizontalTiles;
        this.numberVerticalTiles = numberVerticalTiles;
    }

    public final int getNumberHorizontalTiles() {
        return numberHorizontalTiles;
    }

    public final int getNumberVerticalTiles() {
        return numberVerticalTiles;
    }

    public final Resolution getResolution() {
        return resolution;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThumbnailTileData)) {
            return false;
        }
        ThumbnailTileData other = (ThumbnailTileData) o;
        // The resolution is compared first through its equals, then the two counts as ints. A 4 by
        // 3 grid therefore differs from a 3 by 4 grid at the same resolution.
        if (!Intrinsics.areEqual(resolution, other.resolution)) {
            return false;
        }
        if (numberHorizontalTiles != other.numberHorizontalTiles) {
            return false;
        }
        return numberVerticalTiles == other.numberVerticalTiles;
    }
}
