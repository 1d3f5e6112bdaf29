/*
 * Forwards each Schedule call to every wrapped schedule in list order, so a group can be driven as
 * one. The constructor keeps the given list reference rather than a copy, so later changes the
 * caller makes to that list change which schedules receive calls.
 */
package com.bitmovin.player.core.factory;

import java.util.List;

public final class CompositeSchedule<T> implements Schedule<T> {
    private un.p_2<? super Long, ? super T, gn.e0_2> listener;
    private final List<Schedule<T>> schedules;

    public CompositeSchedule(List<? extends Schedule<T>> schedules) {
        vn.k_2.f(schedules, "schedules");
        this.schedules = (List<Schedule<T>>) (List) schedules;
    }

    @Override
    public void disable() {
        for (Schedule<T> schedule : this.schedules) {
            schedule.disable();
        }
    }

    @Override
    public void enable() {
        for (Schedule<T> schedule : this.schedules) {
            schedule.enable();
        }
    }

    @Override
    public void reset() {
        for (Schedule<T> schedule : this.schedules) {
            schedule.reset();
        }
    }

    @Override
    public void seek(long time) {
        // Children see the seek in list order; if one throws, the loop stops and later children
        // are not reached.
        for (Schedule<T> schedule : this.schedules) {
            schedule.seek(time);
        }
    }

    @Override
    public void setListener(un.p_2<? super Long, ? super T, gn.e0_2> listener) {
        // The same listener object is handed to every child, so all of them report through one
        // callback.
        this.listener = listener;
        for (Schedule<T> schedule : this.schedules) {
            schedule.setListener(listener);
        }
    }

    @Override
    public void update(long time) {
        for (Schedule<T> schedule : this.schedules) {
            schedule.update(time);
        }
    }
}
