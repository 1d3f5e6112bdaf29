/*
 * Shared update function that clears the local muted flag and leaves the volume level as it was.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.core.model.VolumeState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LocalVolumeUnmuter extends Lambda<VolumeState> implements Function1<VolumeState, VolumeState> {
    public static final LocalVolumeUnmuter INSTANCE = new LocalVolumeUnmuter();

    public LocalVolumeUnmuter() {
        super(1);
    }

    @Override
    public final VolumeState invoke(VolumeState volumeState) {
        Intrinsics.checkNotNullParameter(volumeState, "it");
        // Flag 1 keeps the current level: 40 muted becomes 40 unmuted.
        return VolumeState.copy$default(volumeState, 0, false, 1, (Object) null);
    }
}
