/*
 * Works out which tile of a rows-by-columns grid image segment covers a given time, and returns it
 * as a Thumbnail with its time range, pixel rectangle and segment URL.
 */
package com.bitmovin.player.core.thumbnail3;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import vn.Intrinsics;

public final class ThumbnailGenerator
implements ThumbnailCalculator {
  @Override
  public Thumbnail createThumbnail(double time, TileData tileData, SegmentData segmentData) {
    Intrinsics.f(tileData, "tileData");
    Intrinsics.f(segmentData, "segmentData");
    double segmentDuration = segmentData.getDuration();
    int n = tileData.getColumns();
    double thumbnailDuration = segmentDuration / (double)(tileData.getRows() * n);
    // Tiles split the segment's duration evenly and are numbered row by row. Example: duration 60,
    // start 100 and a 5-by-4 grid give 3 per tile, so time 110 is index 3, spanning 109 to 112, at
    // x 3*width and y 0.
    int thumbnailIndex = (int)((time - segmentData.getStartTime()) / thumbnailDuration);
    double startTime = (double)thumbnailIndex * thumbnailDuration + segmentData.getStartTime();
    double endTime = segmentData.getStartTime() + (double)(thumbnailIndex + 1) * thumbnailDuration;
    int xOffset = thumbnailIndex % tileData.getColumns() * tileData.getResolution().getWidth();
    int yOffset = thumbnailIndex / tileData.getColumns() * tileData.getResolution().getHeight();
    int width = tileData.getResolution().getWidth();
    int height = tileData.getResolution().getHeight();
    Uri uri = Uri.parse(segmentData.getUrl());
    Intrinsics.e(uri, "parse(segmentData.url)");
    String string = segmentData.getUrl();
    Thumbnail thumbnail = new Thumbnail(startTime, endTime, xOffset, yOffset, width, height, uri, string);
    return thumbnail;
  }
}
