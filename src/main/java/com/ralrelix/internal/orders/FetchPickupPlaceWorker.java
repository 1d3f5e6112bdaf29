/*
 * A background job that fetches the place a pickup refers to. On success it stores both the place
 * and the pickup and broadcasts the pickup. buildRequest packs the pickup into the work input,
 * tags the job FETCH_PLACE and requires a connected network; doWork decodes the pickup, requests
 * the place and maps each outcome onto the base class's result helpers. A 404 is handled here as
 * an unknown place UUID, and every other error follows the base rules.
 */
package com.ralrelix.internal.orders;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import app.pickup.PickupPlaceStore;
import app.pickup.PickupStore;

import core.FeatureConfigHolder;

import java.io.IOException;

import logging.Logger;

import network.ApiClient;
import network.HttpException;
import network.JobCallbackHandler;
import network.JsonFetcher;
import network.PathUrlBuilder;

import upload.UploadException;

public class FetchPickupPlaceWorker extends AbstractPickupWorker {
    private final JsonFetcher<PickupPlace> getWorker;
    private final PickupPlaceStore pickupPlaceRepository;
    private final PickupStore pickupRepository;
    private final ApiClient urlBuilder;
    private static final Logger privateLogger = new Logger(FetchPickupPlaceWorker.class.getName());
    public static String WORKER_TAG = "FETCH_PLACE";

    public FetchPickupPlaceWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        JobCallbackHandler callback = FeatureConfigHolder.getInstance().jobCallbackFactory.createCallbackHandler();
        getWorker = new JsonFetcher(callback);
        this.pickupPlaceRepository = FeatureConfigHolder.getInstance().getPickupComponents().getPlaceStore();
        this.pickupRepository = FeatureConfigHolder.getInstance().getPickupComponents().getPickupStore();
        this.urlBuilder = FeatureConfigHolder.getInstance().urlBuilder;
    }

    public static OneTimeWorkRequest buildRequest(InternalPickup pickup) {
        // The CONNECTED constraint holds the job until a network is available.
        Constraints constraints = (new Constraints.Builder()).setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The tag lets callers find these jobs as a group; the pickup travels only as input Data
        // and is rebuilt in doWork.
        return (new OneTimeWorkRequest.Builder(FetchPickupPlaceWorker.class)).setInputData(pickup.asData()).setConstraints(constraints).addTag(WORKER_TAG).build();
    }

    @Override
    public Result resultForException(InternalPickup pickup, HttpException exception) {
        // A missing place means the UUID is wrong, which retrying cannot change, so the job fails
        // with an error that names the UUID.
        if (exception.statusCode == 404) {
            this.emitError(pickup, "Pickup requested with invalid UUID: '" + pickup.getPlaceUuid() + "'");
            return this.failure("Pickup Place not found: " + pickup.getPlaceUuid());
        } else {
            return super.resultForException(pickup, exception);
        }
    }

    @Override
    @NonNull
    public Result doWork() {
        privateLogger.logDebug("Retrieving location for job {}", new Object[]{this.getId()});
        InternalPickup pickup = InternalPickup.fromData(this.getInputData());
        // Without a decodable pickup there is nothing to fetch, so an error is broadcast with a
        // null pickup and the job fails.
        if (pickup == null) {
            this.emitError((InternalPickup)null, "Unable to fetch place for pickup");
            return this.failure("No input pickup found in job " + this.getId());
        }

        try {
            String[] placeUrl = new String[]{"v1/pickups/places", pickup.getPlaceUuid()};
            // The URL is built from the fixed path segment followed by the pickup's place UUID.
            String url = ((PathUrlBuilder) this.urlBuilder).build(placeUrl);
            PickupPlace place = (PickupPlace)this.getWorker.fetch(url, null, PickupPlace.class);

            if(place != null) {
                // The place is saved before the pickup, and the broadcast comes last, after both
                // are stored.
                this.pickupPlaceRepository.save(place);
                this.pickupRepository.save(pickup);
                this.emitPickup(pickup);
                return this.success(pickup);
            }

            // A null result is treated as a permanent failure, not retried.
            this.emitError(pickup, "Unable to fetch place for pickup");
            return this.failure("Received invalid response for pickup place");

        } catch (UploadException exception) {
            // The upload error is rewrapped as an HttpException so the same 404 and 5xx rules
            // apply to it.
            return this.resultForException(pickup, new HttpException(exception.statusCode, exception.errorMessage));
        } catch (HttpException exception) {
            return this.resultForException(pickup, exception);
        } catch (IOException exception) {
            // Any other I/O error goes to the IOException handler, which retries.
            return this.resultForException(pickup, exception);
        } finally {
            // Logs on every exit path, including the early returns above.
            privateLogger.logDebug("Completed fetching places for pickup work unit {}", new Object[]{this.getId()});
        }

    }
}
