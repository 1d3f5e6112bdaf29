/*
 * Holds two subtitle track lists, side-loaded and manifest, with value semantics: equality, hash
 * and string form all depend on both lists, in that order.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import java.util.List;

import vn.Intrinsics;

public final class TranslatedSubtitleTracks {
  private final List<SubtitleTrack> sideLoadedSubtitleTracks;
  private final List<SubtitleTrack> manifestSubtitleTracks;

  public final List<SubtitleTrack> getSideLoadedSubtitleTracks() {
    return this.sideLoadedSubtitleTracks;
  }

  public final List<SubtitleTrack> getManifestSubtitleTracks() {
    return this.manifestSubtitleTracks;
  }

  public TranslatedSubtitleTracks(List<? extends SubtitleTrack> sideLoadedSubtitleTracks, List<? extends SubtitleTrack> manifestSubtitleTracks) {
    Intrinsics.f(sideLoadedSubtitleTracks, "sideLoadedSubtitleTracks");
    Intrinsics.f(manifestSubtitleTracks, "manifestSubtitleTracks");
    // The references given are stored as they are, so later changes to those lists show through
    // the getters and change equals and hashCode.
    this.sideLoadedSubtitleTracks = (List<SubtitleTrack>) sideLoadedSubtitleTracks;
    this.manifestSubtitleTracks = (List<SubtitleTrack>) manifestSubtitleTracks;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    String string = "TranslatedSubtitleTracks(sideLoadedSubtitleTracks=";
    // The output has the form TranslatedSubtitleTracks(sideLoadedSubtitleTracks=[...],
    // manifestSubtitleTracks=[...]), with each list printed by its own toString.
    stringBuilder.append(string).append(this.sideLoadedSubtitleTracks).append(", manifestSubtitleTracks=").append(this.manifestSubtitleTracks).append(')');
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TranslatedSubtitleTracks)) {
      return false;
    }
    TranslatedSubtitleTracks that = (TranslatedSubtitleTracks) other;
    if (!Intrinsics.a(this.sideLoadedSubtitleTracks, that.sideLoadedSubtitleTracks)) {
      return false;
    }
    if (!Intrinsics.a(this.manifestSubtitleTracks, that.manifestSubtitleTracks)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Computed as side*31 + manifest, so swapping the lists usually changes the hash; for example,
    // hashes 2 and 5 give 67, while 5 and 2 give 157.
    int n2 = this.sideLoadedSubtitleTracks.hashCode() * 31;
    int n = this.manifestSubtitleTracks.hashCode();
    return n2 + n;
  }
}
