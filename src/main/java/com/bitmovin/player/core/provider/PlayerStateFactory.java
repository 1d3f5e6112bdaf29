/*
 * Dagger factory supplying the RemoteSelectedAudioTrackProcessor held by one fixed CoreComponents
 * instance, read through getPlayerState.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.audio2.RemoteSelectedAudioTrackProcessor;

import dagger.internal.Factory;

public final class PlayerStateFactory implements Factory<RemoteSelectedAudioTrackProcessor> {
    private final CoreComponents coreComponents;

    public PlayerStateFactory(CoreComponents coreComponents) {
        this.coreComponents = coreComponents;
    }

    public static RemoteSelectedAudioTrackProcessor providePlayerState(CoreComponents coreComponents) {
        // No null check is made, so the getter's result reaches consumers exactly as returned,
        // null included.
        return coreComponents.getPlayerState();
    }

    public static PlayerStateFactory create(CoreComponents coreComponents) {
        return new PlayerStateFactory(coreComponents);
    }

    @Override
    public RemoteSelectedAudioTrackProcessor get() {
        return providePlayerState(this.coreComponents);
    }
}
