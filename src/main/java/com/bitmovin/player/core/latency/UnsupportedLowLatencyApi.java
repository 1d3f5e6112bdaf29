/*
 * Implements LowLatencyApi for a player where the feature is unavailable. Getters return fixed
 * values: null configs, a latency of negative infinity and a target latency of -1.0. Setters store
 * nothing and report the name of the called setter through DeficiencyReporter.reportUnsupported on
 * the held event emitter.
 */
package com.bitmovin.player.core.latency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.core.deficiency.DeficiencyReporter;
import com.bitmovin.player.core.events.EventEmitter3;

import vn.k_2;

public final class UnsupportedLowLatencyApi implements LowLatencyApi {
    private final EventEmitter3 eventEmitter;
    /**
     * Never changes, since no setter stores anything; negative infinity compares below every
     * finite latency.
     */
    private final double latency = Double.NEGATIVE_INFINITY;

    public UnsupportedLowLatencyApi(EventEmitter3 eventEmitter) {
        k_2.f(eventEmitter, "eventEmitter");
        this.eventEmitter = eventEmitter;
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public LowLatencySynchronizationConfig getCatchupConfig() {
        return null;
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public LowLatencySynchronizationConfig getFallbackConfig() {
        return null;
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public double getLatency() {
        return this.latency;
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public double getTargetLatency() {
        // Returns -1.0 rather than the negative infinity that getLatency gives, so the two unset
        // markers are not interchangeable in comparisons.
        return -1.0d;
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public void setCatchupConfig(LowLatencySynchronizationConfig config) {
        DeficiencyReporter.reportUnsupported(this.eventEmitter, "setCatchupConfig");
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public void setFallbackConfig(LowLatencySynchronizationConfig config) {
        DeficiencyReporter.reportUnsupported(this.eventEmitter, "setFallbackConfig");
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public void setTargetLatency(double targetLatency) {
        DeficiencyReporter.reportUnsupported(this.eventEmitter, "setTargetLatency");
    }
}
