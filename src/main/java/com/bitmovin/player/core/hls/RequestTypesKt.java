/*
 * Maps data types 0, 1 and 3 to request codes 10001, 10002 and 10003. Any other type maps to 1, so
 * for example 2 gives 1.
 */
package com.bitmovin.player.core.hls;

public final class RequestTypesKt {
    public static final int toRequestCode(int type) {
        return mapToRequestCode(type);
    }

    private static final int mapToRequestCode(int type) {
        if (type != 0) {
            if (type != 1) {
                return type != 3 ? 1 : 10003;
            }
            return 10002;
        }
        return 10001;
    }
}
