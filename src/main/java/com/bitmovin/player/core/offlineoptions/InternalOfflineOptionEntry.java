/*
 * Extends the public option entry with access to the entry's StreamKey.
 */
package com.bitmovin.player.core.offlineoptions;

import com.bitmovin.player.api.offline.options.OfflineOptionEntry;

import md.StreamKey;

public interface InternalOfflineOptionEntry extends OfflineOptionEntry {
    StreamKey getStreamKey();
}
