/*
 * Assembles the combined Schedule from three MetadataSchedule providers, one each for SCTE,
 * date-range and event-stream cues. When get runs it pulls one schedule from each provider and
 * passes them to ScheduleModule's companion, which wraps them in a CompositeSchedule. The three
 * providers keep the same order in the fields, the constructor and the call.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.factory.MetadataSchedule;
import com.bitmovin.player.core.factory.Schedule;
import com.bitmovin.player.core.metadata.MetadataHolder;

import fn.Provider;
import im.Factory;

import java.util.Objects;

public final class ScheduleManagerFactory implements Factory<Schedule<MetadataHolder>> {
  private final Provider<MetadataSchedule<MetadataHolder>> scteScheduleProvider;

  private final Provider<MetadataSchedule<MetadataHolder>> dateRangeScheduleProvider;

  private final Provider<MetadataSchedule<MetadataHolder>> eventStreamScheduleProvider;

  public ScheduleManagerFactory(
      Provider<MetadataSchedule<MetadataHolder>> scteScheduleProvider,
      Provider<MetadataSchedule<MetadataHolder>> dateRangeScheduleProvider,
      Provider<MetadataSchedule<MetadataHolder>> eventStreamScheduleProvider) {
    this.scteScheduleProvider = scteScheduleProvider;
    this.dateRangeScheduleProvider = dateRangeScheduleProvider;
    this.eventStreamScheduleProvider = eventStreamScheduleProvider;
  }

  @Override
  public Schedule<MetadataHolder> get() {
      // Providers are read SCTE, date range, event stream; if they are backed by
      // ScteScheduleFactory and its siblings, each read yields a new CueScheduler, so every get
      // builds a fresh composite over fresh schedules.
      Schedule<MetadataHolder> result = provideScheduleManager(scteScheduleProvider.get(), dateRangeScheduleProvider.get(), eventStreamScheduleProvider.get());
      return result;
  }

  public static ScheduleManagerFactory create(
      Provider<MetadataSchedule<MetadataHolder>> scteScheduleProvider,
      Provider<MetadataSchedule<MetadataHolder>> dateRangeScheduleProvider,
      Provider<MetadataSchedule<MetadataHolder>> eventStreamScheduleProvider) {
    return new ScheduleManagerFactory(scteScheduleProvider, dateRangeScheduleProvider, eventStreamScheduleProvider);
  }

  public static Schedule<MetadataHolder> provideScheduleManager(
      MetadataSchedule<MetadataHolder> scteSchedule, MetadataSchedule<MetadataHolder> dateRangeSchedule,
      MetadataSchedule<MetadataHolder> eventStreamSchedule) {

      // requireNonNull rejects a null composite with NullPointerException.
      return Objects.requireNonNull(ScheduleModule.Companion.createSchedule(scteSchedule, dateRangeSchedule, eventStreamSchedule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
