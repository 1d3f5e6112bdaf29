/*
 * Turns a track group into an AudioTrack and reports tracks that were dropped. buildAudioTrack
 * reads the language, label and roles from the first formats that carry them and applies the
 * source's audio labeler. It then rebuilds the track through copyTrack$default with only the label
 * replaced. createAudioTrack and reportTrack are the public entry points and delegate to the
 * private helpers.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.audio.AudioLabeler;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.media.TrackGroupUtils;
import com.bitmovin.player.core.track.TrackFormatFilters;

import hn.x_2;

import java.util.List;

import od.v0_2;

public final class AudioTrackBuilder {
    /**
     * Emits a MediaFiltered source warning that names the track's language, for example "An audio
     * track for language en was filtered out of the source".
     */
    private static final void reportFilteredTrack(DeficiencyService deficiencyService, AudioTrack audioTrack) {
        deficiencyService.emitWarning(new SourceEvent.Warning(SourceWarningCode.MediaFiltered,
                android.support.v4.media.c_2.b("An audio track for language ").append(audioTrack.getLanguage())
                .append(" was filtered out of the source").toString()));
    }

    /**
     * Builds a fresh AudioTrack from the given values without reading audioTrack, so the caller
     * must resolve every field first.
     */
    private static final AudioTrack copyTrack(AudioTrack audioTrack, String url, String label, String id, boolean isDefault, List<MediaTrackRole> roles, String language) {
        return new AudioTrack(url, label, id, isDefault, language, roles);
    }

    /**
     * Each set bit in mask takes that field from audioTrack instead of from the argument: 1 is
     * url, 2 label, 4 id, 8 isDefault, 16 roles and 32 language. marker is not read.
     */
    public static AudioTrack copyTrack$default(AudioTrack audioTrack, String url, String label, String id, boolean isDefault, List roles, String language, int mask, Object marker) {
        if ((mask & 1) != 0) {
            url = audioTrack.getUrl();
        }
        if ((mask & 2) != 0) {
            label = audioTrack.getLabel();
        }
        String resolvedLabel = label;
        if ((mask & 4) != 0) {
            id = audioTrack.getId();
        }
        String resolvedId = id;
        if ((mask & 8) != 0) {
            isDefault = audioTrack.isDefault();
        }
        boolean resolvedIsDefault = isDefault;
        if ((mask & 16) != 0) {
            roles = audioTrack.getRoles();
        }
        List resolvedRoles = roles;
        if ((mask & 32) != 0) {
            language = audioTrack.getLanguage();
        }
        return copyTrack(audioTrack, url, resolvedLabel, resolvedId, resolvedIsDefault, resolvedRoles, language);
    }

    public static final AudioTrack createAudioTrack(v0_2 trackGroup, SourceConfig sourceConfig, String id, boolean isSelected) {
        return buildAudioTrack(trackGroup, sourceConfig, id, isSelected);
    }

    public static final void reportTrack(DeficiencyService deficiencyService, AudioTrack audioTrack) {
        reportFilteredTrack(deficiencyService, audioTrack);
    }

    private static final AudioTrack buildAudioTrack(v0_2 trackGroup, SourceConfig sourceConfig, String id, boolean isSelected) {
        Iterable<jc.v0_2> formats = TrackGroupUtils.getFormats(trackGroup);
        jc.v0_2 languageFormat = null;
        for (jc.v0_2 format : formats) {
            if (format.j != null) {
                languageFormat = format;
                break;
            }
        }
        String language;
        // Falls back to "unknown" when no format in the group has a non-null language.
        if (languageFormat == null || (language = languageFormat.j) == null) {
            language = "unknown";
        }
        String label;
        // For HLS sources the label comes from the first format with a non-null h, or "" if there
        // is none. Every other source type reuses the language as the label, so a German track
        // gets the label "de".
        switch (sourceConfig.getType()) {
            case Hls: {
                jc.v0_2 labelFormat = null;
                for (jc.v0_2 format : formats) {
                    if (format.h != null) {
                        labelFormat = format;
                        break;
                    }
                }
                if (labelFormat == null || (label = labelFormat.h) == null) {
                    label = "";
                }
                break;
            }
            default:
                label = language;
                break;
        }
        // Roles come from the first format whose h is non-null, the same field tested for the HLS
        // label. When no format has it, or the conversion returns null, x_2.h is used instead.
        jc.v0_2 roleFormat = null;
        for (jc.v0_2 format : formats) {
            if (format.h != null) {
                roleFormat = format;
                break;
            }
        }
        List roles;
        if (roleFormat == null || (roles = TrackFormatFilters.toMediaTrackRoles(roleFormat)) == null) {
            roles = x_2.h;
        }
        // The url is always empty here, and isDefault carries isSelected into the copy.
        AudioTrack audioTrack = new AudioTrack("", label, id, isSelected, language, roles);
        AudioLabeler audioLabeler = sourceConfig.getLabelingConfig().getAudioLabeler();
        String audioLabel;
        // A configured AudioLabeler may override the label. A null labeler or a null result keeps
        // the label chosen above.
        if (audioLabeler == null || (audioLabel = audioLabeler.getAudioLabel(audioTrack)) == null) {
            audioLabel = audioTrack.getLabel();
        }
        // mask 61 replaces only the label and keeps every other field of the track
        return copyTrack$default(audioTrack, null, audioLabel, null, false, null, null, 61, null);
    }
}
