/*
 * Keeps the thumbnail tracks gathered so far. It answers a lookup by letting ThumbnailSelector
 * choose a track for the requested resolution, then the thumbnail at the given time.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.factory.Resolution;

import hn.EmptyList;
import hn.v_2;

import java.util.List;

import vn.Intrinsics;

public final class DefaultThumbnailProvider
implements ThumbnailProvider {
  private List<? extends ThumbnailTrack2> tracks;

  public DefaultThumbnailProvider() {
    this.tracks = EmptyList.h;
  }

  @Override
  public Thumbnail getThumbnail(double time, Resolution resolution) {
    Intrinsics.f(resolution, "resolution");
    return ThumbnailSelector.getThumbnail(ThumbnailSelector.selectTrack(this.tracks, resolution), time);
  }

  @Override
  public void addTracks(List<? extends ThumbnailTrack2> tracks) {
    Intrinsics.f(tracks, "tracks");
    // The field is reassigned to the result of v_2.g0 over the old and new lists rather than
    // changed in place; clear resets it to EmptyList.h.
    this.tracks = v_2.g0(this.tracks, tracks);
  }

  @Override
  public void clear() {
    this.tracks = EmptyList.h;
  }
}
