/*
 * Update function for the background flag: it ignores the current value and returns the flag
 * carried by its action, which must be a SetAppInBackgroundAction or the cast fails.
 */
package com.bitmovin.player.core.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AppInBackgroundMapper extends Lambda implements Function1 {
    public final SettingAction action;

    public AppInBackgroundMapper(SettingAction settingAction) {
        super(1);
        this.action = settingAction;
    }

    public final Boolean getAppInBackground(boolean z) {
        return Boolean.valueOf(((SettingAction.SetAppInBackgroundAction) this.action).getAppInBackground());
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the current Boolean, which getAppInBackground then ignores.
        return getAppInBackground((Boolean) o);
    }
}
