/*
 * Contract for DRM license handling: remaining offline license duration, releasing the license or
 * the controller itself, and toggling auto-renewal.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.offline.DrmLicenseInformation;

public interface DrmLicenseController {
    DrmLicenseInformation getRemainingOfflineLicenseDuration();

    void release();

    void releaseLicense();

    /**
     * Changing auto-renewal may throw NoConnectionException.
     */
    void setAutoRenew(boolean z) throws NoConnectionException;
}
