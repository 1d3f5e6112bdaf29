/*
 * Internal interface for OfflineContentOptions; adds no members of its own.
 */
package com.bitmovin.player.core.offlineoptions;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;

public interface OfflineOptions extends OfflineContentOptions {
}
