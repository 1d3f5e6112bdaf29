/*
 * Update function for a restart threshold request: it ignores the current threshold and returns
 * RangesKt.g applied to the requested value and the owning store's forward level less 0.5, read at
 * the moment invoke runs.
 */
package com.bitmovin.player.core.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

final class RestartThresholdClamp extends Lambda implements Function1 {
    public final SettingAction action;
    /**
     * Store whose capped forward level is read on each call.
     */
    public final PlayerStateStore owner;

    public RestartThresholdClamp(SettingAction settingAction, PlayerStateStore playerStateStore) {
        super(1);
        this.action = settingAction;
        this.owner = playerStateStore;
    }

    public final Double clampToForwardBuffer(double d) {
        return Double.valueOf(RangesKt.g(((SettingAction.SetRestartThresholdAction) this.action).getRestartThreshold(), PlayerStateStore.getForwardBufferLevel(this.owner)));
    }

    @Override
    public Object invoke(Object o) {
        return clampToForwardBuffer(((Number) o).doubleValue());
    }
}
