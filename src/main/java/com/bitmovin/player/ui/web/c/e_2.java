package com.bitmovin.player.ui.web.c;

/**
 * Returns a new d_2 on every call; d_2 has no state, so any instance works the same.
 */
public final class e_2 {
    public static final d_2 a() {
        return new d_2();
    }
}
