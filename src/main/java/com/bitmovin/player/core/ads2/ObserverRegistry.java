/*
 * addObserver in DefaultImpls touches the registry only through getObservers and setObservers. It
 * reads the current list, passes it with the new observer to a helper, and stores the returned
 * list.
 */
package com.bitmovin.player.core.ads2;

import java.util.List;

import vn.Intrinsics;

public interface ObserverRegistry {

    public static final class DefaultImpls {
        public static void addObserver(ObserverRegistry observerRegistry, AdPlaybackCallbacks observer) {
            Intrinsics.f(observer, "observer");
            observerRegistry.setObservers(hn.v_2.h0(observerRegistry.getObservers(), observer));
        }
    }

    List<AdPlaybackCallbacks> getObservers();

    void setObservers(List<? extends AdPlaybackCallbacks> list);
}
