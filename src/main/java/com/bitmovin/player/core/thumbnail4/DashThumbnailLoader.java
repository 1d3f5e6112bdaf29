package com.bitmovin.player.core.thumbnail4;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.factory.DurationUtils;
import com.bitmovin.player.core.factory.Resolution;
import com.bitmovin.player.core.factory.ResolutionUtilsKt;
import com.bitmovin.player.core.factory.TimeUnits;
import com.bitmovin.player.core.thumbnail3.ThumbnailFactory;
import com.bitmovin.player.core.thumbnail3.ThumbnailSegment;
import com.bitmovin.player.core.thumbnail3.TileInfo;

import gn.Pair;

import hn.p_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import jc.Format;

import kh.ImmutableList;

import ne.MimeTypes;

import sd.AdaptationSet;
import sd.BaseUrl;
import sd.DashManifest;
import sd.Period;
import sd.RangedUri;
import sd.Representation;

import un.Function1;

import vn.Intrinsics;

/**
 * Creates thumbnails from the image adaptation set of a DASH manifest.
 */
public final class DashThumbnailLoader {

  private final ThumbnailFactory thumbnailFactory;

  public DashThumbnailLoader(ThumbnailFactory thumbnailFactory) {
    Intrinsics.f(thumbnailFactory, "thumbnailFactory");
    this.thumbnailFactory = thumbnailFactory;
  }

  /**
   * Creates a thumbnail for the requested time from a DASH adaptation set. The thumbnail will be a
   * segment of the adaptation set whose tile resolution is closest to the desired thumbnail
   * resolution. In case the adaptation set has multiple thumbnails per segment, a tiled thumbnail
   * will be constructed.
   *
   * @param requestedTime the time to get the thumbnail for.
   * @param resolution the requested thumbnail resolution.
   * @param manifest the DASH manifest where the thumbnails should be queried from.
   * @param periodIndex the index of the period in which the thumbnails should be queried.
   * @param selectBaseUrl a function to determine the base URL to be used from a list of available
   *   base URLs. Allows baseUrl selection prioritization based on some criteria.
   * @return a [ThumbnailResult] with the created thumbnail, a success without a thumbnail when the
   *   period has no image adaptation set, or a failure.
   */
  public final ThumbnailResult createAdaptationThumbnail(
      double requestedTime,
      Resolution resolution,
      DashManifest manifest,
      int periodIndex,
      Function1<? super List<BaseUrl>, String> selectBaseUrl) {
    Intrinsics.f(resolution, "requestedResolution");
    Intrinsics.f(manifest, "manifest");
    Intrinsics.f(selectBaseUrl, "selectBaseUrl");
    // Rejects an out-of-range period index up front so getPeriod is never called with it.
    if(periodIndex < 0 || periodIndex >= manifest.c()) {
      return new ThumbnailResult.Failure("Unable to retrieve DASH image adaptation thumbnail: Invalid period index.");
    }

    Period dashPeriod = manifest.getPeriod(periodIndex);
    Intrinsics.e(dashPeriod, "manifest.getPeriod(periodIndex)");
    Iterable<AdaptationSet> adaptationSets = dashPeriod.adaptationSets;
    Intrinsics.e(adaptationSets, "period.adaptationSets");

    // The first adaptation set of type 4 holds the images.
    AdaptationSet imageAdaptationSet = null;
    for(AdaptationSet dashAdaptationSet : adaptationSets) {
      if(dashAdaptationSet.b == 4) {
        imageAdaptationSet = dashAdaptationSet;
        break;
      }
    }

    // A period without images is not an error: the result is a success carrying a null thumbnail.
    if(imageAdaptationSet == null) {
      return new ThumbnailResult.Success((Thumbnail)null);
    }

    Iterable<Representation> representations = imageAdaptationSet.representations;
    Intrinsics.e(representations, "imageAdaptationSet.representations");
    List<Representation.MultiSegmentRepresentation> multiSegmentRepresentations = new ArrayList<>();
    for(Representation candidate : representations) {
      if(candidate instanceof Representation.MultiSegmentRepresentation) {
        multiSegmentRepresentations.add((Representation.MultiSegmentRepresentation)candidate);
      }
    }

    List<Representation.MultiSegmentRepresentation> supportedRepresentations = new ArrayList<>();
    for(Representation.MultiSegmentRepresentation candidate : multiSegmentRepresentations) {
      // Only multi-segment representations whose format type passes this check are candidates; if
      // none remain, the search below yields a failure.
      if(MimeTypes.l(candidate.format.r)) {
        supportedRepresentations.add(candidate);
      }
    }

    long periodDuration = manifest.e(periodIndex);
    Long startTimeMs = manifest.a;
    // This sentinel marks an unset start time; treating it as null makes the period start relative
    // to zero instead of adding a huge negative offset.
    if(startTimeMs.longValue() == -9223372036854775807L) {
      startTimeMs = null;
    }

    double millis = 0.0D;
    if(startTimeMs != null) {
      millis = TimeUnits.millisToDouble(startTimeMs.longValue());
    }

    // Absolute start in seconds, for example a 10 s manifest start plus a 30 s period offset gives
    // 40 s.
    final double periodStartTime = millis + TimeUnits.millisToDouble(dashPeriod.b);
    if(!DashThumbnailUtils.isWithinPeriod(requestedTime, periodStartTime, periodDuration)) {
      String message = String.format("Unable to retrieve DASH image adaptation thumbnail: Requested time %s is not within a period.",
          Arrays.copyOf(new Object[]{requestedTime}, 1));
      Intrinsics.e(message, "format(this, *args)");
      return new ThumbnailResult.Failure(message);
    }

    List<Pair<Resolution, Representation.MultiSegmentRepresentation>> sizedRepresentations =
        new ArrayList<>(p_2.x(supportedRepresentations, 10));
    for(Representation.MultiSegmentRepresentation optRepresentation : supportedRepresentations) {
      Pair tileGrid = DashThumbnailUtils.getRepresentationSize(optRepresentation);
      int columns = ((Number)tileGrid.h).intValue();
      int rows = ((Number)tileGrid.i).intValue();
      Format format = optRepresentation.format;
      // Each representation is ranked by the size of one tile, not the whole image: a 1280x720
      // sprite with a 5x4 grid gives 256x180 tiles.
      Resolution tileResolution = new Resolution(format.x / columns, format.y / rows);
      sizedRepresentations.add(new Pair<>(tileResolution, optRepresentation));
    }

    // Pick the representation whose tile resolution is closest to the requested one.
    Pair<Resolution, Representation.MultiSegmentRepresentation> closest = null;
    Iterator<Pair<Resolution, Representation.MultiSegmentRepresentation>> representationIterator = sizedRepresentations.iterator();
    if(representationIterator.hasNext()) {
      closest = representationIterator.next();
      if(representationIterator.hasNext()) {
        // Strict comparison keeps the earliest representation when distances tie.
        int closestDistance = ResolutionUtilsKt.manhattanDistance(closest.h, resolution);
        do {
          Pair<Resolution, Representation.MultiSegmentRepresentation> next = representationIterator.next();
          int distance = ResolutionUtilsKt.manhattanDistance(next.h, resolution);
          if(closestDistance > distance) {
            closest = next;
            closestDistance = distance;
          }
        } while(representationIterator.hasNext());
      }
    }

    if(closest == null) {
      return new ThumbnailResult.Failure("Unable to retrieve DASH image adaptation thumbnail: No valid representation in image adaptation.");
    }

    Resolution optResolution = closest.h;
    Representation.MultiSegmentRepresentation representation = closest.i;
    // The segment is looked up by time relative to the period start, in microseconds, e.g. 45 s
    // requested in a period starting at 40 s gives 5,000,000 us.
    long segmentNumber = representation.getSegmentNum(TimeUnits.secondsToMicros(requestedTime) - TimeUnits.secondsToMicros(periodStartTime), periodDuration);
    double segmentDuration = DurationUtils.microsToSeconds(representation.getDurationUs(segmentNumber, -9223372036854775807L));
    // Segment times are period-relative, so the period start is added back to give an absolute
    // segment start.
    double segmentStart = DurationUtils.microsToSeconds(representation.getTimeUs(segmentNumber)) + periodStartTime;
    Pair tileGrid = DashThumbnailUtils.getRepresentationSize(representation);
    int columns = ((Number)tileGrid.h).intValue();
    int rows = ((Number)tileGrid.i).intValue();
    RangedUri segmentUrl = representation.getSegmentUrl(segmentNumber);
    ImmutableList<BaseUrl> baseUrls = representation.baseUrls;
    Intrinsics.e(baseUrls, "representation.baseUrls");
    // The caller's selector picks which base URL the segment address is resolved against.
    String url = segmentUrl.b(selectBaseUrl.invoke(baseUrls));
    Intrinsics.e(url, "representation\n         \u2026representation.baseUrls))");
    Thumbnail thumbnail = this.thumbnailFactory.create(requestedTime, new TileInfo(optResolution, columns, rows), new ThumbnailSegment(segmentStart, segmentDuration, url));
    return new ThumbnailResult.Success(thumbnail);
  }
}
