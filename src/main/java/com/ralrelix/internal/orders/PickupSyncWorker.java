/*
 * WorkManager job that sends one pickup's queued state changes to the server one at a time, oldest
 * first. buildRequest schedules it with the pickup UUID as input, a network requirement and
 * exponential backoff. doWork loads a copy of the stored pickup. For each queued change it builds
 * a request body with the place, attributes, target state and last known location, posts it to an
 * endpoint chosen by that state, then removes the change from both the copy and the stored pickup
 * in one transaction. A request error stops the loop and leaves the unsent change queued for a
 * later run.
 */
package com.ralrelix.internal.orders;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.protocol.LocationUpdate;
import com.ralrelix.internal.protocol.OrderRestResponse;
import com.ralrelix.internal.protocol.PickupRestRequest;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import config.FeatureConfigHolder;

import app.gimbal.LocationDatabase;

import geo.LocationFix;

import location.LocationProvider;

import logging.Logger;

import rest.ApiClient;
import rest.DefaultApiClient;
import rest.JobCallbackHandler;
import rest.RequestException;
import rest.RestPoster;

import services.ServiceContainer;

import app.pickup.PickupStore;

/**
 * Pushes pending pickup state changes to the server.
 */
public class PickupSyncWorker extends AbstractPickupWorker {
    private static final String STRING_PICKUP_UUID = "STRING_PICKUP_UUID";
    private static final Logger privateLogger = new Logger(PickupSyncWorker.class.getName());
    private final LocationProvider currentLocationProvider;
    private final PickupStore pickupRepository;
    private final RestPoster<OrderRestResponse> postWorker;
    private final ApiClient urlBuilder;

    public PickupSyncWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        // Collaborators come from process-wide singletons, so the configuration holder and the
        // service container must be set up before WorkManager creates this worker.
        this.pickupRepository = FeatureConfigHolder.getInstance().getRepositories().getPickupStore();

        JobCallbackHandler callbackHandler = FeatureConfigHolder.getInstance().jobCallbacks.get();
        this.postWorker = new RestPoster<>(callbackHandler);
        this.urlBuilder = FeatureConfigHolder.getInstance().apiClient;

        ServiceContainer serviceContainer = ServiceContainer.getInstance();

        this.currentLocationProvider = serviceContainer.locationModule.getLocationProvider();
    }

    /**
     * Only the UUID goes into the input data, and the pickup is read from the store when the job
     * runs, so it also sees changes queued after scheduling. With exponential backoff from 15
     * seconds, retries wait about 15, 30, 60 seconds and so on.
     */
    public static OneTimeWorkRequest buildRequest(@NonNull String pickupUuid) {
        Data inputData = new Data.Builder().putString(
                STRING_PICKUP_UUID,
                pickupUuid
        ).build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        return new OneTimeWorkRequest.Builder(PickupSyncWorker.class)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL,
                        15,
                        TimeUnit.SECONDS
                )
                .setInputData(inputData)
                .setConstraints(constraints)
                .build();
    }

    /**
     * Runs after a successful post. Dequeuing the in-memory copy is what lets the doWork loop move
     * on; without it the loop would post the same change again and again. The stored pickup is
     * read again inside the transaction so its queue is edited as stored, not from the copy.
     */
    private void dequeueChangeAndPersist(
            InternalPickup inputPickup,
            InternalPickup.PendingStateChange inputPendingChange) {

        LocationDatabase.Transaction trans = null;

        try {
            trans = pickupRepository.beginTransaction();

            InternalPickup persistedPickup = pickupRepository.getPickup(inputPickup.getPickupUuid());
            InternalPickup.PendingStateChange persistedPendingChange = persistedPickup.peekPendingStateChange();

            // Runs only when the stored queue still has a head. Otherwise nothing is written and
            // only the in-memory queue is advanced.
            if (persistedPendingChange != null) {
                // The head of the persisted queue is dequeued even if it differs from the synced change.
                persistedPickup.dequeuePendingStateChange();
                inputPickup.dequeuePendingStateChange();

                pickupRepository.updatePickup(
                        trans,
                        persistedPickup
                );

                trans.commit();
            } else {
                inputPickup.dequeuePendingStateChange();
                trans.rollback();
            }
        }
        catch (Exception exception) {
            // Any failure, including a null stored pickup reaching peekPendingStateChange, rolls
            // back and comes out as a RuntimeException, which doWork turns into failure.
            if (trans != null) {
                trans.rollback();
            }
            throw new RuntimeException(exception);
        }
    }

    /**
     * Maps a state to its REST path, with pairs of states sharing a path. Example: ARRIVED with
     * UUID abc gives v1/pickups/abc/arrived. States outside the listed cases give an empty path.
     */
    private String endPointForState(Pickup.State state, String pickupUuid) {
        switch(state) {
            case OPEN:
            case ON_THE_WAY:
                return String.format("v1/pickups/%s/onTheWay", pickupUuid);

            case ARRIVED:
                return String.format("v1/pickups/%s/arrived", pickupUuid);

            case AWAITING:
            case ARRIVAL_CONFIRMED:
                return String.format("v1/pickups/%s/awaiting", pickupUuid);

            case COMPLETED:
            case CANCELLED:
                return String.format("v1/pickups/%s/close", pickupUuid);

            default:
                return "";
        }
    }

    /**
     * Returns null when the input has no UUID or the store has no such pickup. The returned copy
     * has its own queue list, so the loop can dequeue from it without touching the stored object.
     */
    private @Nullable
    InternalPickup getPickupFromInputData() {
        String inputPickupUuid = getInputData().getString(STRING_PICKUP_UUID);
        if (inputPickupUuid == null) {
            return null;
        }

        InternalPickup persistedPickup = pickupRepository.getPickup(inputPickupUuid);
        if (persistedPickup == null) {
            return null;
        }

        return new InternalPickup(persistedPickup);
    }

    private PickupRestRequest getRequestObject(InternalPickup inputPickup,
                                               InternalPickup.PendingStateChange pendingChange) {

        PickupRestRequest requestObject = new PickupRestRequest();
        PickupRestRequest.Pickup pickupRequestObject = new PickupRestRequest.Pickup();

        pickupRequestObject.setPlaceUuid(inputPickup.getPlaceUuid());
        pickupRequestObject.setAttributes(inputPickup.getAttributes());
        pickupRequestObject.setState(pendingChange.getPendingState());

        requestObject.setPickup(pickupRequestObject);

        // Set from the pickup's current state here, but syncPickupStateChange overwrites it from
        // the pending change afterwards.
        if (inputPickup.getState() == Pickup.State.AWAITING) {
            requestObject.setAwaitingItem(true);
        }

        // Location is optional: with no last fix, the request carries no current location.
        LocationFix fix = currentLocationProvider.getLastLocation();

        if (fix != null) {
            LocationUpdate locationUpdate = new LocationUpdate();

            locationUpdate.setHorizontalAccuracy(fix.accuracy);
            locationUpdate.setLatitude(fix.latitude);
            locationUpdate.setLongitude(fix.longitude);
            locationUpdate.setTimestamp(fix.time);

            // Offset of the default time zone from UTC in milliseconds at this moment, so any
            // daylight saving in effect is included.
            locationUpdate.setTimezoneOffset(TimeZone.getDefault()
                                                     .getOffset(System.currentTimeMillis()));

            requestObject.setCurrentLocation(locationUpdate);
        }

        return requestObject;
    }

    private void syncPickupStateChange(InternalPickup inputPickup,
                                       InternalPickup.PendingStateChange inputPendingChange) {

        PickupRestRequest requestBody = getRequestObject(inputPickup, inputPendingChange);
        String endPoint = endPointForState(inputPendingChange.getPendingState(), inputPickup.getPickupUuid());

        // The configured ApiClient must be a DefaultApiClient; otherwise the cast throws and
        // doWork returns failure.
        String url = ((DefaultApiClient) urlBuilder).build(endPoint);

        // The flag reflects the change being sent, true for AWAITING or ARRIVAL_CONFIRMED.
        // Example: a pickup now AWAITING but syncing a queued ON_THE_WAY change sends false.
        requestBody.setAwaitingItem(inputPendingChange.getPendingState() == Pickup.State.AWAITING || inputPendingChange.getPendingState() == Pickup.State.ARRIVAL_CONFIRMED);

        // The change is dequeued only after post returns; if post throws, the change stays at the
        // head both in memory and in storage.
        postWorker.post(url, requestBody, OrderRestResponse.class);
        dequeueChangeAndPersist(inputPickup, inputPendingChange);
    }

    @Override
    @NonNull
    public Result doWork() {
        InternalPickup pickup = getPickupFromInputData();
        if (pickup == null) {
            emitError(null, "Unable to sync pickup to server");
            return failure("No input pickup found in job " + getId());
        }

        boolean changeReported = false;
        try {
            InternalPickup.PendingStateChange pendingStateChange;
            // Peeks rather than dequeues, because removal happens only after the post succeeds.
            while ((pendingStateChange = pickup.peekPendingStateChange()) != null) {
                syncPickupStateChange(pickup, pendingStateChange);
                changeReported = true;
            }
        }
        catch (RequestException exception) {
            // A request error ends the run and resultForException decides the result; changes
            // already sent stay dequeued.
            return resultForException(pickup, exception);
        }
        catch (Exception exception) {
            return Result.failure();
        }
        finally {
            // Emits the pickup whenever at least one change was sent, even if a later one failed.
            if(changeReported) {
                emitPickup(pickup);
            }
        }

        return success(pickup);
    }
}
