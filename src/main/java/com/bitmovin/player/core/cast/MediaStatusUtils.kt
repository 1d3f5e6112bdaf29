package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.events.EventEmitter
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal fun RemoteMediaClient.getAudioTracks(): List<AudioTrack> = mediaStatus.getAudioTracks()

internal fun RemoteMediaClient.getSubtitleTracks(): List<SubtitleTrack> = mediaStatus.getSubtitleTracks()

/**
 * Maps a media status onto this [PlayerState].
 *
 * @param mediaStatus The current media status.
 * @param activeSubtitle The current active subtitle track that is not set in the [mediaStatus].
 * @param activeAudio The current active audio track.
 * @param approximatedTimestampFromElapsedTime A timestamp to override the stream position.
 * @return A mapped [PlayerState].
 */
private fun PlayerState.fromRemoteMediaClient(
    mediaStatus: MediaStatus?,
    activeSubtitle: SubtitleTrack?,
    activeAudio: AudioTrack?,
    approximatedTimestampFromElapsedTime: Double?
): PlayerState {
    val playerState = this
    // Computed once because it sets both the idle flag and the stream position.
    val isIdleFinished = mediaStatus.isIdleFinished()
    // Mute, subtitle and audio keep their previous values when the status lacks them. Once idle is
    // finished, the position jumps to the previous duration, or 0.0 if unknown. Otherwise an
    // approximated timestamp wins over the status position. Live media gets an infinite duration
    // and status offsets, and non-live media gets zero offsets.
    return playerState.copy(
        hasStatus = mediaStatus != null,
        isPaused = mediaStatus.isPaused(),
        isPlaying = mediaStatus.isPlaying(),
        isPlayingOrBuffering = mediaStatus.isPlayingOrBuffering(),
        isIdleFinished = isIdleFinished,
        isMuted = mediaStatus?.isMute ?: playerState.isMuted,
        isBuffering = mediaStatus.isBuffering(),
        isLive = mediaStatus?.mediaInfo.isLive(),
        volumePercent = mediaStatus.getVolumePercent(),
        streamPosition = when {
            // Once the idle reason is finished we target the end of the timeline as the position.
            isIdleFinished -> playerState.duration ?: 0.0
            else -> approximatedTimestampFromElapsedTime ?: mediaStatus.getStreamPositionSeconds()
        },
        duration = if (mediaStatus?.mediaInfo.isLive()) Double.POSITIVE_INFINITY else mediaStatus?.mediaInfo.getDuration(),
        liveSeekableStartOffset = if (mediaStatus?.mediaInfo.isLive()) mediaStatus.getLiveSeekableStartOffset() else 0.0,
        livePositionOffset = if (mediaStatus?.mediaInfo.isLive()) mediaStatus.getLivePositionOffset() else 0.0,
        subtitle = activeSubtitle ?: playerState.subtitle,
        audio = activeAudio ?: playerState.audio
    )
}

/**
 * Reported as a warning, not an error, with reason, type and detailed code. trimIndent strips the
 * shared indentation of the message.
 */
private fun EventEmitter.emitMediaErrorWarning(mediaError: MediaError) = emit(
    PlayerEvent.Warning(
        PlayerWarningCode.RemotePlaybackFailed,
        """
        A media error occurred on the connected cast-compatible device:
        Reason: ${mediaError.reason}
        Type: ${mediaError.type}
        Detailed error code: ${mediaError.detailedErrorCode}

        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.
        """.trimIndent()
    )
)
