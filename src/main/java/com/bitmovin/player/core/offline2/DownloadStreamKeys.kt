/*
 * Gives DownloadHandler stateless helpers around ExoPlayer's DownloadHelper and its option
 * entries. They classify a format's track type, filter option entries by action into stream keys,
 * and find the stream key of a single track. The lookup works by changing the helper's track
 * selection and building a request from it, so afterwards the helper's selection for that period
 * is left on that one track. DownloadHandler logs through the same logger via getLogger.
 */
package com.bitmovin.player.core.offline2

import com.bitmovin.player.api.offline.options.OfflineOptionEntry
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.base.internal.logging.InternalLogger

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.MimeTypes

import org.slf4j.LoggerFactory

import com.bitmovin.player.core.offlineoptions.InternalOfflineOptionEntry

internal object DownloadStreamKeys {

    /**
     * The logger is named after DownloadHandler, so messages from both classes appear under one
     * logger name.
     */
    private val logger = LoggerFactory.getLogger(DownloadHandler::class.java)

    /**
     * Only these three types become option entries. Any other result of getTrackType is skipped by
     * mapTrackFormats.
     */
    private val supportedTypes = listOf(
        C.TRACK_TYPE_TEXT,
        C.TRACK_TYPE_AUDIO,
        C.TRACK_TYPE_VIDEO
    )

    // Helper function to find a StreamKey for a given track by manipulating the downloadHelper
    // selection.
    private fun findStreamKey(
        downloadHelper: DownloadHelper,
        periodIndex: Int,
        trackGroup: TrackGroup,
        trackIndex: Int
    ): StreamKey? {
        // loop through each renderer
        for (rendererIndex in 0 until downloadHelper.getMappedTrackInfo(periodIndex).rendererCount) {
            // indexOf gives -1 when this renderer does not hold the group. The first renderer that
            // holds it is used and the loop ends there.
            val groupIndex = downloadHelper.getMappedTrackInfo(periodIndex)
                .getTrackGroups(rendererIndex)
                .indexOf(trackGroup)
            if (groupIndex != -1) {
                // clean up any previous selection
                // (required down the road to build the download request)
                downloadHelper.clearTrackSelections(periodIndex)

                // select only the given track on this renderer
                downloadHelper.addTrackSelectionForSingleRenderer(
                    periodIndex,
                    rendererIndex,
                    DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT,
                    listOf(DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex))
                )

                // return the stream key that matches the target period index
                return downloadHelper.getDownloadRequest(null).streamKeys
                    .firstOrNull { it.periodIndex == periodIndex }
            }
        }
        // Reached only when no renderer holds the group. A request that has no key for the period
        // returns null above, without this warning.
        val message = "Unable to retrieve valid stream key for ${trackGroup.getFormat(trackIndex)}."
        InternalLogger.debug(message)
        logger.warn(message)
        return null
    }

    /**
     * The mime type decides when it is present. Without one, a format with both width and height
     * set counts as video. For example, 1280x720 gives video, while width 1280 with no height
     * gives unknown.
     */
    private fun Format.resolveTrackType(): Int =
        sampleMimeType?.let { MimeTypes.getTrackType(it) }
            ?: if (width != Format.NO_VALUE && height != Format.NO_VALUE)
            C.TRACK_TYPE_VIDEO
        else
            C.TRACK_TYPE_UNKNOWN

    fun getTrackType(format: Format) = format.resolveTrackType()

    /**
     * Entries with a null or different action are skipped. Every remaining entry is cast to
     * InternalOfflineOptionEntry, which throws ClassCastException for any other implementation.
     */
    private fun List<OfflineOptionEntry>.getEntryStreamKeys(action: OfflineOptionEntryAction): List<StreamKey> =
        filter { it.action != null && it.action == action }
            .map { (it as InternalOfflineOptionEntry).streamKey }

    fun getDownloadEntries(entries: List<OfflineOptionEntry>, action: OfflineOptionEntryAction): List<StreamKey> =
        entries.getEntryStreamKeys(action)

    fun getLogger() = logger

    /**
     * This also replaces the helper's track selection for the period, as findStreamKey does.
     */
    fun getStreamKey(
        downloadHelper: DownloadHelper,
        periodIndex: Int,
        trackGroup: TrackGroup,
        trackIndex: Int
    ): StreamKey? = findStreamKey(downloadHelper, periodIndex, trackGroup, trackIndex)

    fun getSupportedTypes(): List<Int> = supportedTypes
}
