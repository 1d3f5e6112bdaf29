/*
 * Collapses every source warning code into OfflineWarningCode.General, whatever its value, so
 * offline consumers see one generic warning.
 */
package com.bitmovin.player.core.events2;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;

import vn.Intrinsics;

/**
 * Maps [SourceWarningCode] to [OfflineWarningCode].
 */
public final class OfflineWarningMapper {
    public static final OfflineWarningCode toOfflineWarningCode(SourceWarningCode sourceWarningCode) {
        Intrinsics.checkNotNullParameter(sourceWarningCode, "<this>");
        return OfflineWarningCode.General;
    }
}
