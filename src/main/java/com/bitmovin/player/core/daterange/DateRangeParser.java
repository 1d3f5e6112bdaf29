/*
 * Turns one HLS media playlist into its date-range metadata list or a failure reason.
 */
package com.bitmovin.player.core.daterange;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

public interface DateRangeParser {
    DateRangeListResult parse(HlsMediaPlaylist playlist);
}
