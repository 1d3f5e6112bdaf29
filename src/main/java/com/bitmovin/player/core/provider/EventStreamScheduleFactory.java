/*
 * Provides an event-stream MetadataSchedule created by ScheduleModule's companion. Being
 * stateless, it is exposed as one shared factory through InstanceHolder.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.factory.MetadataSchedule;
import com.bitmovin.player.core.metadata.MetadataHolder;

import im.Factory;

import java.util.Objects;

public final class EventStreamScheduleFactory implements Factory<MetadataSchedule<MetadataHolder>> {
  public EventStreamScheduleFactory() {
  }

  @Override
  public MetadataSchedule<MetadataHolder> get() {
    return provideEventStreamSchedule();
  }

  /**
   * Never allocates: every call returns the same INSTANCE, initialized when InstanceHolder is
   * first touched.
   */
  public static EventStreamScheduleFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * A new CueScheduler comes back per call; requireNonNull rejects a null with
   * NullPointerException.
   */
  public static MetadataSchedule<MetadataHolder> provideEventStreamSchedule() {
      return Objects.requireNonNull(ScheduleModule.Companion.createEventStreamSchedule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final EventStreamScheduleFactory INSTANCE = new EventStreamScheduleFactory();

    public static EventStreamScheduleFactory getInstance() {
      return INSTANCE;
    }
  }
}
