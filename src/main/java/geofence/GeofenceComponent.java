/*
 * Assembles geofencing when constructed: it creates the location singletons, builds a place
 * evaluator over one cache, and wraps it in a GeofenceDispatcher. It also creates the airplane
 * controller and hooks places updates and sync scheduling to them. The dispatcher is handed out as
 * the Refreshable, and the location provider as the GeofenceSource. Only start does work after
 * construction, by starting the scheduler.
 */
package geofence;

import android.content.Context;

import adapters.PlacesListenerAdapter;
import cache.Cache;
import cache.Reader;
import cache.Writer;
import common.Composite;
import config.ObserverRegistry;
import app.gimbal.ServiceConfig;
import app.gimbal.UserSession;
import core.Component;
import core.Hub;
import core.Refreshable;
import device.DeviceConfig;
import evaluation.AbstractPrefsCache;
import evaluation.PlaceEvaluator;
import app.location.RadiusCalculator;
import location.FusedLocationUpdater;
import location.LocationProvider;
import location.LocationService;
import logging.Logger;
import places.PlacesManager;
import places.PlacesSource;
import providers.LocationManagerProvider;
import scheduling.SyncScheduler;
import time.TimeSource;
import tracking.GeofenceSource;
import tracking.UserSettingsStore;

public final class GeofenceComponent implements Component {
   public Context context;
   public LocationProvider geofenceManager;
   public GeofenceDispatcher engine;
   public SyncScheduler scheduler;

   public GeofenceComponent(Context context, PlacesSource placesManager, UserSession prefs, ServiceConfig config, LocationManagerProvider manager, DeviceConfig deviceConfig) {
      this.context = context;
      Logger locationLog = LocationService.log;
      // The location service is created lazily under the class lock, so callers using the same
      // lock get one instance.
      synchronized (LocationService.class) {
         if (LocationService.instance == null) {
            LocationService.instance = new LocationService(context);
         }
      }
      // Unlike the location service, the fused updater singleton is replaced on every
      // construction.
      FusedLocationUpdater.instance = new FusedLocationUpdater(context);
      this.geofenceManager = new LocationProvider();
      Cache cache = new Cache();
      // One composite is shared by the radius calculator and the evaluator
      Composite composite = new Composite(new Reader(cache), new Writer(cache));
      PlaceEvaluator evaluator = new PlaceEvaluator(
         new RadiusCalculator(composite, config),
         this.geofenceManager,
         new AbstractPrefsCache(this.context),
         new TimeSource(),
         composite,
         placesManager,
         deviceConfig,
         prefs
      );
      this.engine = new GeofenceDispatcher(evaluator, this.geofenceManager);
      AirplaneGeofenceController controller = new AirplaneGeofenceController(this.context, config, new UserSettingsStore(prefs, context));
      // The controller becomes the dispatcher's geofence store, so callers of geofenceStore()
      // reach it.
      this.engine.geofenceStore = controller;
      // Places updates feed a listener built from the evaluator, a callback that re-runs the
      // dispatcher, and a task that syncs the current snapshot to the location service.
      PlacesListenerAdapter placesListener = new PlacesListenerAdapter(
         this.engine.expander, new RefreshCallback(this.engine), new GeofenceSyncTask(this.engine.settings)
      );
      ((ObserverRegistry)placesManager).addObserver(placesListener);
      ((PlacesManager)placesManager).controller = controller;
      this.scheduler = new SyncScheduler(prefs, context, controller);
   }

   @Override
   public final void initialize() {
   }

   @Override
   public final void start() {
      this.scheduler.start();
   }

   @Override
   public final Hub createHub() {
      return new ListenerHub();
   }

   @Override
   public final Refreshable refreshable() {
      return this.engine;
   }

   @Override
   public final GeofenceSource geofenceSource() {
      return this.geofenceManager;
   }
}
