/*
 * Turns a period's track groups into source store state. On each track change it runs the track
 * selector for that period, then derives video qualities, audio qualities and subtitle tracks from
 * the one selection result and dispatches each under this source's id. Audio also reads the
 * store's current audio map for the period to pick a default track before replacing it. Each call
 * dispatches in a fixed order: video, audio, side-loaded subtitles, manifest subtitles.
 */
package com.bitmovin.player.core.tracks

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.core.audio2.AudioQualityMapper
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper
import com.bitmovin.player.core.quality.VideoQualityResolver
import com.bitmovin.player.core.source2.CombinedPeriodId
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.subtitle2.SubtitleTrackFilter
import com.bitmovin.player.core.track.BitmovinTrackSelector
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectorResult

/**
 * Every action dispatched carries the single sourceId given here, so one listener only writes
 * state for one source.
 */
internal class PeriodTrackListener(
    private val sourceId: String,
    private val sourceStore: SourceStore,
    private val videoQualityTranslator: VideoQualityResolver,
    private val subtitleTrackTranslator: SubtitleTrackFilter,
    private val audioTrackTranslator: AudioQualityMapper,
    private val trackSelector: BitmovinTrackSelector,
    private val exoPlayer: ExoPlayerWrapper,
) : TrackChangeListener {

    override fun onTracksChanged(
        periodId: CombinedPeriodId,
        trackGroupArray: TrackGroupArray,
        timeline: Timeline,
    ) {
        // Runs a fresh selection for this period using the wrapped player's renderer capabilities
        // and a period id built from the playlist period uid alone; the result feeds all three
        // dispatches below.
        val trackSelectorResult = trackSelector.selectTracks(
            exoPlayer.rendererCapabilities,
            trackGroupArray,
            MediaSource.MediaPeriodId(periodId.playlist.periodUid),
            timeline,
            true,
        )
        dispatchVideoQualities(periodId, trackSelectorResult)
        dispatchAudioTracks(periodId, trackSelectorResult)

        val groups = trackSelectorResult.tracks.groups
        // Subtitles use only the groups of the selection result, not the mapped track info that
        // video and audio need.
        dispatchSubtitleTracks(periodId, groups)
    }

    private fun dispatchSubtitleTracks(
        periodId: CombinedPeriodId,
        groups: List<Tracks.Group>,
    ) {
        val translatedSubtitleTracks = subtitleTrackTranslator.filterTracks(groups)
        val sideLoadedTracks = translatedSubtitleTracks.sideLoadedSubtitleTracks
        val manifestTracks = translatedSubtitleTracks.manifestSubtitleTracks

        // Side-loaded tracks are stored per source with no period id, so a track change in any
        // period replaces them; manifest tracks are updated under the given period.
        sourceStore.dispatch(SourceAction.SetSideLoadedSubtitleTracks(sourceId, sideLoadedTracks))
        sourceStore.dispatch(SourceAction.UpdateManifestSubtitleTracks(sourceId, periodId, manifestTracks))
    }

    private fun dispatchVideoQualities(periodId: CombinedPeriodId, trackSelectorResult: TrackSelectorResult) {
        // Selections are copied to a list and the first one the helper classes as video is used.
        // With no video selection the chain yields null and nothing is dispatched, so the store
        // keeps its earlier qualities for this period. The cast throws ClassCastException if the
        // selector's info is not a MappedTrackInfo.
        val videoQualities = trackSelectorResult.selections
            .toMutableList()
            .firstOrNull { VideoSelectionUtils.isVideoSelection(it) }
            ?.let { selection ->
                videoQualityTranslator.resolveVideoQualities(
                    selection.trackGroup,
                    trackSelectorResult.info as MappingTrackSelector.MappedTrackInfo,
                )
            }

        videoQualities
            ?.let {
                sourceStore.dispatch(
                    SourceAction.UpdateAvailableVideoQualities(
                        sourceId,
                        periodId,
                        it,
                    ),
                )
            }
    }

    private fun dispatchAudioTracks(periodId: CombinedPeriodId, trackSelectorResult: TrackSelectorResult) {
        // Reads the audio already stored for this period before the new value is dispatched below;
        // with nothing stored the list is empty and the default id is null. Example: stored tracks
        // A and B with only B marked default gives B's id.
        val audioTracks: List<AudioTrack> = sourceStore.state.availableAudio.value?.get(periodId)
            ?.keys?.toList() ?: emptyList()
        val defaultAudioTrack = audioTracks.find { it.isDefault }?.id
        val audioQualities = audioTrackTranslator.mapAudioQualities(
            trackSelectorResult.tracks.groups,
            trackSelectorResult.info as MappingTrackSelector.MappedTrackInfo,
            defaultAudioTrack,
        )

        // Unlike the video dispatch, this one is unconditional.
        sourceStore.dispatch(SourceAction.UpdateAvailableAudio(sourceId, periodId, audioQualities))
    }
}
