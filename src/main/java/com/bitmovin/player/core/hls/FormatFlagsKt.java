/*
 * Copies a value with flags ORed into its field a; the other fields carry over. Example: a of 1
 * with flags 4 gives 5.
 */
package com.bitmovin.player.core.hls;

public final class FormatFlagsKt {
    public static final yc.e_2 withFlags(yc.e_2 value, int flags) {
        return copyWithFlags(value, flags);
    }

    private static final yc.e_2 copyWithFlags(yc.e_2 value, int flags) {
        return new yc.e_2(value.a | flags, value.j, value.b, value.c, value.o);
    }
}
