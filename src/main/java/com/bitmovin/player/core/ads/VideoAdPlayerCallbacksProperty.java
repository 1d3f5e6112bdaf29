/*
 * Read-write property object over a PlayerWrapper's listener set. Its get returns the current set
 * through the static accessor. Its set replaces that field with the given object after an
 * unchecked cast to Set.
 */
package com.bitmovin.player.core.ads;

import java.util.Set;

import vn.o_2;

final class VideoAdPlayerCallbacksProperty extends o_2 {
    public VideoAdPlayerCallbacksProperty(Object obj) {
        super(obj, PlayerWrapper.class, "videoAdPlayerCallbacks", "getVideoAdPlayerCallbacks()Ljava/util/Set;", 0);
    }

    @Override
    public Object get() {
        return PlayerWrapper.getVideoAdPlayerCallbacks((PlayerWrapper) this.receiver);
    }

    @Override
    public void set(Object obj) {
        PlayerWrapper.setVideoAdPlayerCallbacks((PlayerWrapper) this.receiver, (Set) obj);
    }
}
