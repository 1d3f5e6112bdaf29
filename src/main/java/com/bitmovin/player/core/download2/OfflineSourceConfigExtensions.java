/*
 * Exposes the track state file of an OfflineSourceConfig through a public static method,
 * forwarding to the config's getTrackStateFile$player_core_release accessor with no other logic.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.api.offline.OfflineSourceConfig;

import java.io.File;

import vn.k_2;

public final class OfflineSourceConfigExtensions {
    public static final OfflineSourceConfigExtensions INSTANCE = new OfflineSourceConfigExtensions();

    private OfflineSourceConfigExtensions() {
    }

    public static final File getTrackStateFile(OfflineSourceConfig offlineSourceConfig) {
        k_2.f(offlineSourceConfig, "<this>");
        return offlineSourceConfig.getTrackStateFile$player_core_release();
    }
}
