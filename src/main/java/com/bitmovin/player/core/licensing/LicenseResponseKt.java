/*
 * Decides whether a licensing response grants use: true only when status equals "granted" exactly
 * (case-sensitive), and false for a null status.
 */
package com.bitmovin.player.core.licensing;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseResponseKt {
    public static final boolean isGranted(LicenseCallResponse licenseCallResponse) {
        Intrinsics.checkNotNullParameter(licenseCallResponse, "<this>");
        return Intrinsics.areEqual("granted", licenseCallResponse.getStatus());
    }
}
