/*
 * Dagger factory that returns a new DateRangeComponent on every get() call. The factory itself is
 * one shared instance, created when the nested holder class is first initialized and reached
 * through getInstance().
 */
package com.bitmovin.player.core.daterange;

import dagger.internal.Factory;

public final class DateRangeComponentProvider implements Factory<DateRangeComponent> {

    public static DateRangeComponentProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DateRangeComponent newComponent() {
        return new DateRangeComponent();
    }

    @Override
    public DateRangeComponent get() {
        // Delegates to the static newComponent(), so callers with or without the factory instance
        // get the same construction path.
        return DateRangeComponentProvider.newComponent();
    }

    public static final class InstanceHolder {
        private static final DateRangeComponentProvider instance = new DateRangeComponentProvider();

        public static DateRangeComponentProvider getInstance() {
            return instance;
        }
    }
}
