/*
 * Keeps a single service binding open while any stored pickup requires location and releases it
 * once none do, forwarding each location result to the arrival detector. updateBinding is the only
 * method that changes the binding; it is synchronized and compares the pickup store with the
 * bindingActive flag, so repeated calls only bind or unbind when that comparison changes. The
 * callback object is handed to each connection it creates and feeds locations into
 * ArrivalDetector.accept, which in turn raises the arrival and departure events.
 */
package app.pickup;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.ralrelix.internal.orders.InternalPickup;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.CoreService;
import app.location.LocationCallbackListener;
import app.logging.Logger;
import app.platform.ServiceResolver;
import app.service.ServiceManager;

/**
 * Responsible for maintaining a binding to the location service when it is needed, and for passing
 * location updates to the ArrivalDetector.
 */
public final class LocationMonitor {
  public static final Logger logger = new Logger(LocationMonitor.class.getName());

  public final ArrivalDetector arrivalDetector;
  public final PickupStore pickupStore;
  public final Context context;
  /**
   * True only between a successful bind and the next unbind; a failed bind leaves it false, so a
   * later updateBinding call retries.
   */
  public final AtomicBoolean bindingActive;
  /**
   * Connection from the most recent bind attempt, null if that attempt failed; the unbind branch
   * removes and unbinds this same object.
   */
  public ServiceManager.CallbackConnection serviceConnection;


  public LocationMonitor(Context context, PickupComponents deps) {
    this.context = context;
    arrivalDetector = (ArrivalDetector) deps.getArrivalDetector();
    pickupStore = deps.getPickupStore();
    bindingActive = new AtomicBoolean();
  }

  /**
   * Ensure we are getting location updates when necessary.
   */
  public synchronized void updateBinding() {
    // One pickup that requires location is enough to keep the binding, so the scan stops at the
    // first match.
    boolean pickupsForLocationExist = false;
    for (InternalPickup pickup : (ArrayList<InternalPickup>) (ArrayList) pickupStore.getAll()) {
      if (pickup.requiresLocation()) {
        pickupsForLocationExist = true;
        break;
      }
    }

    if (pickupsForLocationExist) {
      // Must have active pickups that need location, so bind to location stuff:
      if (!bindingActive.get()) {
        logger.i("Binding to location service...");

        // Shared service manager instance, created on first use
        ServiceManager serviceManager;
        synchronized (ServiceManager.class) {
          if (ServiceManager.instance == null) {
            ServiceManager.instance = new ServiceManager();
          }
          serviceManager = ServiceManager.instance;
        }

        ServiceManager.CallbackConnection connection = null;
        try {
          // Binding happens only when the resolved service class is available; otherwise
          // connection stays null and the failure branch below runs.
          Class serviceClass = ServiceResolver.resolve(context, CoreService.class);
          if (serviceManager.isServiceAvailable(context, serviceClass)) {
            Intent intent = new Intent(context, serviceClass);
            ServiceManager.CallbackConnection created =
                new ServiceManager.CallbackConnection(locationCallback);
            // Binding and unbinding both go through the application context, since unbindService
            // must be called on the context that bound.
            context.getApplicationContext().bindService(intent, created, Context.BIND_AUTO_CREATE);
            serviceManager.connections.add(created);
            connection = created;
          }
        } catch (Exception e) {
          ServiceManager.logger.exception(e, "Could not bind to service");
        }
        serviceConnection = connection;

        if (serviceConnection == null) {
          logger.e("Could not bind to location service!");
          this.bindingActive.set(false);
        } else {
          this.bindingActive.set(true);
        }
      }
    } else {
      // No pickups with active orders to monitor, so stop monitoring:
      if (bindingActive.getAndSet(false)) {
        // getAndSet(false) lets only the first caller after the last location-needing pickup goes
        // away perform the unbind.
        logger.i("Unbinding from location service...");

        ServiceManager serviceManager;
        synchronized (ServiceManager.class) {
          if (ServiceManager.instance == null) {
            ServiceManager.instance = new ServiceManager();
          }
          serviceManager = ServiceManager.instance;
        }

        try {
          serviceManager.connections.remove(serviceConnection);
          context.getApplicationContext().unbindService(serviceConnection);
        } catch (Exception e) {
          ServiceManager.logger.exception(e, "Could not unbind from service");
        }
      }
    }
  }

  public final LocationCallbackListener locationCallback =
      new LocationCallbackListener() {
        @Override
        public void onLocationResult(LocationResult result) {
          // Only the last location of the result is used; null results are dropped without
          // reaching the detector.
          Location location = result.getLastLocation();
          if (location != null) {
            if (logger.delegate.isDebugEnabled()) {
              logger.d(
                  "Pickup Service saw location: ("
                      + location.getLatitude()
                      + "/"
                      + location.getLongitude()
                      + ") accuracy: "
                      + location.getAccuracy());
            }
            arrivalDetector.accept(location);
          }
        }
      };
}
