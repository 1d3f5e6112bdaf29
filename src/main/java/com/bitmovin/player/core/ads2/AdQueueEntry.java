/*
 * Pairs a scheduled ad item with the wall-clock time, in milliseconds, at which the entry was
 * created; both values are only read after construction.
 */
package com.bitmovin.player.core.ads2;

class AdQueueEntry {
    private ScheduledAdItem item;
    private long timestamp = System.currentTimeMillis();

    public AdQueueEntry(ScheduledAdItem scheduledAdItem) {
        this.item = scheduledAdItem;
    }

    public ScheduledAdItem getItem() {
        return this.item;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
