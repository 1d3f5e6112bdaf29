/*
 * Builds one broadcast PendingIntent aimed at FusedLocationReceiver and runs location client calls
 * through three nested LocationRequestTask subclasses. Each task gets its context from
 * FeatureConfigHolder, creates a client, fills a request builder with the pending intent or the
 * location request plus a fixed integer, and returns the client's result. LocationRequestTask.call
 * chains LocationContinuation onto that result, which copies each task's requiresPermission into
 * the shared permission flag when the call succeeds.
 */
package location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.os.BuildCompat;

import com.google.android.gms.location.LocationRequest;
import com.qsl.faar.service.location.sensors.playservices.FusedLocationReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import core.FeatureConfigHolder;

import logging.Logger;

public final class FusedLocationUpdater extends LocationTask {
    public static final long INTERVAL_MS = TimeUnit.MINUTES.toMillis(1L);
    public static final Logger logger2 = new Logger(FusedLocationUpdater.class.getName());
    public final PendingIntent pendingIntent;
    public static FusedLocationUpdater instance;

    /**
     * Built with requiresPermission true, so a successful call leaves
     * LocationTask.permissionGranted true.
     */
    public final class RequestUpdatesTask extends LocationRequestTask<df.d_2, Void> {
        public final LocationRequest request;

        public RequestUpdatesTask(LocationRequest request) {
            super(true);
            this.request = request;
        }

        @Override
        public final yf.i_2<Void> createTask() {
            Objects.requireNonNull(logger2);
            Objects.requireNonNull(FusedLocationUpdater.this);
            Context context = FeatureConfigHolder.getInstance().contextHolder.context;
            int unused = qf.i_2.a;
            we.d_2 client = new mf.h_2(context);
            LocationRequest request = this.request;
            // The same PendingIntent is reused here and by the removal task, so both calls refer
            // to the same broadcast target.
            PendingIntent pendingIntent = FusedLocationUpdater.this.pendingIntent;
            xe.n_2.a_2 builder = xe.n_2.a();
            builder.a = new n9.e_2(pendingIntent, request);
            builder.d = 2417;
            // The result is returned unchanged; call() adds the permission bookkeeping.
            return client.c(1, builder.a());
        }
    }

    /**
     * Built with requiresPermission false, so even a successful removal clears the shared
     * permission flag.
     */
    public final class RemoveUpdatesTask extends LocationRequestTask<Void, Void> {

        public RemoveUpdatesTask() {
            super(false);
        }

        @Override
        public final yf.i_2<Void> createTask() {
            Objects.requireNonNull(logger2);
            FusedLocationUpdater instance = Objects.requireNonNull(FusedLocationUpdater.this);
            Context context = FeatureConfigHolder.getInstance().contextHolder.context;
            int unused = qf.i_2.a;
            we.d_2 client = new mf.h_2(context);
            PendingIntent pendingIntent = instance.pendingIntent;
            xe.n_2.a_2 builder = xe.n_2.a();
            builder.a = new mf.d_2(pendingIntent);
            builder.d = 2418;
            return client.c(1, builder.a());
        }
    }

    /**
     * Built with requiresPermission true, like the update request.
     */
    public final class CheckLocationSettingsTask extends LocationRequestTask<Void, df.d_2> {
        public final LocationRequest request;

        public CheckLocationSettingsTask(LocationRequest request) {
            super(true);
            this.request = request;
        }

        @Override
        public final yf.i_2<df.d_2> createTask() {
            Logger tmpLogger = logger2;
            LocationRequest request = this.request;
            // A null request throws NullPointerException here, before any client is created.
            Objects.requireNonNull(request);
            Objects.requireNonNull(tmpLogger);
            List<LocationRequest> locationRequestList = new ArrayList<>();
            if (request != null) {
                locationRequestList.add(request);
            }

            qf.j_2 locationRequest = new qf.j_2(locationRequestList, false, false);
            Objects.requireNonNull(FusedLocationUpdater.this);
            Context context = FeatureConfigHolder.getInstance().contextHolder.context;
            int unused = qf.i_2.a;
            // Uses a different client type than the two update tasks, and passes 0 rather than 1
            // as the first argument to c.
            we.d_2 client = new mf.n_2(context);
            xe.n_2.a_2 builder = xe.n_2.a();
            builder.a = new q1.c_2(locationRequest);
            builder.d = 2426;
            return client.c(0, builder.a());
        }
    }

    /**
     * Because FLAG_CANCEL_CURRENT is set, building another updater cancels any matching
     * PendingIntent with the same request code and target that already exists.
     */
    public FusedLocationUpdater(@NonNull Context context) {
        Logger receiverLogger = FusedLocationReceiver.logger;
        // FLAG_CANCEL_CURRENT, plus FLAG_MUTABLE on Android 12 and later
        this.pendingIntent = PendingIntent.getBroadcast(context, 108666251, new Intent(context, FusedLocationReceiver.class),
                BuildCompat.isAtLeastS() ? 301989888 : 268435456);
    }
}
