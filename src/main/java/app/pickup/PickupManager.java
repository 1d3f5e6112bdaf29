/*
 * Owns writes to stored pickups: each change is wrapped in a PickupTask and run by execute inside
 * a PickupStore transaction, committed when the task reports a change and aborted otherwise. The
 * constructor subscribes to the arrival detector, turning its arrival and departure callbacks into
 * ArrivalUpdate tasks, and starts location monitoring; after each commit the location binding is
 * checked again against the updated store.
 */
package app.pickup;

import android.content.Context;

import androidx.work.WorkManager;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupPlace;

import java.io.IOException;

import app.logging.LogWrapper;
import app.logging.Logger;
import app.gimbal.AbstractKeyedCache;
import app.gimbal.LocationDatabase;

/** Responsible for all updates to Pickup state. */
public final class PickupManager {

  public static final Logger logger = new Logger(PickupManager.class.getName());
  public static final LogWrapper debugLogger = new LogWrapper(PickupManager.class.getName());

  public final WorkManager workManager;
  public final LocationMonitor locationMonitor;
  public final PickupStore pickupStore;
  public final StateHandlers stateHandlers;
  public final Context context;

  public interface PickupTask {
    /**
     * Execute the task from within a transaction context.
     * @return false to indicate that no change was made (the transaction should be aborted), true if
     *     a change was made (the transaction should be committed).
     */
    boolean apply(AbstractKeyedCache.Transaction tx);
  }

  public PickupManager(Context context, PickupComponents deps) {
    // How we receive events:
    PickupListener pickupListener =
        new PickupListener() {

          @Override
          public void onDeparture(final InternalPickup pickup) {
            logger.i("Have left place for pickup {}", pickup.getPickupUuid());

            // only arrived pickups receive departure callbacks
            synchronized (PickupManager.this) {
              // Locking on the manager makes updates from both callbacks run one at a time.
              execute(new ArrivalUpdate(PickupManager.this, pickup.getPickupUuid(), false));
            }
          }

          @Override
          public void onArrival(final InternalPickup pickup, PickupPlace place) {
            logger.i("Have arrived for pickup {} at place {}",
                pickup.getPickupUuid(),
                place.getName());

            synchronized (PickupManager.this) {
              execute(new ArrivalUpdate(PickupManager.this, pickup.getPickupUuid(), true));
            }
          }
        };

    this.context = context;
    pickupStore = deps.getPickupStore();
    // Creates the state handlers and location monitor in deps only if absent, so everything
    // sharing deps sees the same instances.
    if (deps.stateHandlers == null) {
      deps.stateHandlers = new StateHandlers();
    }
    stateHandlers = deps.stateHandlers;
    if (deps.locationMonitor == null) {
      deps.locationMonitor = new LocationMonitor(deps.context, deps);
    }
    locationMonitor = deps.locationMonitor;
    workManager = deps.workManager;

    ((ArrivalDetector) deps.getArrivalDetector()).listeners.addObserver(pickupListener);

    // Kick off location monitoring:
    locationMonitor.updateBinding();
  }

  public void execute(PickupTask task) {
    LocationDatabase.UpdateToken tx = null;
    try {
      tx = pickupStore.beginTransaction();
      if (task.apply(tx)) {
        tx.commit();
        // Re-evaluated after each commit so the location binding follows the updated pickups.
        locationMonitor.updateBinding();
      } else {
        tx.abort();
      }
    } catch (RuntimeException rex) {
      if (tx != null) {
        try {
          tx.abort();
        } catch (RuntimeException abortError) {
          logger.exception(abortError, "Could not abort transaction! Still raising the original exception.");
        }
      }
      throw rex;
    } catch (IOException iox) {
      // An IOException is logged and the transaction aborted but not rethrown, so the caller
      // returns normally.
      logger.exception(iox, "Encountered error working with local cache");
      if (tx != null) {
        try {
          tx.abort();
        } catch (RuntimeException abortError) {
          logger.exception(abortError, "Could not abort transaction! Still raising the original exception.");
        }
      }
    }
  }
}
