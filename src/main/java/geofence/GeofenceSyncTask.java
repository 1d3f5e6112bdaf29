/*
 * Reacts to a places update by pushing the current location snapshot to the location service and
 * waiting for that sync. The places list itself is not used, and nothing happens while no snapshot
 * exists.
 */
package geofence;

import com.qsl.faar.protocol.OrganizationPlace;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import core.Snapshot;
import futures.FutureUtils;
import futures.ResultFuture;
import location.LocationService;
import logging.Logger;
import places.PlacesListener;
import tracking.GeofenceSource;

public final class GeofenceSyncTask implements PlacesListener {
   public GeofenceSource settings;
   public static final Logger log = new Logger(GeofenceSyncTask.class.getName());

   public GeofenceSyncTask(GeofenceSource settings) {
      this.settings = settings;
   }

   @Override
   public final void onPlacesUpdated(List<OrganizationPlace> places) {
      Snapshot current = this.settings.snapshot();
      if (current != null) {
         ResultFuture<Void> f = LocationService.getInstance().sync(current);

         try {
            // Blocks the calling thread for up to 5000 ms. Failure, interruption and timeout are
            // all caught, so the listener always returns normally.
            FutureUtils.await(f, 5000L, TimeUnit.MILLISECONDS);
         } catch (ExecutionException e) {
            e.getCause().getMessage();
            Objects.requireNonNull(log);
         } catch (InterruptedException e) {
            Objects.requireNonNull(log);
         } catch (TimeoutException e) {
            e.getMessage();
            Objects.requireNonNull(log);
         }
      }
   }
}
