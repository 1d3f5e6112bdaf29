/*
 * Creates metadata schedules: one method per cue source, each returning a new CueScheduler, and
 * one that joins three schedules into a CompositeSchedule. The per-source methods share no state,
 * so separate calls never return the same object.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.factory.CompositeSchedule;
import com.bitmovin.player.core.factory.CueScheduler;
import com.bitmovin.player.core.factory.MetadataSchedule;
import com.bitmovin.player.core.factory.Schedule;
import com.bitmovin.player.core.metadata.MetadataHolder;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

public abstract class ScheduleModule {

  public static final class Companion {

    public final Schedule<MetadataHolder> createSchedule(MetadataSchedule<MetadataHolder> scteSchedule, MetadataSchedule<MetadataHolder> dateRangeSchedule, MetadataSchedule<MetadataHolder> eventStreamSchedule) {
      Intrinsics.f(scteSchedule, "scteSchedule");
      Intrinsics.f(dateRangeSchedule, "dateRangeSchedule");
      Intrinsics.f(eventStreamSchedule, "eventStreamSchedule");
      // The argument order, SCTE then date range then event stream, fixes where each schedule sits
      // in the array handed to the composite.
      return new CompositeSchedule<>(df.m_2.l(new MetadataSchedule[]{scteSchedule, dateRangeSchedule, eventStreamSchedule}));
    }

    /**
     * Same body as the date-range and event-stream methods; only the caller decides which source a
     * schedule serves.
     */
    public final MetadataSchedule<MetadataHolder> createScteSchedule() {
      return new CueScheduler<>();
    }

    public final MetadataSchedule<MetadataHolder> createDateRangeSchedule() {
      return new CueScheduler<>();
    }

    public final MetadataSchedule<MetadataHolder> createEventStreamSchedule() {
      return new CueScheduler<>();
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
