/*
 * Base for location operations that share one static permission flag. A LocationRequestTask's call
 * first checks location permission through FeatureConfigHolder, then creates the concrete task and
 * chains a LocationContinuation onto it. A missing permission, or any exception while creating the
 * task, clears the flag and returns yf.l_2.d applied to the error instead of throwing.
 * isPermissionGranted reports the flag, forcing it to false once permission is no longer held.
 */
package location;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.Callable;

import core.FeatureConfigHolder;

import logging.Logger;

import location2.l_2;

public abstract class LocationTask {
    public static final Logger logger = new Logger(LocationTask.class.getName());
    /**
     * Static, so every LocationTask and every nested task reads and writes the same value.
     */
    public static boolean permissionGranted;

    public final qf.d_2 createClient() {
        Context context = FeatureConfigHolder.getInstance().contextHolder.context;
        int unused = qf.i_2.a;
        return new l_2(context);
    }

    public final synchronized boolean isPermissionGranted() {
        // Losing permission clears the flag; holding permission keeps the previous value and does
        // not set it true by itself.
        LocationTask.permissionGranted = FeatureConfigHolder.getInstance().permissionChecker.hasLocationPermission() ? LocationTask.permissionGranted : false;

        return LocationTask.permissionGranted;
    }

    public abstract class LocationRequestTask<I, O> implements Callable<yf.i_2<O>>, yf.a_2 {
        public final boolean requiresPermission;

        public LocationRequestTask(boolean requiresPermission) {
            this.requiresPermission = requiresPermission;
        }

        public abstract yf.i_2<O> createTask();

        /**
         * Unwraps one level: an Exception cause is reported in place of the failure, while a null
         * or non-Exception cause leaves the failure itself.
         */
        public yf.i_2<O> handleFailure(yf.g failure) {
            Exception cause = failure;
            if (failure.getCause() instanceof Exception) {
                cause = (Exception) failure.getCause();
            }

            Objects.requireNonNull(LocationTask.this);
            return yf.l_2.d(cause);
        }

        @Override
        public final yf.i_2<O> call() {
            Objects.requireNonNull(LocationTask.this);
            if (FeatureConfigHolder.getInstance().permissionChecker.hasLocationPermission()) {
                try {
                    // The continuation is bound to this task so it can read requiresPermission and
                    // call handleFailure.
                    return this.createTask().j(new LocationContinuation(this));
                } catch (SecurityException e) {
                    Objects.requireNonNull(LocationTask.logger);
                    LocationTask.permissionGranted = false;
                    Objects.requireNonNull(LocationTask.this);
                    return yf.l_2.d(e);
                } catch (Exception e) {
                    Objects.requireNonNull(LocationTask.logger);
                    LocationTask.permissionGranted = false;
                    Objects.requireNonNull(LocationTask.this);
                    return yf.l_2.d(e);
                }
            } else {
                Logger tmpLogger = LocationTask.logger;
                Objects.requireNonNull(tmpLogger);
                LocationTask.permissionGranted = false;
                IllegalStateException error = new IllegalStateException("Location permission not granted");
                Objects.requireNonNull(LocationTask.this);
                return yf.l_2.d(error);
            }
        }

        /**
         * Lets a task serve as a continuation: if l() on the prior task throws, call() is skipped
         * and the exception propagates.
         */
        @Override
        public final Object d(@NonNull yf.i_2 task) {
            task.l();
            return this.call();
        }
    }
}
