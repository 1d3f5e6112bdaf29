/*
 * Update function for a positive remote volume request on a muted output: it discards the current
 * state and builds an unmuted one from the requested level.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.core.model.VolumeState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

final class RemoteVolumeSetter extends Lambda<VolumeState> implements Function1<VolumeState, VolumeState> {
    public final SettingAction action;

    public RemoteVolumeSetter(SettingAction settingAction) {
        super(1);
        this.action = settingAction;
    }

    @Override
    public final VolumeState invoke(VolumeState volumeState) {
        Intrinsics.checkNotNullParameter(volumeState, "it");
        // The level is bounded to 0 to 100, so 250 becomes 100, unmuted.
        return new VolumeState(RangesKt.coerceIn(((SettingAction.SetRemoteVolumeAction) this.action).getRemoteVolume(), new IntRange(0, 100)), false);
    }
}
