/*
 * Update function for the backward target buffer level that discards the current value and returns
 * the level from its SetBackwardTargetBufferLevelAction.
 */
package com.bitmovin.player.core.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BackwardBufferLevelMapper extends Lambda implements Function1 {
    public final SettingAction action;

    public BackwardBufferLevelMapper(SettingAction settingAction) {
        super(1);
        this.action = settingAction;
    }

    public final Double getBackwardBufferLevel(double d) {
        return Double.valueOf(((SettingAction.SetBackwardTargetBufferLevelAction) this.action).getBackwardTargetBufferLevel());
    }

    @Override
    public Object invoke(Object o) {
        // Accepts any Number as the current value; only its double form is passed on, and it goes
        // unused.
        return getBackwardBufferLevel(((Number) o).doubleValue());
    }
}
