/*
 * Picks the remote volume while the remote connection is Connected and the local volume otherwise,
 * and dispatches setting actions in the order given.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.remote.VolumeState

private fun <T> StateHolder<T>.asMutable(): MutableStateValue<T> = this as MutableStateValue<T>

internal fun PlayerStateStore.selectConnection(): VolumeState {
    return (if (remoteConnection.value == ConnectionState.Connected) remoteVolume else localVolume).value
}

internal fun PlayerStateStore.applyAll(vararg actions: SettingAction) {
    actions.forEach { dispatch(it) }
}
