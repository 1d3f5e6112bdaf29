/*
 * Holds the shared pickup objects for one Context and builds the stores and arrival detector
 * lazily, so every caller of a getter receives the same instance after its first call. The two
 * stores are backed by separate private SharedPreferences files, one for pickups and one for
 * places, while the stateHandlers and locationMonitor fields start null and are filled in by
 * PickupManager's constructor.
 */
package app.pickup;

import android.content.Context;

import androidx.work.WorkManager;

public final class PickupComponents {

    public PickupStore pickupStore;
    public PickupPlaceStore placeStore;
    public ArrivalDetector arrivalDetector;
    public final WorkManager workManager;
    public final Context context;

    public StateHandlers stateHandlers;
    public PickupManager pickupManager;
    public LocationMonitor locationMonitor;

    public PickupComponents(Context context) {
        this.context = context;
        workManager = WorkManager.getInstance(context);
    }

    public LocationConsumer getArrivalDetector() {
        if (arrivalDetector == null) {
            arrivalDetector = new ArrivalDetector(getPickupStore(), getPlaceStore());
        }
        return arrivalDetector;
    }

    public PickupPlaceStore getPlaceStore() {
        if (placeStore == null) {
            placeStore = new PickupPlaceStore(
                    context.getSharedPreferences("PICKUP_PLACES", Context.MODE_PRIVATE));
        }
        return placeStore;
    }

    public PickupStore getPickupStore() {
        if (pickupStore == null) {
            pickupStore = new PickupStore(
                    context.getSharedPreferences("MONITORED_PICKUPS", Context.MODE_PRIVATE));
        }
        return pickupStore;
    }
}
