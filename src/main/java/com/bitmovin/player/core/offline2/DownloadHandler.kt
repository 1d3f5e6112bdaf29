/*
 * Turns the tracks of a prepared download helper into selectable offline options, and keeps one
 * download state per stream key in optionStore. getOptions reads the track groups of period 0, and
 * mapTrackFormats and createOptionEntries turn them into video, audio and text options tagged with
 * their stored state. getDownloadRequests then builds one request per entry marked for download,
 * keyed by its stream key. Download callbacks feed back in: onPrepared folds the download's state
 * into each key's stored state, and removeDownloadFromQueue resets those states. Each of them
 * restarts or finishes the queue only when something changed. getOptions needs the handler to be
 * initialized first, and release clears the store.
 */
package com.bitmovin.player.core.offline2

import android.content.Context

import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.offline.OfflineContent

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.upstream.DataSource

import com.bitmovin.player.core.persistence.TrackState
import com.bitmovin.player.core.factory.MimeType
import com.bitmovin.player.core.warning.WarningCallback
import com.bitmovin.player.core.result.DownloadHelperFactory
import com.bitmovin.player.core.offlineoptions.OfflineOptions
import com.bitmovin.player.core.offlineoptions.OfflineOptionsResult
import com.bitmovin.player.core.offlineoptions.AudioTrackOption
import com.bitmovin.player.core.offlineoptions.VideoTrackOption
import com.bitmovin.player.core.offlineoptions.TrackSelectionState
import com.bitmovin.player.core.offlineoptions.InternalOfflineOptionEntry
import com.bitmovin.player.core.offlineoptions.entries
import com.bitmovin.player.core.offlinedata.TrackIdentifier
import com.bitmovin.player.core.offlinedata.PayloadUtils

class DownloadHandler(
    offlineContent: OfflineContent,
    userAgent: String,
    context: Context,
    mimeType: MimeType,
    warningCallback: WarningCallback
) : AbstractOfflineManager(offlineContent, userAgent, context, mimeType.value, warningCallback) {

    /**
     * Created on first access. Every entry state this class reads or writes goes through it, keyed
     * by stream key, and both release and onStartHelper can clear it.
     */
    val optionStore: OfflineOptionStore by lazy { OfflineOptionStore() }

    // Keeps one format per stream key: an existing text entry is always replaced,
    // an existing audio entry only by a video one
    @Synchronized
    private fun mapTrackFormats(periodIndex: Int, trackGroups: TrackGroupArray): Map<StreamKey, Format> =
        buildMap {
            // Walks every track of every group in the period. Tracks of an unsupported type, or
            // without a stream key, are left out, so the map can hold fewer entries than there are
            // tracks.
            for (group in 0 until trackGroups.length) {
                with(trackGroups[group]) {
                    for (track in 0 until length) {
                        val format = getFormat(track)
                        val type = DownloadStreamKeys.getTrackType(format)

                        if (type in DownloadStreamKeys.getSupportedTypes()) {
                            // Null when DownloadStreamKeys finds no stream key for the track, and
                            // such a track gets no entry.
                            val key = createIdentifier(periodIndex, track, this, format)
                            if (key != null) {
                                val previous = this@buildMap[key]
                                // Inside with, this is the type of the stored format and type is
                                // the new track's type. A stored audio format gives way to a video
                                // track with the same key. A stored video format is kept when
                                // either an audio or a video track follows.
                                if (previous == null || with(DownloadStreamKeys.getTrackType(previous)) {
                                    this == C.TRACK_TYPE_TEXT ||
                                        (this == C.TRACK_TYPE_AUDIO && type == C.TRACK_TYPE_VIDEO)
                                }
                                ) {
                                    this@buildMap[key] = format
                                }
                            }
                        }
                    }
                }
            }
        }

    @Synchronized
    private fun createIdentifier(
        periodIndex: Int,
        trackIndex: Int,
        trackGroup: TrackGroup,
        format: Format
    ): TrackIdentifier? {
        // Resolving the stream key clears and replaces the download helper's track selection for
        // this period as a side effect.
        val streamKey = DownloadStreamKeys.getStreamKey(downloadHelper, periodIndex, trackGroup, trackIndex)
            ?: return null
        // The track type is taken from the format, so it uses the same classification as
        // mapTrackFormats.
        return TrackIdentifier(
            periodIndex,
            streamKey.groupIndex,
            streamKey.streamIndex,
            DownloadStreamKeys.getTrackType(format)
        )
    }

    @Synchronized
    private fun createOptionEntries(
        trackGroups: TrackGroupArray,
        periodIndex: Int
    ): Triple<List<VideoTrackOption>, List<AudioTrackOption>, List<TrackSelectionState>> {
        val videoEntries = mutableListOf<VideoTrackOption>()
        val audioEntries = mutableListOf<AudioTrackOption>()
        val textEntries = mutableListOf<TrackSelectionState>()
        // Each option takes its state from optionStore under the same key the format was mapped
        // to.
        for ((key, format) in mapTrackFormats(periodIndex, trackGroups)) {
            val state = optionStore.getState(key)
            // A type that matches none of the three branches is dropped without an entry.
            when (DownloadStreamKeys.getTrackType(format)) {
                C.TRACK_TYPE_AUDIO -> audioEntries.add(key.createOfflineAudioOption(format, state))
                C.TRACK_TYPE_VIDEO -> videoEntries.add(key.createOfflineVideoOption(format, state))
                C.TRACK_TYPE_TEXT -> textEntries.add(key.createOfflineTextOption(format, state))
            }
        }
        // The order is video, audio, text, which is the order getOptions destructures.
        return Triple(videoEntries, audioEntries, textEntries)
    }

    /**
     * Appends one request per entry whose action is Download after the base class's requests. Each
     * request carries only its own stream key, an id from toKey and the same serialized payload,
     * so two selected tracks give two separate requests.
     */
    override fun getDownloadRequests(offlineContentOptions: OfflineContentOptions): List<DownloadRequest> {
        val streamKeys = getDownloadStreamKeys(offlineContentOptions)
        val requests = super.getDownloadRequests(offlineContentOptions).toMutableList()
        // Serialized once and shared by every request added below.
        val data = PayloadUtils.serialize(offlineContent)
        streamKeys.mapTo(requests) { streamKey ->
            DownloadRequest.Builder(streamKey.toKey(), uri)
                .setMimeType(downloadType)
                .setStreamKeys(listOf(streamKey))
                .setData(data)
                .build()
        }
        return requests
    }

    /**
     * Runs when a download leaves the queue. After the base class has handled it, the mime type
     * decides whether the queue goes on.
     */
    override fun removeDownloadFromQueue(download: Download) {
        val message = "Download ${download.request.id} removed"
        InternalLogger.debug(message)
        DownloadStreamKeys.getLogger().debug(message)
        super.removeDownloadFromQueue(download)
        val proceed = when (download.request.mimeType) {
            // Streaming downloads reset their entries. The queue continues only if a state changed
            // or the request had no stream keys.
            MimeType.Dash.value, MimeType.Hls.value, MimeType.SmoothStreaming.value -> onStartHelper(download)
            // A WebVTT download continues only when isFailed is set.
            MimeType.SubtitleFormat.WebVtt.value -> isFailed
            else -> false
        }
        if (!proceed) return
        // A running queue restores the remaining downloads, and otherwise the content is reported
        // as completed.
        if (queueState.isRunning()) {
            restoreDownloads()
        } else {
            notifyCompleted()
        }
    }

    /**
     * Every entry whose action is Download must be an InternalOfflineOptionEntry, because
     * DownloadStreamKeys casts it.
     */
    private fun getDownloadStreamKeys(offlineContentOptions: OfflineContentOptions): List<StreamKey> =
        DownloadStreamKeys.getDownloadEntries(offlineContentOptions.entries, OfflineOptionEntryAction.Download)

    /**
     * Applies the same filter with the Delete action. getKeysToRemove turns the result into
     * request ids.
     */
    private fun getDeleteStreamKeys(offlineContentOptions: OfflineContentOptions): List<StreamKey> =
        DownloadStreamKeys.getDownloadEntries(offlineContentOptions.entries, OfflineOptionEntryAction.Delete)

    // Resets the entries of the given download to NotDownloaded and tells whether any of them
    // was in another state before.
    private fun onStartHelper(download: Download): Boolean {
        var ret = false
        val ids =
            download.request.streamKeys.takeIf { it.isNotEmpty() } ?: run {
                // Without stream keys the whole option store is reset
                optionStore.clear()
                // The overall entryState is reset as well. True is returned without looking at any
                // old states.
                entryState = OfflineOptionEntryState.NotDownloaded
                return true
            }
        // States are read before the loop below overwrites them. For example, Downloaded and
        // NotDownloaded give true, while two NotDownloaded give false.
        val currentStates = ids.map { optionStore.getState(it) }
        if (currentStates.any { it != OfflineOptionEntryState.NotDownloaded }) {
            ret = true
        }
        // Reset all states to not downloaded
        for (id in ids) {
            optionStore.setState(id, OfflineOptionEntryState.NotDownloaded)
        }
        return ret
    }

    // This is called if a download changes its state
    private fun applyDownloadStates(download: Download): Boolean {
        var ret = false
        // Either we take the download keys or the keys of all option entries
        val keys = download.request.streamKeys
            .takeIf { it.isNotEmpty() }
            ?: getOptions().entries.map { (it as InternalOfflineOptionEntry).streamKey }

        for (key in keys) {
            val currentState = optionStore.getState(key)
            val newState = currentState.applyDownloadState(download.state)
            // The store is written for every key even after ret becomes true, because setState is
            // outside the short-circuited expression.
            ret = ret || currentState != newState
            optionStore.setState(key, newState)
        }
        // Tell the caller whether any entry state changed
        return ret
    }

    /**
     * Delete keys use the same toKey form as the request ids built in getDownloadRequests, so they
     * name those same requests.
     */
    override fun getKeysToRemove(offlineContentOptions: OfflineContentOptions): List<String> =
        getDeleteStreamKeys(offlineContentOptions).let { deleteKeys ->
            super.getKeysToRemove(offlineContentOptions) + deleteKeys.map { it.toKey() }
        }

    /**
     * Nothing is set up here. Entry states come from onTrackStatesLoaded and the download
     * callbacks.
     */
    override fun initialize() {}

    /**
     * The helper is built from the content uri and the download type. getOptions and findStreamKey
     * read track groups and selections from it.
     */
    override fun createHelper(
        dataSourceFactory: DataSource.Factory,
        context: Context
    ): DownloadHelper = DownloadHelperFactory.create(uri, downloadType, context, dataSourceFactory)

    /**
     * The base class is released first, and then all stored entry states are dropped.
     */
    override fun release() {
        super.release()
        optionStore.clear()
    }

    /**
     * Restores stored states for track states that isHandled rejects. Ids that are not a StreamKey
     * map to null and are filtered out. If two states share an id, associate keeps the later one.
     */
    override fun onTrackStatesLoaded(trackStates: Array<TrackState>) {
        trackStates
            .filterNot { isHandled(it) }
            .associate { (it.id as? StreamKey) to it.state.toOfflineState() }
            .filterKeys { it != null }
            .mapKeys { it.key!! }
            .forEach { (id, state) ->
                optionStore.setState(id, state)
            }
    }

    override fun onPrepared(download: Download) {
        super.onPrepared(download)
        val message = "Download changed for ${download.request.id} to ${download.state}"
        InternalLogger.debug(message)
        DownloadStreamKeys.getLogger().debug(message)
        // WebVTT downloads go on only when isRemoved(download) holds.
        val proceed = when (download.request.mimeType) {
            // For streaming mime types we reflect the state changes on the entry states
            MimeType.Dash.value, MimeType.Hls.value, MimeType.SmoothStreaming.value -> applyDownloadStates(download)
            MimeType.SubtitleFormat.WebVtt.value -> isRemoved(download)
            else -> false
        }
        if (!proceed) return

        // Only a download that changed something and is not yet completed restarts the queue.
        if (download.state != Download.STATE_COMPLETED) {
            restoreDownloads()
        }
    }

    override fun getOptions(): OfflineOptions {
        // Options need a prepared helper, so calling this too early throws instead of returning
        // options.
        if (!isInitialized) {
            throw IllegalStateException("DownloadHandler not prepared")
        }
        val selection = trackSelectionState
        // Only period 0 is offered as options.
        val trackGroups = downloadHelper.getTrackGroups(0)
        // Compares by identity with the shared empty instance. Without track groups, one option is
        // built from the state stored under StreamKey(0, 0, 0).
        if (trackGroups === TrackGroupArray.EMPTY) {
            return createOfflineOptions(
                optionStore.getState(StreamKey(0, 0, 0)),
                selection
            )
        }

        val (videoEntries, audioEntries, textEntries) = createOptionEntries(trackGroups, 0)

        return OfflineOptionsResult(
            videoEntries,
            audioEntries,
            textEntries,
            selection
        )
    }

    /**
     * The receiver stream key and the stored state are passed on with the format's audio fields.
     * Unset numeric fields arrive as Format.NO_VALUE.
     */
    private fun StreamKey.createOfflineAudioOption(
        format: Format,
        state: OfflineOptionEntryState
    ): AudioTrackOption =
        AudioTrackOption(
            format.id,
            format.bitrate,
            format.sampleMimeType,
            format.codecs,
            format.language,
            format.channelCount,
            format.sampleRate,
            this,
            state
        )

    /**
     * Works like the audio option, but with width, height and frame rate in place of channel count
     * and sample rate.
     */
    private fun StreamKey.createOfflineVideoOption(
        format: Format,
        state: OfflineOptionEntryState
    ): VideoTrackOption =
        VideoTrackOption(
            format.id,
            format.bitrate,
            format.sampleMimeType,
            format.codecs,
            format.language,
            format.width,
            format.height,
            format.frameRate,
            this,
            state
        )

    /**
     * Text options carry only the common format fields, with no audio or video properties.
     */
    private fun StreamKey.createOfflineTextOption(
        format: Format,
        state: OfflineOptionEntryState
    ): TrackSelectionState =
        TrackSelectionState(
            format.id,
            format.bitrate,
            format.sampleMimeType,
            format.codecs,
            format.language,
            this,
            state
        )
}
