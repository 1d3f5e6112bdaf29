/*
 * Presents one VrApi over a local player and an optional cast player, choosing per call where to
 * read and where to write. Getters read only from the active API: the cast player's while it is
 * casting, otherwise the local player's. Setters wrap their argument in a small action object and
 * hand it to one of two dispatchers. Both dispatchers run the action on the cast API first, when
 * one applies, and then always on the local API, so local state stays current for when casting
 * stops.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.cast.CastingService;
import com.bitmovin.player.core.source.CastPlayerAdapter;
import com.bitmovin.player.core.source.PlayerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingVrApi implements VrApi {
    /**
     * May be null when no cast support is wired in; every path checks it before use.
     */
    private final CastPlayerAdapter castPlayer;
    private final PlayerAdapter localPlayer;
    /**
     * May also be null; with no remote control, getActiveVrApi and dispatchToActiveApi treat the
     * player as not casting.
     */
    private final CastingService remoteControl;

    public SwitchingVrApi(PlayerAdapter localPlayer, CastPlayerAdapter castPlayerAdapter, CastingService remoteControlApi) {
        this.localPlayer = localPlayer;
        this.castPlayer = castPlayerAdapter;
        this.remoteControl = remoteControlApi;
    }

    /**
     * Takes the cast path only if the cast adapter exists, the remote control exists and
     * isCasting() is true; for example, a cast adapter present but not casting still yields the
     * local VrApi.
     */
    private final VrApi getActiveVrApi() {
        if (this.castPlayer != null) {
            RemoteControlApi remoteControlApi = this.remoteControl;
            if (remoteControlApi != null && remoteControlApi.isCasting()) {
                return this.castPlayer.getVrApi();
            }
        }
        return this.localPlayer.getVrApi();
    }

    /**
     * While casting, the block runs twice, first on the cast VrApi and then on the local one; when
     * not casting, it runs once, on the local VrApi. The cast VrApi is fetched before the casting
     * check and then dropped if the check fails.
     */
    private final void dispatchToActiveApi(Function1<? super VrApi, Unit> block) {
        VrApi vrApi = null;
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        if (castPlayerAdapter != null) {
            vrApi = castPlayerAdapter.getVrApi();
            if (this.castPlayer == null || this.remoteControl == null || !this.remoteControl.isCasting()) {
                vrApi = null;
            }
        }
        if (vrApi != null) {
            block.invoke(vrApi);
        }
        block.invoke(this.localPlayer.getVrApi());
    }

    /**
     * Ignores casting state: the block reaches the cast VrApi whenever the adapter exists and
     * returns a non-null VrApi, then always the local one. Settings sent here stay in place on
     * both sides across a switch into or out of casting.
     */
    private final void dispatchToAllApis(Function1<? super VrApi, Unit> block) {
        VrApi vrApi;
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        if (castPlayerAdapter == null || (vrApi = castPlayerAdapter.getVrApi()) == null) {
            vrApi = null;
        }
        if (vrApi != null) {
            block.invoke(vrApi);
        }
        block.invoke(this.localPlayer.getVrApi());
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public OrientationProvider getGyroscopicOrientationProvider() {
        // Each getter asks getActiveVrApi afresh, so the answer follows the casting state at the
        // moment of the call.
        return getActiveVrApi().getGyroscopicOrientationProvider();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public OrientationProvider getTouchOrientationProvider() {
        return getActiveVrApi().getTouchOrientationProvider();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public ViewingDirection getViewingDirection() {
        return getActiveVrApi().getViewingDirection();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public double getViewingDirectionChangeEventInterval() {
        return getActiveVrApi().getViewingDirectionChangeEventInterval();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public double getViewingDirectionChangeThreshold() {
        return getActiveVrApi().getViewingDirectionChangeThreshold();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isGyroscopeEnabled() {
        return getActiveVrApi().isGyroscopeEnabled();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isStereo() {
        return getActiveVrApi().isStereo();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public boolean isTouchControlEnabled() {
        return getActiveVrApi().isTouchControlEnabled();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void moveViewingDirection(Vector3 direction) {
        // The relative move uses the active path, so the cast player sees it only while casting.
        dispatchToActiveApi(new MoveViewingDirectionAction(direction));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setGyroscopeEnabled(boolean enabled) {
        // The remaining setters that use dispatchToAllApis change settings both players should
        // keep, so the cast side is updated even when idle.
        dispatchToAllApis(new SetGyroscopeEnabledAction(enabled));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setGyroscopicOrientationProvider(OrientationProvider provider) {
        dispatchToAllApis(new SetGyroscopicOrientationProviderAction(provider));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setStereo(boolean stereo) {
        // Stereo uses the active path, so a non-casting cast player keeps its previous value.
        dispatchToActiveApi(new SetStereoAction(stereo));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setTouchControlEnabled(boolean enabled) {
        dispatchToAllApis(new SetTouchControlEnabledAction(enabled));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setTouchOrientationProvider(OrientationProvider provider) {
        dispatchToAllApis(new SetTouchOrientationProviderAction(provider));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirection(ViewingDirection direction) {
        dispatchToActiveApi(new SetViewingDirectionAction(direction));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirectionChangeEventInterval(double interval) {
        dispatchToAllApis(new SetViewingDirectionChangeEventIntervalAction(interval));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setViewingDirectionChangeThreshold(double threshold) {
        dispatchToAllApis(new SetViewingDirectionChangeThresholdAction(threshold));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public void setVrRenderer(VrRenderer renderer) {
        dispatchToAllApis(new SetVrRendererAction(renderer));
    }
}
