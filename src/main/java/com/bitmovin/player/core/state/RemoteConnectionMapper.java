/*
 * Update function for the remote connection state: it checks that the current state is non-null,
 * then ignores it and returns the state carried by its SetRemoteConnectionAction, so even an
 * unchanged value is returned.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.core.model.ConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemoteConnectionMapper extends Lambda<ConnectionState> implements Function1<ConnectionState, ConnectionState> {
    public final SettingAction action;

    public RemoteConnectionMapper(SettingAction settingAction) {
        super(1);
        this.action = settingAction;
    }

    @Override
    public final ConnectionState invoke(ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter(connectionState, "it");
        return ((SettingAction.SetRemoteConnectionAction) this.action).getRemoteConnection();
    }
}
