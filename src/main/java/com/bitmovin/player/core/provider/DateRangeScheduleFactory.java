/*
 * Hands out a date-range MetadataSchedule built by ScheduleModule's companion. The factory keeps
 * no state, so one shared instance serves all callers.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.factory.MetadataSchedule;
import com.bitmovin.player.core.metadata.MetadataHolder;

import im.Factory;

import java.util.Objects;

public final class DateRangeScheduleFactory implements Factory<MetadataSchedule<MetadataHolder>> {
  public DateRangeScheduleFactory() {
  }

  @Override
  public MetadataSchedule<MetadataHolder> get() {
    return provideDateRangeSchedule();
  }

  /**
   * Returns the single instance from InstanceHolder, not a new factory; the holder class is
   * initialized on first use.
   */
  public static DateRangeScheduleFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Each call builds a fresh schedule; a null result throws NullPointerException.
   */
  public static MetadataSchedule<MetadataHolder> provideDateRangeSchedule() {
      return Objects.requireNonNull(ScheduleModule.Companion.createDateRangeSchedule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final DateRangeScheduleFactory INSTANCE = new DateRangeScheduleFactory();

    public static DateRangeScheduleFactory getInstance() {
      return INSTANCE;
    }
  }
}
