/*
 * Update function for the forward target buffer level: it replaces the current value with the
 * level from its SetForwardTargetBufferLevelAction, and the store only builds it for levels above
 * zero.
 */
package com.bitmovin.player.core.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ForwardBufferMapper extends Lambda implements Function1 {
    public final SettingAction action;

    public ForwardBufferMapper(SettingAction settingAction) {
        super(1);
        this.action = settingAction;
    }

    public final Double getForwardBufferLevel(double d) {
        return Double.valueOf(((SettingAction.SetForwardTargetBufferLevelAction) this.action).getForwardTargetBufferLevel());
    }

    @Override
    public Object invoke(Object o) {
        return getForwardBufferLevel(((Number) o).doubleValue());
    }
}
