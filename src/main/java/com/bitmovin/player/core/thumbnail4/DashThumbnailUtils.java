package com.bitmovin.player.core.thumbnail4;

import com.bitmovin.player.core.factory.DurationUtils;
import com.bitmovin.player.core.thumbnail.ImagePlaylistKt;

import app.util.m_2;

import gn.Pair;

import hn.v_2;

import java.util.Iterator;
import java.util.List;

import sd.Descriptor;
import sd.Representation;

import vn.Intrinsics;

/**
 * Utility class that provides helper functions for handling the DASH thumbnails.
 */
public final class DashThumbnailUtils {

  /**
   * A list of the scheme URIs that indicate the presence of a thumbnail tile representation in an
   * adaptation set.
   */
  private static final List<String> tileSchemeIds = m_2.l(new String[]{"http://dashif.org/thumbnail_tile", "http://dashif.org/guidelines/thumbnail_tile"});


  /**
   * Gets the tile grid of a [Representation] by parsing its essential properties for the thumbnail
   * tile schemes. If no tile size is given, returns (1,1).
   *
   * @param representation the DASH representation to get the tile grid from.
   * @return the number of tiles horizontally and vertically, with the horizontal count being the
   *   first component of this tuple.
   */
  public static final Pair getRepresentationSize(Representation representation) {
    return parseTileSize(representation);
  }

  /**
   * Checks whether a specific time is within a period or not.
   *
   * @param time the time to check.
   * @param periodStart the start time of the period.
   * @param periodDuration the duration time of the period.
   * @return `true` when the period contains the specified time, otherwise `false`.
   */
  public static final boolean isWithinPeriod(double time, double periodStart, long periodDuration) {
    return isTimeWithinPeriod(time, periodStart, periodDuration);
  }

  /**
   * Parses a tile size from a [Representation] by using the scheme ID that indicates the presence
   * of a thumbnail tile representation. Defaults to (1,1) if no such scheme ID exists.
   *
   * @param iRep the representation to parse the tile from.
   * @return a tuple for the horizontal and vertical tile count, respectively.
   */
  private static final Pair<Integer, Integer> parseTileSize(Representation iRep) {
    // Only the first essential property with a known tile scheme is used; any later ones are
    // ignored.
    Iterable properties = iRep.essentialProperties;
    Intrinsics.e(properties, "essentialProperties");
    Iterator iterator = properties.iterator();
    String tileString = null;
    Object tileProperty = null;

    Descriptor property;
    while(true) {
      boolean hasNext = iterator.hasNext();
      boolean matches = false;
      if(!hasNext) {
        break;
      }

      Object next = iterator.next();
      property = (Descriptor)next;
      if(tileSchemeIds.contains(property.a)) {
        matches = true;
      }

      if(matches) {
        tileProperty = next;
        break;
      }
    }

    Descriptor found = (Descriptor)tileProperty;
    if(found != null) {
      tileString = found.b;
    }

    // Without a tile property, the grid defaults to 1x1, meaning the whole image is a single
    // thumbnail.
    int width = 1;
    int height = 1;
    if(tileString != null) {
      // A value such as "5x4" gives 5 columns and 4 rows; the first part is the horizontal count
      // and the last part the vertical one.
      List<String> tileSize = ImagePlaylistKt.splitByX(tileString);
      if(tileSize != null) {
        // A part that is not a number throws NumberFormatException to the caller.
        width = Integer.parseInt(v_2.Q(tileSize));
        height = Integer.parseInt(v_2.Z(tileSize));
      }
    }

    return new Pair<>(Integer.valueOf(width), Integer.valueOf(height));
  }

  /**
   * @param time the time to check.
   * @param periodStart the start time of the period.
   * @param periodDuration the duration of the period. If the duration is unset
   *   (-9223372036854775807), every time from the start of the period on is within the period.
   * @return `true` when the period contains the specified time, otherwise `false`.
   */
  private static final boolean isTimeWithinPeriod(double time, double periodStart, long periodDuration) {
    // The end is inclusive, so the exact period end still matches; e.g. a start of 40 s and a
    // duration of 20,000,000 us accept times from 40 to 60 s.
    return time >= periodStart && (periodDuration == -9223372036854775807L || time <= DurationUtils.microsToSeconds(periodDuration) + periodStart);
  }
}
