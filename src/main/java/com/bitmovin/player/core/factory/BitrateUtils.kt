package com.bitmovin.player.core.factory

import android.util.Pair
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.download2.OfflineMediaSourceFactory
import com.bitmovin.player.core.download2.getTrackStateFile
import com.bitmovin.player.core.persistence.TrackStateStore
import com.google.android.gms.cast.framework.CastSession
import md.StreamKey
import java.util.regex.Pattern

object BitrateUtils {
    /**
     * Converts seconds to milliseconds.
     *
     * @param seconds the value in seconds
     * @return the value in milliseconds
     */
    @JvmStatic
    fun secondsToMillis(seconds: kotlin.Double): Long = (seconds * 1000).toLong()

    /**
     * Returns a Double, so 1500 ms gives 1.5.
     */
    fun millisToSeconds(millis: Long) = millis / 1000.0

    @JvmStatic
    fun microsToSeconds(micros: Long) = micros / 1e6

    /**
     * Strips character of given char from the start and end of the provided string if they are present.
     *
     * @param string string to strip character of
     * @param char   character to strip from String. If character is not found in String, nothing will be stripped
     * @return string with given character being stripped from start end end of string if it was present.
     */
    @JvmStatic
    fun stripEdgeChar(string: String, char: Char): String {
        // Indexing position 0 throws on an empty string. A one-character string equal to char also
        // throws, because start would then pass the end index.
        val start: Int = if (string[0] == char) 1 else 0
        return if (string[string.length - 1] == char) {
            string.substring(start, string.length - 1)
        } else {
            string.substring(start)
        }
    }

    /**
     * Converts from Map to List of Pair objects.
     *
     * @param map map that should be converted
     * @return converted map
     */
    @JvmStatic
    internal fun <T, E> toPairList(map: Map<T, E>): MutableList<Pair<T, E>?> =
        map.entries.mapTo(ArrayList(map.size)) {
            @Suppress("DEPRECATION")
            Pair.create(
                it.key,
                it.value
            )
        }

    /**
     * Method to detect whether cast is connected.
     * @param castSession the current cast session
     * @return true if cast is connected otherwise false
     */
    @JvmStatic
    fun isCastConnected(castSession: CastSession?): Boolean {
        return castSession != null && castSession.isConnected
    }

    /**
     * Helper method for performing null safe equals
     * @param o1 the first object to be compared
     * @param o2 the second object to be compared
     * @return true, if both are not null and equal, or both are null
     */
    @JvmStatic
    fun equalsNullSafe(o1: Any?, o2: Any?): Boolean {
        return if (o1 == null) o2 == null else o1 == o2
    }

    /**
     * Formats a [ms] timestamp to a time code string.
     *
     * @return formatted timestamp e.g. 01:02.0
     */
    @JvmStatic
    fun formatTimestamp(ms: Long): String {
        val buffer = StringBuilder()

        // Example: 3723400 ms gives 3723 s and 400 ms, then 62 min and 3 s, then 1 h leaving 2
        // min, so "1:02:03.400".
        val seconds = ms / 1000
        val milliseconds = ms - seconds * 1000
        var minutes = seconds / 60
        val remainingSeconds = seconds - minutes * 60
        val hours = minutes / 60
        // Hours appear only when nonzero and are not padded; minutes then wrap below 60.
        if (hours > 0) {
            minutes -= hours * 60
            buffer.append(hours).append(":")
        }
        buffer.append(
            String.format(
                "%02d:%02d.%03d", minutes, remainingSeconds, milliseconds
            )
        )

        // Remove unneeded trailing 0s e.g 00:00.400 => 00:00.4
        for (i in buffer.length - 1 downTo 1) {
            val char = buffer[i]
            if (char == '0') {
                buffer.deleteCharAt(i)
            } else if (char == '.') {
                buffer.append("0")
                break
            } else {
                break
            }
        }

        return buffer.toString()
    }

    /**
     * Gets the subtitle MIME type for the given URL based on its file extension.
     */
    fun getSubtitleMimeType(vttUrl: String?): String? {
        if (vttUrl == null) {
            return null
        }

        // The extension must end the URL or come right before a query, in any letter case. An
        // ".xml" extension counts as TTML.
        val vttp = Pattern.compile("\\.vtt($|\\?.*\$)", Pattern.CASE_INSENSITIVE)
        val ssap = Pattern.compile("\\.ssa($|\\?.*\$)", Pattern.CASE_INSENSITIVE)
        val ttmlp = Pattern.compile("\\.(ttml|xml)($|\\?.*\$)", Pattern.CASE_INSENSITIVE)

        val vttm = vttp.matcher(vttUrl)
        val ssam = ssap.matcher(vttUrl)
        val ttmlm = ttmlp.matcher(vttUrl)

        // Checked in the order vtt, ssa, ttml, and a URL that matches none yields null.
        return if (vttm.find()) {
            "text/vtt"
        } else if (ssam.find()) {
            "text/x-ssa"
        } else if (ttmlm.find()) {
            "application/ttml+xml"
        } else {
            null
        }
    }

    /**
     * Get the stream keys from the stored track states of an offline source that is restricted
     * to offline playback.
     *
     * @return a list of the StreamKeys or null
     */
    fun getOfflineStreamKeys(config: SourceConfig?): List<StreamKey>? {
        if (config !is OfflineSourceConfig) {
            return null
        }

        // Only sources restricted to offline playback read stored track states; all others yield
        // null.
        if (!config.isRestrictToOffline) {
            return null
        }

        val trackStateStore = TrackStateStore(config.getTrackStateFile())

        val trackStates =
            trackStateStore.readTracks(
                *OfflineMediaSourceFactory.factories
            )

        // Track states whose payload is not a StreamKey are dropped.
        return trackStates.filter { it.payload is StreamKey }
            .map { it.payload as StreamKey }
    }
}
