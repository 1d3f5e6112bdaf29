/*
 * Computes the current, buffered, start and end times, in seconds, for one source from the loader
 * that loaderFactory yields and from an ExoPlayerInfo snapshot passed in on each call. Each public
 * getter picks a path: multi-period streams skip the loader, a missing loader falls back to the
 * snapshot's buffered position, and otherwise the loader's own position is used. Every millisecond
 * value first passes through normalizeTime. For DASH live streams, toSourceTime then shifts it by
 * the window and period offsets, and the result is converted to seconds.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.factory.TimeUnits;
import com.bitmovin.player.core.source2.SourceLoader;
import com.bitmovin.player.core.source2.SourceLoaderFactory;
import com.bitmovin.player.core.state.SourceStateKt;
import com.bitmovin.player.core.state.StateStore;

import vn.Intrinsics;

public final class DefaultSourceTimeProvider implements SourceTimeProvider {
    /**
     * Compared with the active source id, so the snapshot-based fallbacks report a time only when
     * this source is the active one.
     */
    private final String sourceId;
    private final StateStore sourceStore;
    private final SourceLoaderFactory loaderFactory;

    public DefaultSourceTimeProvider(String sourceId, StateStore sourceStore, SourceLoaderFactory loaderFactory) {
        Intrinsics.f(sourceId, "sourceId");
        Intrinsics.f(sourceStore, "sourceStore");
        Intrinsics.f(loaderFactory, "loaderFactory");
        this.sourceId = sourceId;
        this.sourceStore = sourceStore;
        this.loaderFactory = loaderFactory;
    }

    /**
     * Only DASH live streams are shifted; any other value passes through unchanged, so 5000 stays
     * 5000. The live shift adds the period position in the window and the window start, each
     * converted with TimeUnits.unitsToMillis.
     */
    private final long toSourceTime(long time, ExoPlayerInfo exoPlayerInfo) {
        if (!exoPlayerInfo.isDashLiveStream()) {
            return time;
        } else {
            return time + TimeUnits.unitsToMillis(exoPlayerInfo.getPeriodPositionInWindow()) + TimeUnits.unitsToMillis(exoPlayerInfo.getWindowStartTime());
        }
    }

    /**
     * Fetched from the factory on each call and never cached, so every getter sees whatever loader
     * exists at that moment.
     */
    private final SourceLoader getLoader() {
        return this.loaderFactory.getLoader();
    }

    // Long.MIN_VALUE falls back to the value from the source state, -9223372036854775807L means no time
    private final Long normalizeTime(long time) {
        Long normalized;
        // Long.MIN_VALUE is replaced by the source duration converted from seconds to
        // milliseconds, or by null if the store has none.
        if (time == Long.MIN_VALUE) {
            Double value = SourceStateKt.getDuration(this.sourceStore.getSourceState());
            normalized = value == null ? null : Long.valueOf(TimeUnits.secondsToMillis(value));
        } else {
            normalized = time == -9223372036854775807L ? null : Long.valueOf(time);
        }

        return normalized;
    }

    /**
     * Adds the window start to the snapshot's buffered position before converting. When another
     * source is active, time keeps the no-time marker and normalizeTime turns it into null.
     */
    private final Long getTimeWhenMultiPeriod(String activeSourceId, ExoPlayerInfo exoPlayerInfo) {
        long time = -9223372036854775807L;
        if (Intrinsics.a(activeSourceId, this.sourceId)) {
            long sourceStartTime = exoPlayerInfo.getWindowStartTime();
            time = TimeUnits.unitsToMillis(exoPlayerInfo.getBufferedPosition() + sourceStartTime);
        }

        return this.normalizeTime(time);
    }

    /**
     * Same as the multi-period path but without the window start offset.
     */
    private final Long getTimeWhenInactive(String activeSourceId, ExoPlayerInfo exoPlayerInfo) {
        long time = -9223372036854775807L;
        if (Intrinsics.a(activeSourceId, this.sourceId)) {
            time = TimeUnits.unitsToMillis(exoPlayerInfo.getBufferedPosition());
        }

        return this.normalizeTime(time);
    }

    @Override
    public Double getCurrentTime(String activeSourceId, ExoPlayerInfo exoPlayerInfo) {
        Intrinsics.f(activeSourceId, "activeSourceId");
        Intrinsics.f(exoPlayerInfo, "exoPlayerInfo");
        Double currentTime;
        // Multi-period streams report no current time at all, unlike the buffered and end getters,
        // which fall back to the snapshot.
        if (exoPlayerInfo.isMultiPeriod()) {
            currentTime = null;
        } else {
            SourceLoader loader = this.getLoader();
            if (loader == null) {
                currentTime = null;
            } else {
                Long time = this.normalizeTime(loader.getCurrentPosition());
                currentTime = time == null ? null : Double.valueOf(BitrateUtils.toSeconds(this.toSourceTime(time, exoPlayerInfo)));
            }
        }

        return currentTime;
    }

    @Override
    public Double getBufferedTime(String activeSourceId, ExoPlayerInfo exoPlayerInfo) {
        Intrinsics.f(activeSourceId, "activeSourceId");
        Intrinsics.f(exoPlayerInfo, "exoPlayerInfo");
        SourceLoader loader = this.getLoader();
        Number time;
        if (exoPlayerInfo.isMultiPeriod()) {
            time = this.getTimeWhenMultiPeriod(activeSourceId, exoPlayerInfo);
        } else if (loader == null) {
            time = this.getTimeWhenInactive(activeSourceId, exoPlayerInfo);
        } else {
            Long normalized = this.normalizeTime(loader.getBufferedPosition());
            // The null check comes first because toSourceTime takes a primitive long, and unboxing
            // null would throw.
            time = normalized == null ? null : this.toSourceTime(normalized, exoPlayerInfo);
        }

        return time == null ? null : BitrateUtils.toSeconds(time.longValue());
    }

    @Override
    public Double getStartTime(String activeSourceId, ExoPlayerInfo exoPlayerInfo) {
        Intrinsics.f(activeSourceId, "activeSourceId");
        Intrinsics.f(exoPlayerInfo, "exoPlayerInfo");
        Double startTime;
        if (exoPlayerInfo.isMultiPeriod()) {
            startTime = null;
        } else {
            SourceLoader loader = this.getLoader();
            if (loader == null) {
                startTime = null;
            } else {
                Long time = this.normalizeTime(loader.getStartPosition());
                startTime = time == null ? null : Double.valueOf(BitrateUtils.toSeconds(this.toSourceTime(time, exoPlayerInfo)));
            }
        }

        return startTime;
    }

    @Override
    public Double getEndTime(String activeSourceId, ExoPlayerInfo exoPlayerInfo) {
        Intrinsics.f(activeSourceId, "activeSourceId");
        Intrinsics.f(exoPlayerInfo, "exoPlayerInfo");
        SourceLoader loader = this.getLoader();
        Number time;
        // Outside the loader path this returns the same value as getBufferedTime, since both
        // fallbacks use the snapshot's buffered position.
        if (exoPlayerInfo.isMultiPeriod()) {
            time = this.getTimeWhenMultiPeriod(activeSourceId, exoPlayerInfo);
        } else if (loader == null) {
            time = this.getTimeWhenInactive(activeSourceId, exoPlayerInfo);
        } else {
            Long normalized = this.normalizeTime(loader.getEndPosition());
            time = normalized == null ? null : this.toSourceTime(normalized, exoPlayerInfo);
        }

        return time == null ? null : BitrateUtils.toSeconds(time.longValue());
    }
}
