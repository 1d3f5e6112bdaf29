/*
 * Answers buffer-level queries from the local load control while the store's connection state is
 * not connected, and returns a placeholder level while it is.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.connection.ConnectionState;
import com.bitmovin.player.core.connection.ConnectionStateUtils;
import com.bitmovin.player.core.state.StateStore;

import vn.Intrinsics;

public final class StoreBufferLevelProvider implements BufferLevelProvider {
    private final StateStore store;
    private final LoadControlBufferApi localBufferLevelProvider;

    public StoreBufferLevelProvider(StateStore store, LoadControlBufferApi localBufferLevelProvider) {
        Intrinsics.f(store, "store");
        Intrinsics.f(localBufferLevelProvider, "localBufferLevelProvider");
        this.store = store;
        this.localBufferLevelProvider = localBufferLevelProvider;
    }

    private final boolean isConnected() {
        // Reads the connection state from the player state on every call and casts its value to
        // ConnectionState, so the answer follows the store at query time.
        return ConnectionStateUtils.isConnected((ConnectionState) this.store.getPlayerState().getConnectionState().getValue());
    }

    @Override
    public BufferLevel getLevel(BufferType type, MediaType media) {
        Intrinsics.f(type, "type");
        Intrinsics.f(media, "media");
        // The placeholder carries -1.0 for both values and echoes the requested media and type,
        // without consulting the local provider.
        return this.isConnected() ? new BufferLevel(-1.0D, -1.0D, media, type) : this.localBufferLevelProvider.getLevel(type, media);
    }
}
