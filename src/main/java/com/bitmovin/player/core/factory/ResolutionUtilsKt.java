/*
 * Measures how far apart two resolutions are as the sum of their absolute width and height
 * differences. For example, 1920x1080 against 1280x720 gives 640 + 360 = 1000.
 */
package com.bitmovin.player.core.factory;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionUtilsKt {
    public static final int manhattanDistance(Resolution resolution, Resolution resolution2) {
        Intrinsics.checkNotNullParameter(resolution, "<this>");
        Intrinsics.checkNotNullParameter(resolution2, "other");
        return Math.abs(resolution.getWidth() - resolution2.getWidth()) + Math.abs(resolution.getHeight() - resolution2.getHeight());
    }
}
