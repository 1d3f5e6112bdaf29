/*
 * Provides the SCTE MetadataSchedule from ScheduleModule's companion. Because it carries no
 * fields, the factory is shared as one instance through InstanceHolder.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.factory.MetadataSchedule;
import com.bitmovin.player.core.metadata.MetadataHolder;

import im.Factory;

import java.util.Objects;

public final class ScteScheduleFactory implements Factory<MetadataSchedule<MetadataHolder>> {
  public ScteScheduleFactory() {
  }

  @Override
  public MetadataSchedule<MetadataHolder> get() {
    return provideScteSchedule();
  }

  public static ScteScheduleFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Builds a new CueScheduler per call, so callers that need one shared schedule must hold the
   * result; null throws NullPointerException.
   */
  public static MetadataSchedule<MetadataHolder> provideScteSchedule() {
      return Objects.requireNonNull(ScheduleModule.Companion.createScteSchedule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final ScteScheduleFactory INSTANCE = new ScteScheduleFactory();

    public static ScteScheduleFactory getInstance() {
      return INSTANCE;
    }
  }
}
