package com.bitmovin.player.core.offlineoptions;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

import md.StreamKey;

import vn.DefaultConstructorMarker;

public final class ThumbnailOptionEntry extends BaseOfflineOptionEntry implements TrackSelectionState {
    public ThumbnailOptionEntry(String id, StreamKey trackKey, OfflineOptionEntryState state) {
        // Thumbnails carry no bitrate, MIME type, codecs or language, so bitrate is -1 and the
        // rest are null.
        super(id, -1, null, null, null, trackKey, state);
    }

    // Falls back to an all-zero stream key when bit 2 of the mask is set.
    public ThumbnailOptionEntry(String id, StreamKey trackKey, OfflineOptionEntryState state, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? new StreamKey(0, 0, 0) : trackKey, state);
    }
}
