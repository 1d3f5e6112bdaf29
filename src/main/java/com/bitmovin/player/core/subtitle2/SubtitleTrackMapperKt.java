/*
 * Maps the formats of a track group to SubtitleTrack objects, and checks whether a source
 * configuration already lists a track with a given id. Formats whose h is null are dropped. Each
 * remaining format becomes a track labelled by FormatIdExtractor; TrackLabelResolver may then
 * replace that label, and a ForcedSubtitleCallback, when one is given, sets the forced flag.
 * copy$default rebuilds a track, taking from the old track each field marked in its bitmask.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.media.TrackFormatFilters;
import com.bitmovin.player.core.source2.SourceEventEmitter;
import com.bitmovin.player.core.tracks.FormatIdExtractor;
import com.bitmovin.player.core.util.TrackLabelResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jc.Format;
import vn.Intrinsics;

public final class SubtitleTrackMapperKt {
  public static final List toSubtitleTracks(
      od.v0_2 trackGroup, SourceConfig sourceConfig,
      ForcedSubtitleCallback forcedSubtitleCallback, FormatIdExtractor formatIdExtractor) {
    return SubtitleTrackMapperKt.createSubtitleTracks(trackGroup, sourceConfig, forcedSubtitleCallback,
        formatIdExtractor);
  }

  public static final boolean containsTrack(SourceConfig sourceConfig,
      SubtitleTrack subtitleTrack) {
    return SubtitleTrackMapperKt.hasTrackWithSameId(sourceConfig, subtitleTrack);
  }

  private static final List<SubtitleTrack> createSubtitleTracks(od.v0_2 trackGroup, SourceConfig sourceConfig,
      ForcedSubtitleCallback forcedSubtitleCallback, FormatIdExtractor formatIdExtractor) {
    Iterable formats = SourceEventEmitter.getFormats(trackGroup);
    // Only formats that carry an id are mapped to subtitle tracks
    ArrayList formatsWithId = new ArrayList<>();
    for (Object element : formats) {
      if (((Format) element).h != null) {
        formatsWithId.add(element);
      }
    }
    // The capacity comes from hn.p_2.x; the result holds one track per id-bearing format, in the
    // order of the formats.
    ArrayList<SubtitleTrack> subtitleTracks = new ArrayList<>(hn.p_2.x(formatsWithId, 10));
    for (Format format : (ArrayList<Format>) formatsWithId) {
      Intrinsics.e(format, "it");
      subtitleTracks.add(SubtitleTrackMapperKt.toSubtitleTrack(format, sourceConfig, forcedSubtitleCallback, formatIdExtractor));
    }
    return subtitleTracks;
  }

  private static final SubtitleTrack toSubtitleTrack(Format format, SourceConfig sourceConfig,
      ForcedSubtitleCallback forcedSubtitleCallback, FormatIdExtractor formatIdExtractor) {
    String mimeType = format.s;
    String label = formatIdExtractor.getFormatId(format);
    // This can rely on h being set only because createSubtitleTracks passes nothing but formats
    // with a non-null h.
    String mediaTrackId = format.h;
    Intrinsics.c(mediaTrackId);
    String language = format.j;
    boolean forced = TrackFormatFilters.isForced(format);
    List<MediaTrackRole> roles = TrackFormatFilters.getRoles(format);
    String url = "";
    // New tracks start with default false plus the format's mime type, language, forced state and
    // roles. The label is resolved before the forced callback runs, so the callback sees the
    // resolved label.
    SubtitleTrack subtitleTrack = new SubtitleTrack(url, mimeType, label, mediaTrackId, false, language, forced, roles);
    return SubtitleTrackMapperKt.withForcedFlag(SubtitleTrackMapperKt.withResolvedLabel(subtitleTrack, sourceConfig), forcedSubtitleCallback);
  }

  private static final SubtitleTrack withResolvedLabel(SubtitleTrack subtitleTrack, SourceConfig sourceConfig) {
    String updatedLabel = TrackLabelResolver.getDisplayLabel(sourceConfig, subtitleTrack);
    // The track is copied only when Intrinsics.a on the two labels is false; otherwise the same
    // instance is returned. Mask 253 (binary 11111101) clears only bit 0x2, so the label comes
    // from the argument and every other field from the track.
    return !Intrinsics.a(updatedLabel, subtitleTrack.getLabel()) ? SubtitleTrackMapperKt.copy$default(subtitleTrack, null, updatedLabel, null, false, null, null, null, false, 253, null) : subtitleTrack;
  }

  private static final SubtitleTrack withForcedFlag(SubtitleTrack subtitleTrack, ForcedSubtitleCallback forcedSubtitleCallback) {
    // Without a callback, the forced flag read from the format stays. Mask 127 (0x7F) clears only
    // bit 0x80, so only forced is taken from the callback's answer.
    return forcedSubtitleCallback != null
        ? SubtitleTrackMapperKt.copy$default(subtitleTrack, null, null, null, false, null, null, null, forcedSubtitleCallback.isForcedSubtitle(subtitleTrack), 127, null)
        : subtitleTrack;
  }

  /**
   * Each set bit in n takes that field from copyTrack instead of the argument: 0x1 url, 0x2 label,
   * 0x4 id, 0x8 default, 0x10 roles, 0x20 language, 0x40 mime type, 0x80 forced. object is
   * ignored.
   */
  public static SubtitleTrack copy$default(SubtitleTrack copyTrack, String url, String label, String id, boolean default_track, List roles, String language, String sampleMimeType, boolean forced, int n, Object object) {
    if ((n & 1) != 0) {
      url = copyTrack.getUrl();
    }
    if ((n & 2) != 0) {
      label = copyTrack.getLabel();
    }
    if ((n & 4) != 0) {
      id = copyTrack.getId();
    }
    if ((n & 8) != 0) {
      default_track = copyTrack.isDefault();
    }
    if ((n & 0x10) != 0) {
      roles = copyTrack.getRoles();
    }
    if ((n & 0x20) != 0) {
      language = copyTrack.getLanguage();
    }
    if ((n & 0x40) != 0) {
      sampleMimeType = copyTrack.getMimeType();
    }
    if ((n & 0x80) != 0) {
      forced = copyTrack.isForced();
    }
    return SubtitleTrackMapperKt.copy(copyTrack, url, label, id, default_track, roles, language, sampleMimeType, forced);
  }

  private static final SubtitleTrack copy(SubtitleTrack subtitleTrack, String url, String label, String id, boolean default_track, List<MediaTrackRole> roles, String language, String sampleMimeType, boolean forced) {
    // The constructor takes the mime type second and the roles last, unlike this method's
    // parameter order, so the arguments are reordered here.
    return new SubtitleTrack(url, sampleMimeType, label, id, default_track, language, forced, roles);
  }

  private static final boolean hasTrackWithSameId(SourceConfig sourceConfig, SubtitleTrack track) {
    // The loop stops at the first track in the source config whose id matches under Intrinsics.a;
    // an empty track list gives false.
    SubtitleTrack match = null;
    Iterator<SubtitleTrack> iterator = sourceConfig.getSubtitleTracks().iterator();
    while (iterator.hasNext()) {
      SubtitleTrack candidate = iterator.next();
      if (Intrinsics.a(candidate.getId(), track.getId())) {
        match = candidate;
        break;
      }
    }
    return match != null;
  }
}
