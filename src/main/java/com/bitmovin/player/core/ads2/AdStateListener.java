package com.bitmovin.player.core.ads2;

/**
 * Called with the item and its new state after each actual state change.
 */
public interface AdStateListener {
    void onStateChanged(ScheduledAdItem adItem, AdItemStatus status);
}
