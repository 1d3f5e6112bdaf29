/*
 * A base for the pickup WorkManager workers. Its constructor initializes the app and takes the
 * PickupManager held by PickupComponents, creating it on first use. Its helpers log an outcome and
 * turn it into a WorkManager Result. Subclasses broadcast a pickup or an error and then return
 * success, failure or retry; an IOException or HTTP 5xx maps to retry, and any other HTTP status
 * maps to an error broadcast plus failure.
 */
package com.ralrelix.internal.orders;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.pickup.PickupComponents;
import app.pickup.PickupManager;

import broadcast.PickupBroadcaster;

import com.ralrelix.proguard.Keep;

import core.AppInitializer;
import core.FeatureConfigHolder;

import java.io.IOException;

import logging.Logger;

import network.HttpException;

/**
 * This abstract worker contains common functionality, such as essential fields and access to the Pickup manager.<br/>
 *
 * <br/>
 * <strong>NOTE:</strong>implementations of this class require a public constructor specifying the Context and Parameters
 * <br/>
 */
abstract class AbstractPickupWorker extends Worker implements Keep {
    private static final Logger privateLogger = new Logger(AbstractPickupWorker.class.getName());
    public PickupManager centralPickupManager;

    public AbstractPickupWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        AppInitializer.initialize(appContext);
        PickupComponents pickupComponents = FeatureConfigHolder.getInstance().getPickupComponents();
        // Creates the manager once and stores it on the shared components, so later workers reuse
        // that instance.
        if (pickupComponents.pickupManager == null) {
            pickupComponents.pickupManager = new PickupManager(pickupComponents.applicationContext, pickupComponents);
        }

        this.centralPickupManager = pickupComponents.pickupManager;
    }

    public void emitError(@Nullable InternalPickup pickup, String failureReason) {
        // pickup may be null when no pickup could be decoded; the non-null reason marks the
        // broadcast as an error.
        PickupBroadcaster.emit(this.centralPickupManager.applicationContext, pickup, failureReason);
    }

    public void emitPickup(InternalPickup pickup) {
        // A null reason marks this broadcast as a normal pickup update rather than an error.
        PickupBroadcaster.emit(this.centralPickupManager.applicationContext, pickup, (String)null);
    }

    public Result failure(@NonNull String reason) {
        privateLogger.logError("Worker failed with reason: {}", new Object[]{reason});
        return Result.failure();
    }

    /**
     * A storage error is treated as transient, so the work is retried rather than failed.
     */
    public Result resultForException(InternalPickup pickup, IOException exception) {
        privateLogger.logError("Error persisting pickup {}. Scheduling retry...", new Object[]{pickup.getPickupUuid(), exception});
        return this.retry("Error persisting Pickup " + pickup.getPickupUuid());
    }

    public Result resultForException(InternalPickup pickup, HttpException exception) {
        // Example: 503 falls in the 500–599 range and is retried; 400 or 403 broadcasts an error
        // and fails the work for good.
        if (exception.statusCode >= 500 && exception.statusCode < 600) {
            return this.retry("received HTTP " + exception.statusCode);
        } else {
            this.emitError(pickup, "Failed to communicate with server");
            return this.failure("received HTTP " + exception.statusCode);
        }
    }

    public Result retry(@NonNull String reason) {
        privateLogger.logDebug("Worker retrying with reason {}: ", new Object[]{reason});
        return Result.retry();
    }

    public Result success(@NonNull InternalPickup pickup) {
        privateLogger.logInfo("Worker successfully ran for pickup {}", new Object[]{pickup.getPickupUuid()});
        return Result.success();
    }
}
