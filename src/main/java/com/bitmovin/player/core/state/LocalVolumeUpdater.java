/*
 * Update function for a local volume request that keeps the current muted flag and swaps in the
 * requested level.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.core.model.VolumeState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

final class LocalVolumeUpdater extends Lambda<VolumeState> implements Function1<VolumeState, VolumeState> {
    public final SettingAction action;

    public LocalVolumeUpdater(SettingAction settingAction) {
        super(1);
        this.action = settingAction;
    }

    @Override
    public final VolumeState invoke(VolumeState volumeState) {
        Intrinsics.checkNotNullParameter(volumeState, "it");
        // The level is bounded to 0 to 100 and flag 2 keeps the muted flag, so a muted state given
        // -3 becomes 0, still muted.
        return VolumeState.copy$default(volumeState, RangesKt.coerceIn(((SettingAction.SetLocalVolumeAction) this.action).getLocalVolume(), new IntRange(0, 100)), false, 2, (Object) null);
    }
}
