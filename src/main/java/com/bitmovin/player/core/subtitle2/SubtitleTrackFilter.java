/*
 * Contract for turning a list of track groups into a TranslatedSubtitleTracks result.
 */
package com.bitmovin.player.core.subtitle2;

import java.util.List;

import jc.Tracks;

public interface SubtitleTrackFilter {
    TranslatedSubtitleTracks filterTracks(List<Tracks.Group> list);
}
