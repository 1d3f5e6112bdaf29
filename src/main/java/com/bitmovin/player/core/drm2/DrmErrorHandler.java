/*
 * Receives DRM session callbacks and turns session errors into source errors on the
 * DeficiencyService. Each error is first logged through the shared DRM logger and then mapped to
 * an error code by its exception type. The other callbacks (keys loaded, removed or restored, and
 * session acquired or released) do nothing.
 */
package com.bitmovin.player.core.drm2;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.core.deficiency.DeficiencyService;

import kotlin.jvm.internal.Intrinsics;

import le.b0_2;

import od.z_2;

import pc.m_2;

public final class DrmErrorHandler implements m_2 {
    private final DeficiencyService deficiencyService;

    public DrmErrorHandler(DeficiencyService deficiencyService) {
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        this.deficiencyService = deficiencyService;
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, z_2.b_2 mediaPeriodId, Exception error) {
        Intrinsics.checkNotNullParameter(error, "error");

        DrmLoggers.getLogger().error("DRM Session error: ", error);

        // The checks run in order and the first matching type wins: b0_2.f_2 becomes
        // DrmRequestFailed with its field l as the detail, pc.z_2 becomes DrmKeyExpired, and
        // anything else becomes DrmGeneral.
        if (error instanceof b0_2.f_2) {
            b0_2.f_2 exception = (b0_2.f_2) error;

            deficiencyService.reportError(
                SourceErrorCode.DrmRequestFailed, error, String.valueOf(exception.l)
            );
        } else if (error instanceof pc.z_2) {
            // pc.z_2 is written with its package because the imported od.z_2 already takes the
            // simple name z_2.
            deficiencyService.reportError(SourceErrorCode.DrmKeyExpired, error);
        } else {
            // A null message is replaced by an empty string, so the detail passed on is never
            // null.
            deficiencyService.reportError(SourceErrorCode.DrmGeneral, error, error.getMessage() != null ? error.getMessage() : "");
        }
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, @Nullable z_2.b_2 mediaPeriodId) {
        // nothing to do here
    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, @Nullable z_2.b_2 mediaPeriodId) {
        // nothing to do here
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, @Nullable z_2.b_2 mediaPeriodId) {
        // nothing to do here
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, @Nullable z_2.b_2 mediaPeriodId) {
        // nothing to do here
    }

    @Override
    public void onDrmSessionAcquired(
        int windowIndex, @Nullable z_2.b_2 mediaPeriodId, int state
    ) {
        // nothing to do here
    }

    @Override
    @Deprecated
    public void onDrmSessionAcquired(int windowIndex, @Nullable z_2.b_2 mediaPeriodId) {
        // nothing to do here
    }
}
