/*
 * Helpers behind InMemoryStateStore: a typed map lookup and three routers, each of which finds one
 * target store and hands it the action. The access$ methods are public entry points onto the
 * private implementations. The player and playback routers look under a null id, while the source
 * router uses the id carried by the action, so each source action reaches only its own source
 * store. A missing target makes the dispatch a silent no-op.
 */
package com.bitmovin.player.core.state;

import java.util.Map;

public final class StateStoreUtils {
    public static final StoreBase access$findState(Map map, bo.d_2 stateClass, String str) {
        return findState(map, stateClass, str);
    }

    public static final void access$dispatchPlaybackAction(ComponentStore componentStore, PlayerAction playerAction) {
        dispatchPlaybackAction(componentStore, playerAction);
    }

    public static final void access$dispatchPlayerAction(ComponentStore componentStore, SettingAction settingAction) {
        dispatchPlayerAction(componentStore, settingAction);
    }

    public static final void access$dispatchSourceAction(ComponentStore componentStore, SourceAction sourceAction) {
        dispatchSourceAction(componentStore, sourceAction);
    }

    private static final <T extends StoreBase<?>> T findState(Map<StoreRegistration, StoreBase<?>> map, bo.d_2<T> stateClass, String str) {
        StoreBase<?> storeBase = map.get(new StoreRegistration(stateClass, str));
        // A miss yields null, which fails instanceof, so absence returns null rather than
        // throwing.
        if (storeBase instanceof StoreBase) {
            return (T) storeBase;
        }
        return null;
    }

    private static final void dispatchPlaybackAction(ComponentStore componentStore, PlayerAction playerAction) {
        PlayerStore2 playerStore2 = (PlayerStore2) componentStore.findState(vn.c0_2.a(PlayerStore2.class), null);
        if (playerStore2 != null) {
            playerStore2.dispatch(playerAction);
        }
    }

    /**
     * Setting actions go to the player state store registered under a null id.
     */
    private static final void dispatchPlayerAction(ComponentStore componentStore, SettingAction settingAction) {
        PlayerStateStore playerStateStore = (PlayerStateStore) componentStore.findState(vn.c0_2.a(PlayerStateStore.class), null);
        if (playerStateStore != null) {
            playerStateStore.dispatch(settingAction);
        }
    }

    private static final void dispatchSourceAction(ComponentStore componentStore, SourceAction sourceAction) {
        // A source action whose id matches no registered source is dropped.
        SourceStore sourceStore = (SourceStore) componentStore.findState(vn.c0_2.a(SourceStore.class), sourceAction.getSourceId());
        if (sourceStore != null) {
            sourceStore.dispatch(sourceAction);
        }
    }
}
