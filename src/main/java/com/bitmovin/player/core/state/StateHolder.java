/*
 * Read-only view of a value, exposed directly and through the object returned by getStateFlow.
 */
package com.bitmovin.player.core.state;

public interface StateHolder<T> {
    qq.y_2<T> getStateFlow();

    T getValue();
}
