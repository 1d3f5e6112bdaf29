/*
 * Decides whether geofence location tracking should run, and starts or stops the shared location
 * service and fused location updater to match. Config changes arrive through write, user setting
 * changes through onValueChanged and resets through onReset, and all of them go to
 * refreshGeofence. Each refresh reads its conditions fresh: the enabled flag, the system
 * airplane-mode setting, isAllowed and the stored airplane setting. The three subscribed config
 * keys force a start call even when tracking is already running. Other triggers start it only when
 * both services are idle.
 */
package geofence;

import android.content.Context;
import android.provider.Settings;

import app.gimbal.ServiceConfig;
import core.BaseGeofenceController;
import location.FusedLocationUpdater;
import location.LocationService;
import logging.Logger;
import tracking.SettingsObserver;
import tracking.UserSettingsStore;

import java.util.Objects;

public final class AirplaneGeofenceController extends BaseGeofenceController implements SettingsObserver {
   public final UserSettingsStore userSettings;
   public static final Logger log = new Logger(AirplaneGeofenceController.class.getName());

   public final void refreshGeofence(boolean force) {
      Objects.requireNonNull(log);
      boolean enabled = this.isEnabled();
      boolean shouldRun = true;
      // Geofencing runs only when enabled, airplane mode is off, it is allowed and the user setting is on
      if (enabled && Settings.System.getInt(this.contentResolver, "airplane_mode_on", 0) == 0 && this.isAllowed()) {
         Integer airplaneSetting = this.userSettings.getAirplaneSetting();
         // The stored setting is an Integer, and only a non-zero value keeps geofencing on. For
         // example, null makes the ternary yield null, and Boolean.TRUE.equals(null) is false, so
         // shouldRun becomes false; 0 gives false the same way.
         if (!Boolean.TRUE.equals(airplaneSetting != null ? Boolean.valueOf(airplaneSetting.intValue() != 0) : null)) {
            shouldRun = false;
         }
      } else {
         shouldRun = false;
      }

      if (shouldRun) {
         // By precedence this reads (!serviceActive && !clientActive) || force, so repeated
         // refreshes while tracking do not call start again unless forced.
         if (!LocationService.getInstance().isActive() && !this.getClient().active() || force) {
            LocationService.getInstance().start();
         }
      } else {
         if (this.getClient().active()) {
            FusedLocationUpdater client = this.getClient();
            // The fused client stops through an inner Remover bound to that client instance,
            // before the location service itself is stopped.
            client.new Remover().call();
         }

         if (LocationService.getInstance().isActive()) {
            LocationService.getInstance().stop();
         }
      }

   }

   /**
    * Registration happens in the constructor, so write and onValueChanged can be called as soon as
    * the object exists.
    */
   public AirplaneGeofenceController(Context context, ServiceConfig config, UserSettingsStore userSettings) {
      super(context, config);
      this.userSettings = userSettings;
      userSettings.register(this);
      config.subscribe(this, "android_flp_update_interval_millis");
      config.subscribe(this, "android_place_geofence_enabled");
      config.subscribe(this, "android_user_location_geofence_mode");
   }

   @Override
   public final void write(String configKey, Object configValue) {
      // The null check comes first because a switch on a null String throws NullPointerException.
      // A null key then also fails both string checks below and does nothing.
      if (configKey != null) {
         switch (configKey) {
            case "android_place_geofence_enabled" -> {
               this.refreshGeofence(true);
               return;
            }
            case "android_flp_update_interval_millis" -> {
               this.refreshGeofence(true);
               return;
            }
            case "android_user_location_geofence_mode" -> this.refreshGeofence(true);
         }
      }

      // These keys refresh without forcing, so an already running service is left running rather
      // than started again.
      if ("allowGeofence".equals(configKey) || "overrideGeofence".equals(configKey)) {
         this.refreshGeofence(false);
      }

   }

   @Override
   public final void onValueChanged(Boolean enabled) {
      // A true or false value triggers a refresh; null does nothing.
      if (enabled != null) {
         Objects.requireNonNull(log);
         this.refreshGeofence(false);
      } else {
         Objects.requireNonNull(log);
      }

   }

   @Override
   public final void onReset() {
      this.refreshGeofence(false);
   }

   /**
    * Returns the process-wide fused updater singleton, which GeofenceComponent assigns; the result
    * is null if that has not happened yet.
    */
   public final FusedLocationUpdater getClient() {
      if (FusedLocationUpdater.instance == null) {
         Objects.requireNonNull(FusedLocationUpdater.log);
      }
      return FusedLocationUpdater.instance;
   }
}
