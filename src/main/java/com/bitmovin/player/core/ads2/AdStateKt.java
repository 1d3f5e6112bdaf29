/*
 * Treats ERROR and DESTROYED as the terminal statuses of an ad item. Any other status, including
 * null, gives false.
 */
package com.bitmovin.player.core.ads2;

public final class AdStateKt {
    public static final boolean isTerminal(AdItemStatus adItemStatus) {
        if (adItemStatus == AdItemStatus.ERROR) {
            return true;
        }
        if (adItemStatus == AdItemStatus.DESTROYED) {
            return true;
        }
        return false;
    }
}
