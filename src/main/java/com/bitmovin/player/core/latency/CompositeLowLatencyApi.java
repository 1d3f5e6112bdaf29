/*
 * Routes LowLatencyApi calls between a required local player and an optional cast player, reaching
 * each through its getLowLatency view. Every getter reads from the player that selectActivePlayer
 * picks, so results come from the cast side only while the casting service reports an active
 * session. The catchup and fallback setters write to the cast player whenever one exists with a
 * non-null low-latency view. setTargetLatency writes to the cast player only while casting. Each
 * setter then always writes to the local player.
 */
package com.bitmovin.player.core.latency;

import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.core.ads.EventType2;
import com.bitmovin.player.core.cast.CastingService;
import com.bitmovin.player.core.source.CastPlayerAdapter;
import com.bitmovin.player.core.source.PlayerAdapter;

import vn.k_2;

public final class CompositeLowLatencyApi implements LowLatencyApi {
    /**
     * May be null; with no cast adapter, every call reaches the local player only.
     */
    private final CastPlayerAdapter castPlayer;
    private final PlayerAdapter localPlayer;
    /**
     * May be null; then selectActivePlayer never picks the cast player and setTargetLatency never
     * writes to it.
     */
    private final CastingService remoteControl;

    public CompositeLowLatencyApi(PlayerAdapter localPlayer, CastPlayerAdapter castPlayerAdapter, CastingService castingService) {
        k_2.f(localPlayer, "localPlayer");
        this.localPlayer = localPlayer;
        this.castPlayer = castPlayerAdapter;
        this.remoteControl = castingService;
    }

    // The cast player is only used while a cast session is active
    private final EventType2 selectActivePlayer() {
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        if (castPlayerAdapter != null) {
            RemoteControlApi castingService = this.remoteControl;
            if (castingService != null && castingService.isCasting()) {
                return castPlayerAdapter;
            }
        }
        return this.localPlayer;
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public LowLatencySynchronizationConfig getCatchupConfig() {
        return selectActivePlayer().getLowLatency().getCatchupConfig();
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public LowLatencySynchronizationConfig getFallbackConfig() {
        return selectActivePlayer().getLowLatency().getFallbackConfig();
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public double getLatency() {
        return selectActivePlayer().getLowLatency().getLatency();
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public double getTargetLatency() {
        return selectActivePlayer().getLowLatency().getTargetLatency();
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public void setCatchupConfig(LowLatencySynchronizationConfig config) {
        LowLatencyApi lowLatency;
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        // Unlike setTargetLatency, this does not check isCasting: the config reaches the cast
        // player even with no active session, and a null low-latency view is simply skipped.
        if (castPlayerAdapter != null && (lowLatency = castPlayerAdapter.getLowLatency()) != null) {
            lowLatency.setCatchupConfig(config);
        }
        this.localPlayer.getLowLatency().setCatchupConfig(config);
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public void setFallbackConfig(LowLatencySynchronizationConfig config) {
        LowLatencyApi lowLatency;
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        if (castPlayerAdapter != null && (lowLatency = castPlayerAdapter.getLowLatency()) != null) {
            lowLatency.setFallbackConfig(config);
        }
        this.localPlayer.getLowLatency().setFallbackConfig(config);
    }

    @Override // com.bitmovin.player.api.live.LowLatencyApi
    public void setTargetLatency(double targetLatency) {
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        if (castPlayerAdapter != null) {
            RemoteControlApi castingService = this.remoteControl;
            boolean z = false;
            if (castingService != null && castingService.isCasting()) {
                z = true;
            }
            // Only reached while casting, so outside a session the cast player keeps its previous
            // target; for example setTargetLatency(3.0) with no session changes only the local
            // value.
            if (z) {
                castPlayerAdapter.getLowLatency().setTargetLatency(targetLatency);
            }
        }
        this.localPlayer.getLowLatency().setTargetLatency(targetLatency);
    }
}
