/*
 * Supplies the media DRM object for a scheme UUID by asking x_2.n for one. For a WidevineConfig
 * with a preferred security level, it tries to set that level before returning the object. A
 * failed level change only raises a warning. A scheme that cannot be instantiated is logged and
 * answered with a new s_2 rather than an exception.
 */
package com.bitmovin.player.core.drm2;

import androidx.annotation.RequiresApi;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.core.deficiency.DeficiencyService;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import ne.w_2;

import pc.s_2;
import pc.u_2;
import pc.x_2;

@RequiresApi(18)
public final class FrameworkMediaDrmProvider implements u_2.c_2 {
    private final DeficiencyService deficiencyService;
    private final DrmConfig drmConfig;

    @Override
    public u_2 acquireExoMediaDrm(UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");

        try {
            x_2 drm = x_2.n(uuid);

            if (drmConfig instanceof WidevineConfig) {
                String preferredSecurityLevel = ((WidevineConfig) drmConfig).getPreferredSecurityLevel();

                // Null means there is no preference, so the object keeps its own default level.
                if (preferredSecurityLevel != null) {
                    try {
                        drm.b.setPropertyString("securityLevel", preferredSecurityLevel);
                    } catch (Exception ex) {
                        deficiencyService.reportWarning(SourceWarningCode.DrmSecurityLevelEnforcementFailed, preferredSecurityLevel);
                    }
                }
            }

            return drm;
        } catch (UnsupportedDrmException ex) {
            String message = "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + '.';
            w_2.c("Player", message);
            return new s_2();
        }
    }

    public FrameworkMediaDrmProvider(DeficiencyService deficiencyService, DrmConfig drmConfig) {
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        Intrinsics.checkNotNullParameter(drmConfig, "drmConfig");
        this.deficiencyService = deficiencyService;
        this.drmConfig = drmConfig;
    }
}
