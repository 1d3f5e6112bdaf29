/*
 * Writes forward and backward buffer targets into the player store as setting actions. Every level
 * query is answered with a fixed zero level and zero target for the requested media and type.
 * Target writes are dropped while the connection check reports true.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.connection.ConnectionState;
import com.bitmovin.player.core.connection.ConnectionStateUtil;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.SettingAction;

/**
 * A BufferApi implementation based on the player store.
 */
public final class StoreBufferApi implements BufferApi {
    private final PlayerStore store;

    public StoreBufferApi(PlayerStore store) {
        vn.k_2.f(store, "store");
        this.store = store;
    }

    private boolean getIsPlaybackLocked() {
        // setTargetLevel drops target changes while this returns true.
        return ConnectionStateUtil.isConnected((ConnectionState)store.getState().getConnectionState().getValue());
    }

    @Override
    public BufferLevel getLevel(BufferType type, MediaType media) {
        vn.k_2.f(type, "type");
        vn.k_2.f(media, "media");
        // Example: getLevel(ForwardDuration, Audio) returns level 0.0 and target 0.0, whatever the
        // store contains.
        return new BufferLevel(0.0, 0.0, media, type);
    }

    @Override
    public void setTargetLevel(BufferType type, double targetLevel) {
        vn.k_2.f(type, "type");
        // While the check holds, the new target is discarded silently: no action is dispatched and
        // no error is raised.
        if (getIsPlaybackLocked()) return;
        // A BufferType other than these two matches no case and dispatches nothing.
        switch (type) {
            case ForwardDuration:
                store.dispatch(new SettingAction.SetForwardTargetBufferLevelAction(targetLevel));
                break;
            case BackwardDuration:
                store.dispatch(new SettingAction.SetBackwardTargetBufferLevelAction(targetLevel));
                break;
        }
    }
}
