/*
 * Reports cues to a listener as playback time moves, keeping them in start-time order through
 * CueListUtils. update reports cues that became active between the previous and the current time.
 * A forward seek reports every cue whose start lies between the old and the new time. lastTime
 * links consecutive calls, and the listener receives each cue's start time and value. All methods
 * except setListener and getListener are synchronized, so listener callbacks run while this
 * object's lock is held.
 */
package com.bitmovin.player.core.factory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CueScheduler<T> implements MetadataSchedule<T> {
    private boolean disabled;
    private un.p_2<? super Long, ? super T, gn.e0_2> listener;
    private final List<BaseDownloadHandler<T>> cues = new ArrayList();
    /**
     * -1 means no earlier time is known; seek then just records the new time.
     */
    private long lastTime = -1;

    @Override
    public synchronized void update(long time) {
        if (!this.disabled) {
            Iterable iterable = this.cues;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            // Example: a cue spanning 100 to 200, with lastTime 50, is reported by update(150). It
            // is not reported again by update(180), because it was already active at 150.
            while (it.hasNext()) {
                Object next = it.next();
                BaseDownloadHandler baseDownloadHandler = (BaseDownloadHandler) next;
                // only cues that became active since the last time
                if (CueListUtils.isActive(baseDownloadHandler, time) && !CueListUtils.isActive(baseDownloadHandler, this.lastTime)) {
                    arrayList.add(next);
                }
            }
            Iterator it2 = hn.v_2.u0(arrayList).iterator();
            while (it2.hasNext()) {
                BaseDownloadHandler baseDownloadHandler2 = (BaseDownloadHandler) it2.next();
                un.p_2 listener = getListener();
                if (listener != null) {
                    listener.invoke(Long.valueOf(baseDownloadHandler2.getStartTime()), baseDownloadHandler2.getValue());
                }
            }
        }
        // Recorded even while disabled, so after enable, cues already active at the last disabled
        // update are not reported.
        this.lastTime = time;
    }

    @Override
    public synchronized void clear() {
        // Leaves lastTime untouched, so cues added later are judged against the last recorded
        // time.
        this.cues.clear();
    }

    @Override
    public synchronized void disable() {
        this.disabled = true;
    }

    @Override
    public synchronized void enable() {
        this.disabled = false;
    }

    public un.p_2<Long, T, gn.e0_2> getListener() {
        return (un.p_2<Long, T, gn.e0_2>) this.listener;
    }

    @Override
    public synchronized void reset() {
        this.lastTime = -1;
    }

    @Override
    public synchronized void seek(long time) {
        // Nothing is reported when disabled, when no time is known yet, or on a backward seek; in
        // those cases lastTime simply jumps to the new time.
        if (this.disabled || this.lastTime == -1 || this.lastTime > time) {
            this.lastTime = time;
        } else if (this.cues.isEmpty()) {
        } else {
            // Every cue whose start is in [lastTime, time], both ends inclusive, is reported in
            // order, whether or not it is still active at time.
            Iterator it = hn.v_2.u0(CueListUtils.filterRange(this.cues, this.lastTime, time)).iterator();
            while (it.hasNext()) {
                BaseDownloadHandler baseDownloadHandler = (BaseDownloadHandler) it.next();
                un.p_2 listener = getListener();
                if (listener != null) {
                    listener.invoke(Long.valueOf(baseDownloadHandler.getStartTime()), baseDownloadHandler.getValue());
                }
            }
            // The empty-list branch above skips this, so with no cues lastTime keeps its old
            // value.
            this.lastTime = time;
        }
    }

    @Override
    public void setListener(un.p_2<? super Long, ? super T, gn.e0_2> listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void addCue(T value, long startTime, long endTime) {
        // Insertion keeps cues sorted by start time, and filterRange in seek depends on that
        // order.
        CueListUtils.insert(this.cues, new BaseDownloadHandler(value, startTime, endTime));
    }
}
