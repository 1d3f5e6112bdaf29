/*
 * Converts a Timeline.Window into WindowInformation, live or VOD depending on window.c(). Start
 * times come from window.m when it is set and are otherwise derived from window.x and a local
 * session start. For live windows, a position is also derived from a manifest offset or from the
 * window's default position.
 */
package com.bitmovin.player.core.live;

import jc.Timeline;

import com.bitmovin.player.core.exoplayer.WindowExtensionsKt;
import com.bitmovin.player.core.factory.TimeUnits;
import ne.Util;

// -9223372036854775807L marks an unset time value.
public final class WindowInformationConverter {
    /**
     * An unset duration from window.b() counts as 0. Example: if Util.D(window.n) gives 10000 and
     * durationMs is 4000, localSessionStartTime is 6000. Window start and session start come from
     * identical resolveStartTime calls, so they are always equal.
     */
    private static final WindowInformation createWindowInformation(Timeline.Window window) {
        Long duration = window.b();
        if (duration.longValue() == -9223372036854775807L) {
            duration = null;
        }
        long durationMs = duration != null ? duration.longValue() : 0L;
        long localSessionStartTime = Util.D(window.n) - durationMs;
        boolean isLive = window.c();
        long windowStartTime = resolveStartTime(window, localSessionStartTime);
        long sessionStartTime = resolveStartTime(window, localSessionStartTime);
        WindowInformation windowInformation;
        if (isLive) {
            boolean areStartTimesSynthesized = window.m == -9223372036854775807L;
            Long epochOffset = window.n;
            Long elapsedRealTimeEpochOffset = epochOffset.longValue() != -9223372036854775807L ? epochOffset : null;
            long calculateLatency = calculateLatency(window);
            Long defaultPosition = window.a();
            if (defaultPosition.longValue() == -9223372036854775807L) {
                defaultPosition = null;
            }
            // When window.a() is unset, the default position falls back to durationMs.
            long defaultPositionMs = defaultPosition != null ? defaultPosition.longValue() : durationMs;
            windowInformation = new LiveWindowInformation(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, durationMs, elapsedRealTimeEpochOffset, calculateLatency, defaultPositionMs);
        } else {
            boolean areStartTimesSynthesized = window.m == -9223372036854775807L;
            Long epochOffset = window.n;
            Long elapsedRealTimeEpochOffset = epochOffset.longValue() != -9223372036854775807L ? epochOffset : null;
            windowInformation = new VodWindowInformation(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, durationMs, elapsedRealTimeEpochOffset);
        }
        return windowInformation;
    }

    /**
     * Returns null when manifest.e is unset. Otherwise the offset is serviceDescription.d when it
     * and manifest.n are both set, else serviceDescription.c when set, else 3 * manifest.m (for
     * example 6000 when manifest.m is 2000); the chosen value is then passed through
     * TimeUnits.millisToSeconds.
     */
    private static final Long resolveLiveOffset(wd.e_2 manifest) {
        Long valueOf;
        if (manifest.e == -9223372036854775807L) {
            valueOf = null;
        } else {
            wd.e_2.e_3 serviceDescription = manifest.v;
            long offset = serviceDescription.d;
            if (offset == -9223372036854775807L || manifest.n == -9223372036854775807L) {
                offset = serviceDescription.c;
                if (offset == -9223372036854775807L) {
                    valueOf = Long.valueOf(3 * manifest.m);
                } else {
                    valueOf = Long.valueOf(offset);
                }
            } else {
                valueOf = Long.valueOf(offset);
            }
        }
        return valueOf != null ? Long.valueOf(TimeUnits.millisToSeconds(valueOf.longValue())) : null;
    }

    public static final WindowInformation toWindowInformation(Timeline.Window window) {
        return createWindowInformation(window);
    }

    /**
     * Example: with window.m unset, Util.o0(window.x) of 500 and localSessionStartTime of 6000,
     * the result is 6500.
     */
    private static final long resolveStartTime(Timeline.Window window, long localSessionStartTime) {
        Long startTime = window.m;
        if (startTime.longValue() == -9223372036854775807L) {
            startTime = null;
        }
        if (startTime != null) {
            return startTime.longValue();
        }
        return Util.o0(window.x) + localSessionStartTime;
    }

    /**
     * Takes durationMs minus the offset from resolveLiveOffset when the source tag and its
     * manifest are present and that offset is not null; otherwise it takes the default position
     * from window.a(), or durationMs when that is unset. Example: durationMs of 30000, with no
     * manifest and window.a() unset, gives 30000. The result goes through ao.l_2.i with bounds 0
     * and durationMs.
     */
    private static final long calculateLatency(Timeline.Window window) {
        Long duration = window.b();
        if (duration.longValue() == -9223372036854775807L) {
            duration = null;
        }
        long durationMs = duration != null ? duration.longValue() : 0L;
        ud.j_2 sourceTag = WindowExtensionsKt.getSourceTag(window);
        wd.e_2 manifest;
        Long liveOffset;
        if (sourceTag != null && (manifest = sourceTag.b) != null) {
            liveOffset = resolveLiveOffset(manifest);
        } else {
            liveOffset = null;
        }
        long position;
        if (liveOffset != null) {
            position = durationMs - liveOffset.longValue();
        } else {
            Long defaultPosition = window.a();
            if (defaultPosition.longValue() == -9223372036854775807L) {
                defaultPosition = null;
            }
            position = defaultPosition != null ? defaultPosition.longValue() : durationMs;
        }
        return ao.l_2.i(position, 0L, durationMs);
    }
}
