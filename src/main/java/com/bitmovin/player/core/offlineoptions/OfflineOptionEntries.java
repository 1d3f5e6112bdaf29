/*
 * Builds one list of option entries from an OfflineContentOptions.
 */
package com.bitmovin.player.core.offlineoptions;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;

import hn.v_2;

import java.util.List;

public final class OfflineOptionEntries {
    public static final List<OfflineOptionEntry> toOptionList(OfflineContentOptions offlineContentOptions) {
        // Video and audio lists go through v_2.g0 first, then that result with the text list; the
        // thumbnail option is not included.
        return v_2.g0(v_2.g0(offlineContentOptions.getVideoOptions(), offlineContentOptions.getAudioOptions()), offlineContentOptions.getTextOptions());
    }
}
