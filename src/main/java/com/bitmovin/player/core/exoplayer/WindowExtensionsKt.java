/*
 * Reads a window's field k as ud.j_2, giving null when k is null or holds any other type.
 */
package com.bitmovin.player.core.exoplayer;

import jc.Timeline;

public final class WindowExtensionsKt {
    public static final ud.j_2 getSourceTag(Timeline.Window window) {
        Object value = window.k;
        if (!(value instanceof ud.j_2)) {
            value = null;
        }
        return (ud.j_2) value;
    }
}
