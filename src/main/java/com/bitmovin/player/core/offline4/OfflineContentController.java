/*
 * Contract for one controller of offline content: processing options, which may throw
 * NoConnectionException, suspending and resuming, deleting everything, reporting used storage,
 * source config and options, and releasing.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;

import gn.Unit;

public interface OfflineContentController {
    void deleteAll();

    OfflineSourceConfig getOfflineSourceConfig();

    Unit getOptions();

    long getUsedStorage();

    void process(OfflineContentOptions offlineContentOptions) throws NoConnectionException;

    void release();

    void resume();

    void suspend();
}
