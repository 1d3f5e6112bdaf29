/*
 * Keeps the device's registered geofences in step with the nearest places and the configured
 * geofence mode, using the geofencing client and one shared PendingIntent. startMonitoring checks
 * location permissions and settings, then builds a FenceBuilder for the fix. It chains a
 * RemoveFencesTask, which unregisters stored IDs no longer among the nearest places, with an
 * AddFencesTask, which registers the fixed fences and any new places. Both tasks update the
 * FenceUuidStore only in their completion callbacks, and only while locked on it. Failures of
 * retryable tasks go through handleStatusCode, which may clear all fences, or clear them and
 * restart fused location updates.
 */
package location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.os.BuildCompat;

import com.ralrelix.internal.protocol.UserLocationGeofenceMode;
import com.ralrelix.protocol.LocationRequestPriority;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.qsl.faar.protocol.BasePlace;
import com.qsl.faar.protocol.GeoCircle;
import com.qsl.faar.protocol.Location;
import com.qsl.faar.protocol.OrganizationPlace;
import com.qsl.faar.service.location.sensors.playservices.GeofenceReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.beacon3.FeatureConfigHolder;
import app.geofence.LocationFix;
import app.gimbal.ServiceConfig;
import device.support.PermissionChecker;
import logging.LogWrapper;
import logging.Logger;
import location2.h0_2;
import location2.j_2;
import location2.k_2;
import xe.n_2;
import yf.l_2;
import ze.o_2;

public final class GeofenceManager extends LocationTask {
    public static final Logger logger = new Logger(GeofenceManager.class.getName());
    public static final LogWrapper debugLog = new LogWrapper(GeofenceManager.class.getName());
    public static GeofenceManager instance;
    /**
     * A single broadcast PendingIntent to GeofenceReceiver, used both for adding and for clearing
     * fences.
     */
    public final PendingIntent pendingIntent;
    /**
     * Fetched lazily from FeatureConfigHolder the first time it is needed.
     */
    public FenceUuidStore store;

    /**
     * Registers the fences for one FenceBuilder and records their IDs in the store once the client
     * call completes.
     */
    public final class AddFencesTask extends GeofenceTask {
        public final FenceBuilder fenceState;

        @Override
        public final yf.i_2<Void> createTask() {
            final FenceBuilder state = this.fenceState;
            ArrayList fences = new ArrayList<>();
            LocationFix fix = state.location;
            Location center = new Location();
            center.setLatitude(fix.latitude);
            center.setLongitude(fix.longitude);
            int placeAdded = 0;
            qf.b_2 fence;
            // Nonzero when a new request must be built. OFF leaves it at 0, so only added places
            // can trigger a request.
            int requestChanged;
            switch (state.mode) {
                case OFF:
                    requestChanged = 0;
                    break;
                case SMALL_AND_LARGE:
                    fences.add((h0_2) state.createGeofence(center, 50, "tight_geofence", false));
                    // falls through: the large fence is added as well
                case LARGE:
                    fence = state.createGeofence(center, 2250, "safety_geofence", false);
                    fences.add((h0_2) fence);
                    requestChanged = 1;
                    break;
                case SMALL:
                    fence = state.createGeofence(center, 50, "tight_geofence", false);
                    fences.add((h0_2) fence);
                    requestChanged = 1;
                    break;
                default:
                    // Any other mode still asks for a request even though no fixed fence was
                    // added.
                    requestChanged = 1;
                    break;
            }
            if (state.includePlaces) {
                Iterator iterator = state.placesByUuid.values().iterator();
                while (iterator.hasNext()) {
                    BasePlace place = (OrganizationPlace) iterator.next();
                    FenceUuidStore requestedFences = state.store;
                    String uuid = place.getUuid();
                    // Places already in the store are skipped, so each place is registered only
                    // once until it is removed. The store is read again for every place.
                    if (!requestedFences.getUuids().contains(uuid)) {
                        GeoCircle geoFenceCircle = place.getGeoFenceCircle();
                        qf.b_2 placeFence;
                        if (geoFenceCircle != null) {
                            // Place fences pass includeLoitering as true and so get transitions 3,
                            // while the tight and safety fences get 2.
                            placeFence = state.createGeofence(geoFenceCircle.getLocation(), geoFenceCircle.getRadius(), place.getUuid(), true);
                        } else {
                            placeFence = null;
                        }
                        if (placeFence != null) {
                            fences.add((h0_2) placeFence);
                            placeAdded = 1;
                        }
                    }
                }
                // Example: OFF with one new place gives 0 | 1 = 1, while OFF with no new place
                // stays 0.
                requestChanged |= placeAdded;
            }
            qf.f_2 request;
            try {
                // When nothing changed, request is the builder's previous one, which is null for a
                // fresh builder, so the task ends with l_2.e(null).
                if (requestChanged != 0) {
                    o_2.b(!fences.isEmpty(), "No geofence has been added to this request.");
                    state.request = new qf.f_2(fences, 3, "", null);
                }
                request = state.request;
            } catch (IllegalArgumentException e) {
                // A request rejected by the empty-list check is treated the same as having no
                // request.
                request = null;
            }
            if (request == null) {
                return l_2.e(null);
            }
            qf.d_2 api = GeofenceManager.this.createClient();
            PendingIntent intent = GeofenceManager.this.pendingIntent;
            we.d_2 client = (mf.l_2) api;
            String clientTag = client.b;
            // Before submission, the request is copied with the client's tag b as its last field.
            qf.f_2 taggedRequest = new qf.f_2(request.h, request.i, request.j, clientTag);
            n_2.a_2 builder = new n_2.a_2<>();
            builder.a = new mf.i_2(taggedRequest, intent);
            builder.d = 2424;
            return client.c(1, builder.a()).h(task -> {
                task.l();
                FenceBuilder state2 = fenceState;
                qf.f_2 addedRequest = state2.request;
                ArrayList added = new ArrayList<>();
                added.addAll(addedRequest.h);
                HashSet geofenceIds = new HashSet<>(added.size());
                ArrayList<qf.b_2> addedFences = new ArrayList<>();
                addedFences.addAll(state2.request.h);
                // Every fence ID in the request goes into the store, including tight_geofence and
                // safety_geofence. The next RemoveFencesTask keeps only place UUIDs, so it
                // unregisters those two IDs before they are added again.
                for (qf.b_2 addedFence : addedFences) {
                    geofenceIds.add(addedFence.a());
                }
                FenceUuidStore requestedFences = state2.store;
                // The read, change and save happen under the store's lock, which every task's
                // callback takes, so concurrent updates are not lost.
                synchronized (requestedFences) {
                    Set<String> uuids = requestedFences.getUuids();
                    if (uuids.addAll(geofenceIds)) {
                        requestedFences.saveUuids(uuids);
                    }
                }
                return null;
            });
        }

        public AddFencesTask(FenceBuilder fenceBuilder) {
            super();
            this.fenceState = fenceBuilder;
        }
    }

    /**
     * Unregisters every fence tied to pendingIntent, then empties the stored ID set.
     */
    public final class ClearFencesTask extends GeofenceTask {
        public ClearFencesTask() {
            // This task is built as non-retryable, so a failing clear returns its error rather
            // than going through handleStatusCode, where code 1000 would start another clear.
            super(false, false);
        }

        @Override
        public final yf.i_2<Void> createTask() {
            qf.d_2 api = GeofenceManager.this.createClient();
            PendingIntent intent = GeofenceManager.this.pendingIntent;
            we.d_2 client = (mf.l_2) api;
            n_2.a_2 builder = n_2.a();
            builder.a = new k_2(intent);
            builder.d = 2425;
            return client.c(1, builder.a()).h(task -> {
                GeofenceManager manager = GeofenceManager.this;
                if (manager.store == null) {
                    manager.store = FeatureConfigHolder.get().fenceStore;
                }
                FenceUuidStore requestedFences = manager.store;
                synchronized (requestedFences) {
                    requestedFences.saveUuids(Collections.emptySet());
                }
                return null;
            });
        }
    }

    /**
     * Restarts fused location updates with the configured interval and priority, falling back to
     * the ServiceConfig defaults when they are not set.
     */
    public final class FlpUpdateTask extends GeofenceTask {
        public FlpUpdateTask() {
            super();
        }

        @Override
        public final yf.i_2<Void> createTask() {
            FusedLocationUpdater updater = FusedLocationUpdater.instance;
            ServiceConfig config = FeatureConfigHolder.get().serviceConfig;
            config.ensureLoaded();
            long intervalMillis = config.longOrDefault(config.settings.getAndroidFlpUpdateIntervalMillis(), ServiceConfig.DEFAULT_FLP_UPDATE_INTERVAL_MILLIS);
            ServiceConfig priorityConfig = FeatureConfigHolder.get().serviceConfig;
            priorityConfig.ensureLoaded();
            LocationRequestPriority configuredPriority = priorityConfig.settings.getAndroidLocationRequestPriority();
            LocationRequestPriority defaultPriority = ServiceConfig.DEFAULT_LOCATION_REQUEST_PRIORITY;
            LocationRequestPriority priority = configuredPriority == null ? defaultPriority : configuredPriority;
            int priorityCode;
            // Maps the configured priority to its code. For example, HIGH_ACCURACY gives 100 and
            // an unmatched value gives 0.
            switch (priority) {
                case BALANCED_POWER_ACCURACY:
                    priorityCode = 102;
                    break;
                case HIGH_ACCURACY:
                    priorityCode = 100;
                    break;
                case LOW_POWER:
                    priorityCode = 104;
                    break;
                case NO_POWER:
                    priorityCode = 105;
                    break;
                default:
                    priorityCode = 0;
                    break;
            }
            LocationRequest request = new LocationRequest();
            request.setPriority(priorityCode);
            // intervalMillis goes to G and FusedLocationUpdater.requestMillis goes to i.
            request.G(intervalMillis);
            request.i(FusedLocationUpdater.requestMillis);
            // The prepare step runs first, and the submit step is chained onto its result with j.
            return updater.new PrepareRequestTask(request).call().j(updater.new SubmitRequestTask(request));
        }
    }

    /**
     * Unregisters stored IDs that are no longer among the builder's nearest places.
     */
    public final class RemoveFencesTask extends GeofenceTask {
        public final FenceBuilder fenceState;

        public RemoveFencesTask(FenceBuilder fenceBuilder) {
            super();
            this.fenceState = fenceBuilder;
        }

        @Override
        public final yf.i_2<Void> createTask() {
            FenceBuilder state = this.fenceState;
            HashMap h = state.placesByUuid;
            ArrayList arrayList = new ArrayList<>();
            // Example: stored {A, B, tight_geofence} checked against nearest {A, C} gives
            // missingUuids [B, tight_geofence].
            for (String key : state.store.getUuids()) {
                if (!h.containsKey(key)) {
                    arrayList.add(key);
                }
            }
            state.missingUuids = arrayList;
            // When nothing is missing, no client call is made.
            if (arrayList.isEmpty()) {
                return l_2.e(null);
            }
            we.d_2 client = (mf.l_2) GeofenceManager.this.createClient();
            n_2.a_2 builder = n_2.a();
            builder.a = new j_2(arrayList);
            builder.d = 2425;
            return client.c(1, builder.a()).h(task -> {
                task.l();
                FenceBuilder state2 = fenceState;
                FenceUuidStore requestedFences = state2.store;
                ArrayList toRemove = state2.missingUuids;
                synchronized (requestedFences) {
                    Set<String> uuids = requestedFences.getUuids();
                    // Only the IDs sent for removal are dropped from the store, and the save is
                    // skipped if none of them were still stored.
                    if (uuids.removeAll(toRemove)) {
                        requestedFences.saveUuids(uuids);
                    }
                }
                return null;
            });
        }
    }

    /**
     * Base class for the client calls. It routes each failure according to the type of its cause
     * and whether the task is retryable.
     */
    public abstract class GeofenceTask extends LocationTask.LocationRequestTask<Void, Void> {
        /**
         * True for tasks built with the no-argument constructor and false for tasks built with the
         * two-argument one.
         */
        public final boolean retryable;

        public GeofenceTask() {
            super(true);
            this.retryable = true;
        }

        public GeofenceTask(boolean retryFlag, boolean extraFlag) {
            super(false);
            this.retryable = false;
        }

        @Override
        public final yf.i_2<Void> handleFailure(yf.g exception) {
            Exception remoteException = exception;
            // A we.b_2 cause carries a status code in h.i. Retryable tasks hand that code to
            // handleStatusCode instead of failing.
            if (exception.getCause() instanceof we.b_2) {
                we.b_2 cause = (we.b_2) exception.getCause();
                remoteException = cause;
                if (this.retryable) {
                    return GeofenceManager.this.handleStatusCode(cause.h.i);
                }
            } else {
                // Any other failure clears LocationTask.permissionGranted. The task then fails
                // with the underlying cause when that cause is an Exception, and otherwise with
                // the wrapper itself.
                LocationTask.permissionGranted = false;
                if (exception.getCause() instanceof Exception) {
                    remoteException = (Exception) exception.getCause();
                }
            }
            return l_2.d(remoteException);
        }
    }

    public GeofenceManager(@NonNull Context context) {
        // A broadcast to GeofenceReceiver, whose flag value depends on whether the platform is at
        // least Android S.
        this.pendingIntent = PendingIntent.getBroadcast(context, -2077066550, new Intent(context, GeofenceReceiver.class),
                BuildCompat.isAtLeastS() ? 167772160 : 134217728);
    }

    public static GeofenceManager getInstance() {
        return instance;
    }

    /**
     * Maps a geofencing status code to a recovery. Code 1000 clears every fence, 1001 and 1002 log
     * and restart location updates, and any other code fails with a Status built from that code.
     */
    public final yf.i_2<Void> handleStatusCode(int issue) {
        switch (issue) {
            case 1000:
                return clearFences();
            case 1001:
                debugLog.delegate.warn("Too many Geofences have been registered with the Geofencing Client.", new Object[0]);
                int reservedAppGeofences = FeatureConfigHolder.get().regionConfig.reservedCount();
                if (reservedAppGeofences > 0) {
                    debugLog.delegate.warn("Is the app respecting Regions_Reserved_For_App ({})?", new Object[]{Integer.valueOf(reservedAppGeofences)});
                }
                return restartFlpUpdates();
            case 1002:
                debugLog.delegate.warn("Too many PendingIntents have been registered with the Geofencing Client.", new Object[0]);
                return restartFlpUpdates();
            default:
                return l_2.d(new we.b_2(new Status(issue, qf.c_2.a(issue))));
        }
    }

    /**
     * A missing permission (background location on API 29 and up, or fine location) or disabled
     * geofencing clears all fences instead.
     */
    public final yf.i_2<Void> startMonitoring(@NonNull LocationFix location) {
        PermissionChecker permissions = FeatureConfigHolder.get().permissionChecker;
        if (Build.VERSION.SDK_INT >= 29 && !permissions.isPermissionGranted("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            return clearFences();
        } else if (!permissions.isPermissionGranted("android.permission.ACCESS_FINE_LOCATION")) {
            return clearFences();
        } else if (isGeofencingEnabled()) {
            if (this.store == null) {
                this.store = FeatureConfigHolder.get().fenceStore;
            }
            FenceUuidStore requestedFences = this.store;
            UserLocationGeofenceMode mode = FeatureConfigHolder.get().serviceConfig.getGeofenceMode();
            ServiceConfig config = FeatureConfigHolder.get().serviceConfig;
            config.ensureLoaded();
            boolean placeGeofencing = config.booleanOrDefault(config.settings.isAndroidPlaceGeofencingEnabled(), true);
            FenceBuilder fenceState = new FenceBuilder(requestedFences, location, mode, placeGeofencing);
            // Removal runs before addition, and both tasks share fenceState, so the missingUuids
            // and request that each one sets are visible to its later callback.
            return new RemoveFencesTask(fenceState).call().j(new AddFencesTask(fenceState));
        } else {
            return clearFences();
        }
    }

    public final yf.i_2<Void> clearFences() {
        return new ClearFencesTask().call();
    }

    public final boolean isGeofencingEnabled() {
        ServiceConfig config = FeatureConfigHolder.get().serviceConfig;
        config.ensureLoaded();
        // Geofencing is enabled when place geofencing is on (default true) or when the mode is
        // anything but OFF. It is therefore false only when place geofencing is off and the mode
        // is OFF.
        return config.booleanOrDefault(config.settings.isAndroidPlaceGeofencingEnabled(), true) || FeatureConfigHolder.get().serviceConfig.getGeofenceMode() != UserLocationGeofenceMode.OFF;
    }

    public final yf.i_2<Void> restartFlpUpdates() {
        // Clears all fences first, then starts the location update task.
        return clearFences().j(new FlpUpdateTask());
    }
}
