/*
 * Picks, from a source's DRM init data, the scheme entries for one DRM UUID.
 */
package com.bitmovin.player.core.drm3;

import hn.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pc.f_2;

public final class SchemeDataFilter {
    
    private static List<f_2.b_2> filterSchemeDataByUuid(f_2 drmInitData, UUID uuid) {
        // Math.max keeps a negative count from making the ArrayList constructor throw; only the
        // first k entries of h are copied.
        List<f_2.b_2> schemeDatas = new ArrayList<>(Math.max(drmInitData.k, 0));
        for (int i = 0; i < drmInitData.k; i++) {
            schemeDatas.add(drmInitData.h[i]);
        }
        // Keep only scheme data matching the uuid that also carries init data
        List<f_2.b_2> matching = new ArrayList<>();
        for (f_2.b_2 schemeData : schemeDatas) {
            if (schemeData.b(uuid) && schemeData.l != null) {
                matching.add(schemeData);
            }
        }
        return v_2.u0(matching);
    }
    
    /**
     * Public entry point that only forwards to the private filter.
     */
    public static List<f_2.b_2> getSchemeDataForUuid(f_2 drmInitData, UUID uuid) {
        return filterSchemeDataByUuid(drmInitData, uuid);
    }
}
