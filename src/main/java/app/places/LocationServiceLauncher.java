/*
 * Decides whether the foreground location service may start, and supplies the binding callback
 * that attaches a location listener to it. checkPreconditions tests in turn that a service class
 * was found, that fine location access is granted, and that the foreground-service permission is
 * granted. It logs the first failing reason and returns false. ForegroundConnection, once bound,
 * adds its listener to the running service's listeners.
 */
package app.places;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import app.gimbal2.LocationService;

import java.util.HashSet;

import logging.LogWrapper;
import logging.Logger;
import callbacks.LocationCallbackListener;

/**
 * Checks the preconditions for starting the foreground {@link LocationService} and
 * connects location listeners to it.
 */
public final class LocationServiceLauncher {

    public static final LogWrapper log = new LogWrapper(LocationServiceLauncher.class.getName());
    public static final Logger connectionLog = new Logger(LocationServiceLauncher.class.getName());

    @VisibleForTesting
    public final HashSet<ForegroundConnection> connections = new HashSet<>();

    public static LocationServiceLauncher instance;

    @SuppressWarnings("RedundantIfStatement")
    public final boolean checkPreconditions(Context context,
                                            @SuppressWarnings("SameParameterValue") Class<?> serviceClass) {
        // A null class stands for no enabled service subclass found in the manifest. It is checked
        // before any permission lookup.
        if (serviceClass == null) {
            log.delegate.log("Unable to start Foreground Location Monitoring Service -- Could not find enabled ForegroundLocationService subclass in manifest");
            return false;
        }

        int fineLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            log.delegate.log("Unable to start Foreground Location Monitoring Service -- ACCESS_FINE_LOCATION permission not granted by user");
            return false;
        }

        // This is checked after fine location, so a missing location grant is the reason reported
        // when both are absent.
        int foregroundPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.FOREGROUND_SERVICE);
        if (foregroundPermission != PackageManager.PERMISSION_GRANTED) {
            log.delegate.log("Unable to start Foreground Location Monitoring Service -- FOREGROUND_SERVICE permission not specified in manifest");
            return false;
        }

        return true;
    }

    /** Registers a location listener with the {@link LocationService} once it is bound. */
    public static final class ForegroundConnection implements ServiceConnection {

        public final LocationCallbackListener listener;

        /**
         * This listener is the one registered when the service binds.
         */
        public ForegroundConnection(@NonNull LocationCallbackListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            // We've bound to LocalService, cast the IBinder and get LocalService instance
            LocationService.LocalBinder binder = (LocationService.LocalBinder) service;
            // The listener is added each time the service connects, to the service instance that
            // the binder returns.
            binder.getService().listeners.addListener(listener);
        }

        @Override
        public final void onServiceDisconnected(ComponentName arg0) {
        }
    }
}
