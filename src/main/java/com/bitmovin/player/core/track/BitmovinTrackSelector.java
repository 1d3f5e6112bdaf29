/*
 * Extends the n_2 track selector with per-MIME-type codec priority lists for audio and video,
 * per-source parameters from a ParametersProvider, a listener for tracks rejected for adaptation,
 * and index selectors for each QualityAdaptiveTrackSelection. selectTracks runs the base selection
 * first. Then, for non-final selections only, it attaches the audio or video selector according to
 * the renderer's type code. getParameters also starts from the base result and passes it to the
 * provider only when a source id is found. The codec maps start null, so the set methods must run
 * before any put, remove or get call on them.
 */
package com.bitmovin.player.core.track;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.core.exoplayer.MediaTrackUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import jc.m2_2;
import jc.v0_2;
import jc.w2_2;

import je.n_2;
import je.s_2;
import je.u_2;

import od.z_2;

public class BitmovinTrackSelector extends n_2 {
    /**
     * Optional: when it is null, or no source id is found, getParameters returns the base
     * parameters unchanged.
     */
    private ParametersProvider parametersProvider;
    /**
     * Keyed by MIME type, and null until setVideoCodecPriorities runs; getVideoCodecPriorities
     * reads a missing key as an empty list.
     */
    private Map<String, List<String>> videoCodecPriorities;
    private Map<String, List<String>> audioCodecPriorities;
    /**
     * Given to each QualityAdaptiveTrackSelection on a renderer of type 2 during selectTracks; if
     * it is null, those selections keep their base choice.
     */
    private QualityAdaptiveTrackSelection.TrackIndexSelector videoSelector;
    private QualityAdaptiveTrackSelection.TrackIndexSelector audioSelector;
    /**
     * Stays null until set, in which case onTrackNotSupportedForAdaptation does nothing.
     */
    @Nullable
    private TrackNotSupportedListener trackNotSupportedListener;

    public void invalidateTracks() {
        super.invalidate();
    }

    /**
     * Takes effect on the next non-final selectTracks pass, because selectors are only handed out
     * there.
     */
    public void setVideoSelector(QualityAdaptiveTrackSelection.TrackIndexSelector selector) {
        this.videoSelector = selector;
    }

    public void setTrackNotSupportedListener(TrackNotSupportedListener trackNotSupportedListener) {
        this.trackNotSupportedListener = trackNotSupportedListener;
    }

    public void setParametersProvider(@NonNull ParametersProvider parametersProvider) {
        this.parametersProvider = parametersProvider;
    }

    public void removeAudioCodecPriorities(String mimeType) {
        this.audioCodecPriorities.remove(mimeType);
    }

    /**
     * Replaces any list already stored for that MIME type; setAudioCodecPriorities must have run
     * first.
     */
    public void putAudioCodecPriorities(String mimeType, List<String> codecs) {
        this.audioCodecPriorities.put(mimeType, codecs);
    }

    /**
     * The map is kept by reference, so later put and remove calls also change the caller's map.
     */
    public void setAudioCodecPriorities(Map<String, List<String>> audioCodecPriorities) {
        this.audioCodecPriorities = audioCodecPriorities;
    }

    public void setVideoCodecPriorities(Map<String, List<String>> videoCodecPriorities) {
        this.videoCodecPriorities = videoCodecPriorities;
    }

    public void removeVideoCodecPriorities(String mimeType) {
        this.videoCodecPriorities.remove(mimeType);
    }

    public void putVideoCodecPriorities(String mimeType, List<String> codecs) {
        this.videoCodecPriorities.put(mimeType, codecs);
    }

    @NonNull
    @Override
    public List<String> getAudioCodecPriorities(@Nullable String mimeType) {
        List<String> codecs = this.audioCodecPriorities.get(mimeType);
        // An unknown MIME type gives an immutable empty list rather than null, so callers can
        // iterate without a null check.
        return codecs == null ? Collections.emptyList() : codecs;
    }

    @NonNull
    @Override
    public n_2.c_2 getParameters(@NonNull z_2.b_2 mediaPeriodId, @NonNull w2_2 timeline, @NonNull u_2.a_2 mappedTrackInfo) {
        // The base parameters always come first; the provider only refines them.
        n_2.c_2 parameters = super.getParameters(mediaPeriodId, timeline, mappedTrackInfo);
        // Can be null, and then the provider is skipped even when one is set.
        String sourceId = MediaTrackUtils.getSourceId(timeline, mediaPeriodId);
        return (sourceId == null || parametersProvider == null) ? parameters : parametersProvider.resolveParameters(parameters, sourceId, mediaPeriodId, mappedTrackInfo);
    }

    @NonNull
    @Override
    public List<String> getVideoCodecPriorities(@Nullable String mimeType) {
        List<String> codecs = this.videoCodecPriorities.get(mimeType);
        return codecs == null ? Collections.emptyList() : codecs;
    }

    @Override
    public void onTrackNotSupportedForAdaptation(String adaptiveCodecs, v0_2 trackFormat) {
        // Copied to a local so that a concurrent reset to null between the check and the call
        // cannot cause a NullPointerException.
        TrackNotSupportedListener trackNotSupportedListener = this.trackNotSupportedListener;
        if (trackNotSupportedListener != null) {
            trackNotSupportedListener.notifyTrackNotSupported(adaptiveCodecs, trackFormat);
        }
    }

    @Override
    public boolean shouldExcludeOtherTrack(@NonNull v0_2 adaptiveTrackFormat, @Nullable String adaptiveCodecs, @Nullable String otherTrackCodecs) {
        // Example: a format with s application/x-emsg and h codecA:emsg yields codecA; any other
        // format yields null.
        String adaptiveSidecarMimeType = stripEmsgSuffix(adaptiveTrackFormat);
        // True, meaning exclude the other track, only for such an emsg sidecar whose stripped
        // codec string matches neither argument; non-emsg formats never cause exclusion here.
        return adaptiveSidecarMimeType != null && !adaptiveSidecarMimeType.equals(adaptiveCodecs) && !adaptiveSidecarMimeType.equals(otherTrackCodecs);
    }

    @Nullable
    private static String stripEmsgSuffix(v0_2 format) {
        if (!"application/x-emsg".equals(format.s) || format.h == null || !format.h.endsWith(":emsg")) {
            return null;
        }
        // 5 is the length of ":emsg", so only that trailing marker is cut off.
        return format.h.substring(0, format.h.length() - 5);
    }

    @Override
    public Pair<m2_2[], s_2[]> selectTracks(u_2.a_2 mappedTrackInfo, int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports, z_2.b_2 mediaPeriodId, w2_2 timeline, Boolean isFinal) {
        // The base selection always runs; isFinal only decides whether selectors are attached
        // afterwards.
        Pair<m2_2[], s_2[]> trackSelections = super.selectTracks(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, mediaPeriodId, timeline, isFinal);

        if (isFinal) {
            return trackSelections;
        }

        // Index i reads both second and mappedTrackInfo.b, so the two arrays are treated as
        // aligned per renderer; instanceof also skips null entries.
        for (int i = 0; i < trackSelections.second.length; i++) {
            s_2 trackSelection = trackSelections.second[i];
            if (trackSelection instanceof QualityAdaptiveTrackSelection) {
                // These are the type codes TrackSelectionUtils uses: 1 gets the audio selector, 2
                // the video selector, and any other code leaves the selection unchanged.
                switch (mappedTrackInfo.b[i]) {
                    case 1:
                        ((QualityAdaptiveTrackSelection) trackSelection).setSelector(audioSelector);
                        break;
                    case 2:
                        ((QualityAdaptiveTrackSelection) trackSelection).setSelector(videoSelector);
                        break;
                }
            }
        }

        return trackSelections;
    }

    public BitmovinTrackSelector(s_2.b_2 trackSelectionFactory) {
        // The factory decides which selection objects the base creates; only
        // QualityAdaptiveTrackSelection instances receive selectors in selectTracks.
        super(n_2.c_2.U0, trackSelectionFactory);
    }

    /**
     * Receives the arguments of onTrackNotSupportedForAdaptation unchanged.
     */
    public interface TrackNotSupportedListener {
        void notifyTrackNotSupported(String codecs, v0_2 format);
    }
}
