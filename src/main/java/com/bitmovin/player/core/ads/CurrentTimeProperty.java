/*
 * Property object whose get reads the current playback time of its PlayerWrapper receiver and
 * returns it boxed as a Double.
 */
package com.bitmovin.player.core.ads;

import vn.u_2;

final class CurrentTimeProperty extends u_2 {
    public CurrentTimeProperty(Object obj) {
        super(obj, PlayerWrapper.class, "currentTime", "getCurrentTime()D", 0);
    }

    @Override
    public Object get() {
        return Double.valueOf(((PlayerWrapper) this.receiver).getCurrentTime());
    }
}
