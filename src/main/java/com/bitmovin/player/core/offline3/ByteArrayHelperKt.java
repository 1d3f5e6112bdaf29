/*
 * Returns the given data array itself, not a copy, to the caller.
 */
package com.bitmovin.player.core.offline3;

import vn.k_2;

public final class ByteArrayHelperKt {
    public static byte[] passThrough(byte[] data) {
        k_2.f(data, "data");
        return data;
    }
}
