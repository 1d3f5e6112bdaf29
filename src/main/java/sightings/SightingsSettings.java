/*
 * Tracks whether sightings logging is on. The device-level flag is copied once at construction,
 * while the session flag starts from the session and follows later writes of "Sightings_Logs".
 */
package sightings;

import app.gimbal.ServiceConfig;
import app.gimbal.UserSession;
import app.gimbal.ValueWriter;
import device.DeviceConfig;
import logging.LogWrapper;

public final class SightingsSettings implements ValueWriter {
   public static final LogWrapper log = new LogWrapper("SIGHTINGS");
   public ServiceConfig store;
   public boolean initialLogsEnabled;
   public boolean logsEnabled;

   public SightingsSettings(DeviceConfig deviceConfig, UserSession session, ServiceConfig config) {
      this.store = config;
      this.initialLogsEnabled = deviceConfig.logsEnabled;
      this.logsEnabled = session.isSightingsLogsEnabled();
      session.subscribe(this, "Sightings_Logs");
   }

   @Override
   public final void write(String key, Object value) {
      // Other keys and null values are ignored, so the last value stays; a non-Boolean value would
      // throw ClassCastException at the cast.
      if ("Sightings_Logs".equals(key) && value != null) {
         this.logsEnabled = (Boolean)value;
      }

   }
}
