/*
 * Text-track offline option entry: it adds no fields and passes every constructor argument
 * unchanged to BaseOfflineOptionEntry, which supplies all getters and action handling.
 */
package com.bitmovin.player.core.offlineoptions;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.api.offline.options.TextOfflineOptionEntry;

import md.StreamKey;

public final class TrackOptionMapper extends BaseOfflineOptionEntry implements TextOfflineOptionEntry {
    public TrackOptionMapper(String id, int bitrate, String mimeType, String codecs, String language, StreamKey streamKey, OfflineOptionEntryState state) {
        super(id, bitrate, mimeType, codecs, language, streamKey, state);
    }
}
