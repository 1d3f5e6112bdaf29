/*
 * Two predicates over ConnectionState: Connected satisfies both, while Connecting and
 * Disconnecting each satisfy only their own check; any other value, including null, yields false.
 */
package com.bitmovin.player.core.volume;

public final class ConnectionStateKt {
    public static final boolean isConnectedOrConnecting(ConnectionState connectionState) {
        return connectionState == ConnectionState.Connected || connectionState == ConnectionState.Connecting;
    }

    public static final boolean isConnectedOrDisconnecting(ConnectionState connectionState) {
        return connectionState == ConnectionState.Connected || connectionState == ConnectionState.Disconnecting;
    }
}
