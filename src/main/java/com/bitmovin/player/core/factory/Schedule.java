/*
 * Calls a schedule takes: enable, disable, reset, seek and update with a time, plus a listener for
 * a time and a value.
 */
package com.bitmovin.player.core.factory;

public interface Schedule<T> {
    void disable();

    void enable();

    void reset();

    void seek(long time);

    void setListener(un.p_2<? super Long, ? super T, gn.e0_2> listener);

    void update(long time);
}
