/*
 * Holds one logger, created when the class loads and tied to the LicenseManager class, and
 * getLogger returns that same instance to every caller.
 */
package com.bitmovin.player.core.licensing;

import kotlin.jvm.internal.Intrinsics;

public final class LicensingLog {
    private static final lt.b_2 logger;

    static {
        lt.b_2 createdLogger = lt.d_2.b(LicenseManager.class);
        Intrinsics.checkNotNullExpressionValue(createdLogger, "getLogger(T::class.java)");
        logger = createdLogger;
    }

    public static final lt.b_2 getLogger() {
        return logger;
    }
}
