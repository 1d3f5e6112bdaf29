/*
 * Turns an OfflineConfig into a Requirements value, either taken directly from the config or built
 * as a bit mask from its device-state requirements.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.offline.DeviceStateRequirement;
import com.bitmovin.player.api.offline.OfflineConfig;
import com.bitmovin.player.offline.service.BitmovinDownloadService;

import nd.Requirements;

import vn.Intrinsics;

public final class OfflineRequirementsKt {
    public static final Requirements toRequirements(OfflineConfig offlineConfig) {
        Intrinsics.f(offlineConfig, "<this>");
        // Explicit requirements are used only when the device-state requirements match the default
        // and getRequirements() differs from its default; every other case is rebuilt from the
        // device-state set.
        if (Intrinsics.a(offlineConfig.getDeviceStateRequirements(), BitmovinDownloadService.DEFAULT_DEVICE_STATE_REQUIREMENTS) && !Intrinsics.a(offlineConfig.getRequirements(), BitmovinDownloadService.DEFAULT_REQUIREMENTS)) {
            return offlineConfig.getRequirements();
        }
        // Bits: Network 1, NetworkUnmetered 2, DeviceIdle 4, DeviceCharging 8, DeviceStorageNotLow
        // 16; for example, {Network, DeviceCharging} gives 1 | 8 = 9, and an empty set gives 0.
        int i = 0;
        if (offlineConfig.getDeviceStateRequirements().contains(DeviceStateRequirement.Network)) {
            i = 1;
        }
        if (offlineConfig.getDeviceStateRequirements().contains(DeviceStateRequirement.NetworkUnmetered)) {
            i |= 2;
        }
        if (offlineConfig.getDeviceStateRequirements().contains(DeviceStateRequirement.DeviceIdle)) {
            i |= 4;
        }
        if (offlineConfig.getDeviceStateRequirements().contains(DeviceStateRequirement.DeviceCharging)) {
            i |= 8;
        }
        if (offlineConfig.getDeviceStateRequirements().contains(DeviceStateRequirement.DeviceStorageNotLow)) {
            i |= 16;
        }
        return new Requirements(i);
    }
}
