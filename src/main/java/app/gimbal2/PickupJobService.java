/*
 * Base job service that turns queued intents into pickup callbacks for a subclass that the app
 * defines. emitPickupError finds the subclass registered for this class, puts the pickup and error
 * type into an intent, and enqueues it. onHandleWork rebuilds a public Pickup from the parcelled
 * InternalPickup, then calls handlePickupError when a type is present and handlePickup otherwise.
 * After a normal pickup, it also schedules a server sync when the pickup is out of sync, or
 * deletes the pickup from the store when it is in sync and closed.
 */
package app.gimbal2;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.work.ExistingWorkPolicy;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupSyncWorker;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import app.beacon3.FeatureConfigHolder;
import logging.LogWrapper;
import logging.Logger;
import app.pickup.PickupComponents;
import app.pickup.PickupManager;
import support.ComponentResolver;

/**
 * Application must extend this base class and register the implementation as a
 * service in the manifest.
 */
public abstract class PickupJobService extends JobIntentService {
    public static final LogWrapper logger =
            new LogWrapper(PickupJobService.class.getName());
    public static final Logger errorLogger =
            new Logger(PickupJobService.class.getName());
    /**
     * Intent extra keys written by emitPickupError and read by onHandleWork; the two must stay the
     * same.
     */
    private static final String extraPickup = "extraPickup";
    private static final String extraPickupError = "extraPickupError";

    @CallSuper
    @Override
    public final void onHandleWork(@NonNull Intent intent) {
        // Either extra may be absent from the intent, in which case it reads as null.
        InternalPickup internalPickup =
                (InternalPickup) intent.getParcelableExtra(extraPickup);
        String type = intent.getStringExtra(extraPickupError);

        Pickup pickup = null;
        if (internalPickup != null) {
            Collections.emptyMap();
            Pickup.State defaultState = Pickup.State.OPEN;
            String pickupUuid = internalPickup.getPickupUuid();
            String placeUuid = internalPickup.getPlaceUuid();
            Map<String, String> attributes = internalPickup.getAttributes();
            Pickup.State state = internalPickup.getState();
            long timeOfLastPendingServerChangeRequest =
                    internalPickup.getTimeOfLastPendingServerChangeRequest();
            // A parcelled pickup that lacks a pickup id, place id or state throws
            // NullPointerException here, before any handler runs.
            Objects.requireNonNull(pickupUuid);
            Objects.requireNonNull(placeUuid);
            Objects.requireNonNull(state);
            // The attributes map is wrapped as unmodifiable so handlers cannot change it; null
            // attributes also throw at this point.
            pickup = new Pickup(Collections.unmodifiableMap(attributes), pickupUuid,
                    placeUuid, state, timeOfLastPendingServerChangeRequest);
        }

        // An error type takes precedence, so a pickup sent alongside it goes only to the error handler.
        if (type != null) {
            handlePickupError(pickup, type);
        } else {
            // With no error type and no pickup, the job ends without calling any handler.
            if (pickup != null) {
                handlePickup(pickup);

                // The pickup manager is created lazily inside the shared pickup components the
                // first time a normal pickup is handled, and later pickups reuse it.
                PickupComponents pc =
                        FeatureConfigHolder.getInstance().getPickupComponents();
                if (pc.pickupManager == null) {
                    pc.pickupManager = new PickupManager(pc.context, pc);
                }
                PickupManager pickupManager = pc.pickupManager;

                // An out-of-sync pickup is queued as unique work named by its pickup id. With
                // APPEND_OR_REPLACE, a new request for the same pickup joins that pickup's
                // existing chain rather than running alongside it.
                if (!internalPickup.isServerInSync()) {
                    pickupManager.workManager.enqueueUniqueWork(internalPickup.getPickupUuid(),
                            ExistingWorkPolicy.APPEND_OR_REPLACE,
                            PickupSyncWorker.buildRequest(internalPickup.getPickupUuid()));
                } else if (internalPickup.isClosed()) {
                    // Only a pickup that is in sync and closed is deleted from the store. An
                    // IOException from the delete is caught, and the job still finishes normally.
                    try {
                        Logger managerLogger = PickupManager.logger;
                        internalPickup.getState();
                        internalPickup.getPickupUuid();
                        pickupManager.pickupStore.delete(internalPickup.getPickupUuid());
                    } catch (IOException ex) {
                        internalPickup.getPickupUuid();
                    }
                }
            }
        }
    }

    public abstract void handlePickup(@NonNull Pickup pickup);
    public abstract void handlePickupError(@Nullable Pickup pickup, @NonNull String type);

    /**
     * A null argument leaves its extra out of the intent; with both null, the intent names only
     * the target service.
     */
    public static void emitPickupError(@NonNull Context context,
                                       @Nullable InternalPickup pickup, @Nullable String type) {
        Class service =
                ComponentResolver.resolveClass(context, PickupJobService.class);
        // When no implementation is found, the error type is logged and nothing is enqueued.
        if (service == null) {
            logger.delegate.error("Could not emit pickup error '{}'", new Object[]{type});
        } else {
            final Intent intent = new Intent(context, service);
            if (pickup != null) {
                intent.putExtra(extraPickup, pickup);
            }
            if (type != null) {
                intent.putExtra(extraPickupError, type);
            }
            // All pickup work uses the fixed job id -487225268; JobIntentService needs the same id
            // for every enqueue to one service class.
            JobIntentService.enqueueWork(context, service,
                    -487225268, intent);
        }
    }
}
