/*
 * Adapts a TimeService to the LowLatencyApi interface: every getter and setter passes its argument
 * or result unchanged to the TimeService method of the same name, and the class keeps no state
 * beyond that one reference.
 */
package com.bitmovin.player.core.latency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.core.live.TimeService;

import vn.k_2;

public final class TimeServiceLowLatencyApi implements LowLatencyApi {
    /**
     * Target of all seven forwarded calls; nothing is cached here, so each read queries the
     * TimeService again and each write goes straight to it.
     */
    private final TimeService timeService;

    public TimeServiceLowLatencyApi(TimeService timeService) {
        k_2.f(timeService, "timeService");
        this.timeService = timeService;
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public LowLatencySynchronizationConfig getCatchupConfig() {
        return this.timeService.getCatchupConfig();
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public LowLatencySynchronizationConfig getFallbackConfig() {
        return this.timeService.getFallbackConfig();
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public double getLatency() {
        return this.timeService.getLatency();
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public double getTargetLatency() {
        return this.timeService.getTargetLatency();
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public void setCatchupConfig(LowLatencySynchronizationConfig config) {
        this.timeService.setCatchupConfig(config);
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public void setFallbackConfig(LowLatencySynchronizationConfig config) {
        this.timeService.setFallbackConfig(config);
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public void setTargetLatency(double targetLatency) {
        this.timeService.setTargetLatency(targetLatency);
    }
}
