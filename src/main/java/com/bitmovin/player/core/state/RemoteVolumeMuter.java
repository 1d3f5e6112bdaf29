/*
 * Shared update function that mutes the remote volume and leaves its level alone.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.core.model.VolumeState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemoteVolumeMuter extends Lambda<VolumeState> implements Function1<VolumeState, VolumeState> {
    public static final RemoteVolumeMuter INSTANCE = new RemoteVolumeMuter();

    public RemoteVolumeMuter() {
        super(1);
    }

    @Override
    public final VolumeState invoke(VolumeState volumeState) {
        Intrinsics.checkNotNullParameter(volumeState, "it");
        // Flag 1 keeps the current level, so a remote state of 60 unmuted becomes 60 muted.
        return VolumeState.copy$default(volumeState, 0, true, 1, (Object) null);
    }
}
