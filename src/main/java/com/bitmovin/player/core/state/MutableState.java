/*
 * A StateHolder that can also be changed through update with a transform.
 */
package com.bitmovin.player.core.state;

import un.l_2;

public interface MutableState<T> extends StateHolder<T> {

    void update(l_2<? super T, ? extends T> transform);
}
