/*
 * Property object whose get reads the media duration of its PlayerWrapper receiver and returns it
 * boxed as a Double.
 */
package com.bitmovin.player.core.ads;

import vn.u_2;

final class DurationProperty extends u_2 {
    public DurationProperty(Object obj) {
        super(obj, PlayerWrapper.class, "duration", "getDuration()D", 0);
    }

    @Override
    public Object get() {
        return Double.valueOf(((PlayerWrapper) this.receiver).getDuration());
    }
}
