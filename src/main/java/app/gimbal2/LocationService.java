/*
 * Base for a foreground service that, once bound with location permission, requests location
 * updates from a fused location client and passes them on to listeners through one
 * ListenerDispatcher. onCreate builds the client and the listener list. onBind checks permissions,
 * promotes the service to the foreground with the subclass's notification, and registers the
 * dispatcher. onUnbind clears the listeners and removes the dispatcher's registration. The
 * listener field records whether updates are registered, so a second bind does not register again
 * and an unbind with no registration skips removal.
 */
package app.gimbal2;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.WorkSource;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.TimeUnit;

import apiclient.BaseClient;
import apiinternal.ClientCore;
import apiinternal.ClientMessage;
import apiinternal.RegisterTask;
import apiinternal.RegistrationBuilder;
import apiinternal.RegistrationCall;
import apiinternal.TaskListenerRegistry;
import apiinternal.TaskPair;
import apiinternal.UnregisterTask;
import app.beacon.BeaconSightingParser;
import callbacks.SuccessListener;
import common.Preconditions;
import location2.ListenerHolder;
import fusedlocation.LocationClient;
import location2.RequestUpdatesCall;
import locationapi.Constants;
import locationapi.LocationCallbackListener;
import logging.LogWrapper;
import logging.Logger;
import app.profile.CameraResultCallback;
import tasks.Executor;
import tasks.Executors;
import tasks.ListenerRef;
import tasks.Task;
import util.weak.WeakList;

public abstract class LocationService extends Service {
    public static final Logger traceLogger =
            new Logger(LocationService.class.getName());
    public static final LogWrapper logger =
            new LogWrapper(LocationService.class.getName());

    /**
     * Subclasses supply the id and the notification that onBind passes to startForeground.
     */
    public abstract int getNotificationId();
    public abstract @NonNull Notification createNotification();

    //-------------------------------------------------------------------------
    // Service
    //-------------------------------------------------------------------------

    public LocationClient locationClient;
    /**
     * Non-null while the dispatcher is registered for updates; onBind sets it and onUnbind sets it
     * back to null.
     */
    public LocationCallbackListener listener;
    /**
     * The list that ListenerDispatcher forwards each callback to; onUnbind empties it.
     */
    public WeakList<LocationCallbackListener> listeners;

    public final class LocalBinder extends Binder {
    }

    /**
     * Creates the client and listener list that onBind and onUnbind both rely on.
     */
    @Override
    @CallSuper
    public final void onCreate() {
        int version = Constants.VERSION;
        locationClient = new LocationClient(this);
        listeners = new WeakList<LocationCallbackListener>();
    }

    @Override
    @CallSuper
    public final IBinder onBind(Intent intent) {
        // Returns null, so no binder is handed out and nothing starts, when fine location is not
        // granted or, on Android P and later, the foreground service permission is not granted; a
        // check result of 0 means granted.
        final boolean hasFineLocation = ContextCompat.checkSelfPermission(this,
                "android.permission.ACCESS_FINE_LOCATION") == 0;
        if (!hasFineLocation || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                ContextCompat.checkSelfPermission(this,
                        "android.permission.FOREGROUND_SERVICE") != 0)) {
            return null;
        }
        final Notification notification = createNotification();
        // From Android Q the three-argument startForeground is used to pass a service type flag;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final int locationServiceFlag = 8;
            startForeground(getNotificationId(), notification, locationServiceFlag);
        } else {
            startForeground(getNotificationId(), notification);
        }
        // A dispatcher is built on every bind, but it is kept and registered only when no listener
        // is registered yet.
        ListenerDispatcher dispatcher = new ListenerDispatcher(this);
        if (listener == null) {
            listener = dispatcher;
            LocationClient client = locationClient;
            // The interval, fastest interval and priority given here are overwritten just below,
            // so the request ends up asking for 1-second updates at priority 100.
            LocationRequest locationRequest = new LocationRequest(
                    102 /* balanced power accuracy */,
                    3600000L /*1 hour*/,
                    TimeUnit.MINUTES.toMillis(10L),
                    0,
                    Long.MAX_VALUE,
                    Long.MAX_VALUE,
                    Integer.MAX_VALUE,
                    0f,
                    true,
                    TimeUnit.HOURS.toMillis(1L),
                    0,
                    0,
                    null,
                    false,
                    new WorkSource(),
                    null);
            locationRequest.setInterval(TimeUnit.SECONDS.toMillis(1L));
            locationRequest.setFastestInterval(TimeUnit.SECONDS.toMillis(1L));
            locationRequest.setPriority(100);
            LocationCallbackListener callback = listener;
            // Callbacks are delivered on the main looper; the current thread's looper is used only
            // if the main looper is null, and a null fallback throws.
            Looper looper = Looper.getMainLooper();
            if (looper == null) {
                looper = Looper.myLooper();
                Preconditions.checkNotNull(looper, "invalid null looper");
            }
            String simpleName = LocationCallbackListener.class.getSimpleName();
            // Rejects a null callback before it is placed in the registry.
            Preconditions.checkNotNull(callback, "Listener must not be null");
            TaskListenerRegistry taskListenerRegistry =
                    new TaskListenerRegistry(looper, callback, simpleName);
            ListenerHolder listenerHolder = new ListenerHolder(client,
                    taskListenerRegistry);
            RequestUpdatesCall requestUpdatesCall =
                    new RequestUpdatesCall(listenerHolder, locationRequest);
            // The builder ties the update call, holder and registry to request code 2436, and the
            // same builder feeds both the register task and the unregister task.
            RegistrationBuilder registrationBuilder = new RegistrationBuilder();
            registrationBuilder.call = requestUpdatesCall;
            registrationBuilder.holder = listenerHolder;
            registrationBuilder.registry = taskListenerRegistry;
            final int locations = 2436;
            registrationBuilder.requestCode = locations;
            TaskListenerRegistry.ListenerRegistration registration =
                    taskListenerRegistry.registration;
            Preconditions.checkNotNull(registration, "Key must not be null");
            RegisterTask registerTask = new RegisterTask(registrationBuilder,
                    registrationBuilder.registry, registrationBuilder.requestCode);
            UnregisterTask unregisterTask = new UnregisterTask(registrationBuilder,
                    registration);
            // Throws if the registry's registration has already been released, before anything is
            // registered with the client core.
            Preconditions.checkNotNull(registrationBuilder.registry.registration,
                    "Listener has already been released.");
            ClientCore clientCore = client.core;
            ListenerRef ref = new ListenerRef();
            // registerListener receives ref, whose task is read below so success and failure
            // listeners can be attached to it.
            clientCore.registerListener(ref, registrationBuilder.requestCode, client);
            TaskPair pair = new TaskPair(registerTask, unregisterTask);
            RegistrationCall registrationCall =
                    new RegistrationCall(pair, ref);
            Handler handler = clientCore.handler;
            // The registration is posted to the client core's handler as message 8 with the next
            // request id, so it runs later on that handler and its outcome is reported through
            // ref.task.
            handler.sendMessage(handler.obtainMessage(8,
                    new ClientMessage(registrationCall, clientCore.requestIds.get(),
                            client)));
            Task task = ref.task;
            SuccessListener successListener = SuccessListener.INSTANCE;
            Executor executor = Executors.mainExecutor;
            task.addOnSuccessListener(executor, successListener);
            // Registration failures are reported to CameraResultCallback on the main executor.
            task.addOnFailureListener(executor, new CameraResultCallback(this));
        }
        // A new LocalBinder is returned on every accepted bind, even when updates were already
        // registered.
        return new LocalBinder();
    }

    @Override
    @CallSuper
    public final boolean onUnbind(Intent intent) {
        // The listeners are cleared before the registration is removed, so the dispatcher has
        // nothing to forward to for any callbacks that arrive during removal.
        WeakList<LocationCallbackListener> listeners = this.listeners;
        synchronized (listeners) {
            synchronized (listeners) {
                synchronized (listeners) {
                    if (listeners.refs.size() > 0) {
                        listeners.refs.clear();
                    }
                }
            }
        }
        // Removal happens only if a dispatcher is registered. The removal key is rebuilt from the
        // same callback and type name that were used when registering.
        if (listener != null) {
            BaseClient client = locationClient;
            LocationCallbackListener callback = listener;
            String simpleName = LocationCallbackListener.class.getSimpleName();
            Preconditions.checkNotNull(callback, "Listener must not be null");
            Preconditions.checkNotEmpty(simpleName,
                    "Listener type must not be empty");
            TaskListenerRegistry.ListenerRegistration registration =
                    new TaskListenerRegistry.ListenerRegistration(callback, simpleName);
            final int location = 2418;
            // Removal uses request code 2418. The completion listener runs directly on the
            // completing thread through Runnable::run, and the task's result is then read and
            // closed.
            client.removeListener(registration, location)
                    .addOnCompleteListener(Runnable::run, BeaconSightingParser.INSTANCE)
                    .getResult()
                    .close();
            // Setting listener to null lets a later bind register the updates again.
            listener = null;
        }
        // Returning false means the service does not ask for onRebind on later binds.
        return false;
    }
}
