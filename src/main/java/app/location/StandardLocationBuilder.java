/*
 * Builds the whole location graph in its constructor: shared storage and clock, settings, Wi-Fi
 * and beacon scanning, history buffers, the location updater and resolver, the AttendeeListAdapter
 * pipeline, the ordered hook list, the processor chain with its LocationChainHandler, and a Ringer
 * plus ScanController driving it. The hooks are created before the Ringer, which itself needs the
 * chain, so their handles are assigned afterwards. start and stop then run config, places scanner,
 * session manager and sync controller in the same order, and createLocationProvider returns a
 * fresh NetworkLocationProvider over the current location on each call.
 */
package app.location;

import android.content.Context;
import android.net.wifi.WifiManager;

import beacons.BeaconHook;
import bluetooth.BeaconTracker;
import bluetooth.BluetoothMonitor;
import configuration.ListenerRegistry;
import app.gimbal.ServiceConfig;
import app.gimbal.UserSession;
import core.LocationSource;
import events.ConfigChangeListener;
import geofence.ListenerHook;
import geofence.LocationBuilder;
import geofence.LocationChain;
import geofence.LocationProvider;
import history.HistoryBuffer;
import history.HistoryHook;
import history.HistoryNotifier;
import history.HistoryRecorder;
import history.UpdaterHook;
import persistence.Storage;
import persistence.StorageReader;
import persistence.StorageWriter;
import places.PlacesController;
import platform.LocationManagerProvider;
import publishing.DefaultLocationPublisher;
import publishing.LocationPublisher;
import app.quiet.QuietHoursGate;
import request.DefaultRequestContext;
import request.RequestContext;
import scanning.PlacesScanner;
import scheduling.WakeScheduler;
import session.SessionManager;
import settings.ServiceSettings;
import store.LocationStore;
import support.GmsCore;
import device.support.PermissionChecker;
import sync.SyncController;
import tasks.TaskExecutor;
import time.DeviceClock;
import tracking.CurrentLocation;
import tracking.LocationAccess;
import tracking.LocationHolder;
import tracking.LocationResolver;
import tracking.LocationUpdater;
import tracking.ProviderMonitor;
import tracking.ScanPolicy;
import tracking.UpdateDispatcher;
import tracking.WifiScanner;

import java.util.ArrayList;

public final class StandardLocationBuilder implements LocationBuilder {

    /**
     * One adapter serves as the chain's evaluator, the last hook, and the filter inside
     * MotionThrottle, HistoryHook, ServiceStateHook and ConfigChangeListener.
     */
    public AttendeeListAdapter pipeline;
    public CurrentLocation currentLocation;
    public final LocationChainHandler locationChain;
    public PermissionChecker permissionChecker;
    public ServiceSettings config;
    public ScanController scanController;
    public LocationUpdater locationUpdater;
    public LocationManagerProvider locationManagerProvider;
    public PlacesScanner placesScanner;
    public SessionManager sessionManager;
    public SyncController syncController;


    /**
     * Construct a new builder
     */
    public StandardLocationBuilder(
        Context context,
        BluetoothMonitor bluetooth,
        PlacesController placesController,
        LocationPublisher locationpublisher,
        TaskExecutor taskExector,
        UserSession session,
        ServiceConfig userDb,
        PermissionChecker permissionChecker,
        LocationManagerProvider locationManagerProvider,
        GmsCore gmsCore
    ) {
        this.permissionChecker = permissionChecker;
        this.locationManagerProvider = locationManagerProvider;

        // This clock instance is passed to most of the components built here and to the
        // CycleTimer, so they all read the same time source.
        DeviceClock threads = new DeviceClock();

        // A single Storage backs the location store, both history buffers, the history recorder,
        // the resolver and the Wi-Fi scan hook.
        Storage storage = new Storage();
        StorageReader locationStorageReader = new StorageReader(storage);
        StorageWriter locationStorageStorer = new StorageWriter(storage);
        LocationStore storageLocationAccessor = new LocationStore(locationStorageReader, locationStorageStorer);

        // The holder gets its own LocationAccess; the resolver receives a second instance built
        // from the same provider and permission checker.
        LocationHolder locationHolder = new LocationHolder(
            new LocationAccess(
                locationManagerProvider,
                permissionChecker
            )
        );

        config = new ServiceSettings(
            context,
            session
        );

        WifiManager wifi = locationManagerProvider.getWifiManager();
        WifiScanner wifiScanner = new WifiScanner(wifi);
        ProviderMonitor providerMonitor = new ProviderMonitor(locationManagerProvider);

        // This request context is shared by the beacon locator, resolver, Ringer and processor
        // chain, where it becomes the input every hook's accepts receives.
        RequestContext requestContext = new RequestContext(
            bluetooth,
            context,
            userDb);

        DefaultRequestContext previousContext = new DefaultRequestContext();

        BeaconLocator beaconLocator = new BeaconLocator(
            providerMonitor,
            bluetooth,
            requestContext);

        WakeScheduler listener = new WakeScheduler(
            context,
            threads,
            locationManagerProvider);

        BeaconTracker beaconTracker = new BeaconTracker(threads);

        UpdateDispatcher updateListener = new UpdateDispatcher(threads);
        // Two separate history buffers are registered with the update dispatcher: this one feeds
        // the resolver, while history below feeds the recorder, the hooks and the current location
        // listeners.
        HistoryBuffer resolverHistory = new HistoryBuffer(
            threads,
            storage);
        updateListener.register(resolverHistory);

        HistoryBuffer history = new HistoryBuffer(
            threads,
            storage);
        updateListener.register(history);

        HistoryRecorder historyRecorder = new HistoryRecorder(
            threads,
            history,
            storage,
            userDb);

        locationUpdater = new LocationUpdater(
            threads,
            storageLocationAccessor,
            historyRecorder,
            placesController,
            locationpublisher,
            gmsCore,
            session
        );
        // The updater is the third receiver on the update dispatcher and is also added as a
        // current location listener near the end.
        updateListener.register(locationUpdater);

        WifiCounter wifiCounter = new WifiCounter(wifiScanner);
        // Wi-Fi is the only Countable handed to the resolver.
        ArrayList<Countable> counters = new ArrayList<>();
        counters.add(wifiCounter);

        GmsEngine gmsEngine = new GmsEngine(context);
        RadiusCalculator radiusCalculator = new RadiusCalculator(storageLocationAccessor, userDb);

        LocationAccess locationAccess = new LocationAccess(
            this.locationManagerProvider,
            this.permissionChecker);

        LocationResolver resolver = new LocationResolver(
            locationAccess,
            storage,
            beaconLocator,
            threads,
            counters,
            beaconTracker,
            resolverHistory,
            requestContext);

        currentLocation = new CurrentLocation(resolver);
        currentLocation.addListener(history);

        pipeline = new AttendeeListAdapter(
            radiusCalculator,
            currentLocation,
            gmsEngine,
            threads,
            storageLocationAccessor,
            locationpublisher,
            gmsCore,
            session);

        MotionThrottle motionThrottle = new MotionThrottle(this.config, pipeline);

        WifiScanHook wifiScanHook = new WifiScanHook(
            wifiScanner,
            updateListener,
            new ScanPolicy(),
            storage,
            this.locationUpdater,
            threads);
        currentLocation.addListener(wifiScanHook);

        UpdaterHook updaterHook = new UpdaterHook(this.locationUpdater);
        HistoryHook historyHook = new HistoryHook(history, pipeline);
        ServiceStateHook serviceStateHook = new ServiceStateHook(pipeline, gmsCore, session);
        QuietHoursGate quietHoursGate = new QuietHoursGate(threads, this.config);
        BeaconHook beaconHook = new BeaconHook(beaconTracker);
        HistoryNotifier historyNotifier = new HistoryNotifier(history);
        AppServices appServices = new AppServices(
            permissionChecker,
            gmsCore);

        // This order is the run order of runCycle: if motionThrottle declines, historyNotifier,
        // updaterHook, wifiScanHook and pipeline get no accepts call for that cycle, while
        // processReverse still reaches all of them from pipeline back to appServices.
        ArrayList<ListenerHook> hooks = new ArrayList<>();
        hooks.add(appServices);
        hooks.add(serviceStateHook);
        hooks.add(historyHook);
        hooks.add(beaconHook);
        hooks.add(quietHoursGate);
        hooks.add(motionThrottle);
        hooks.add(historyNotifier);
        hooks.add(updaterHook);
        hooks.add(wifiScanHook);
        hooks.add(pipeline);

        CycleTimer cycleTimer = new CycleTimer(threads);
        ProcessorChain processorChain = new ProcessorChain(
            hooks,
            pipeline,
            cycleTimer,
            requestContext,
            previousContext);
        this.locationChain = new LocationChainHandler(processorChain);

        // The Ringer is built after the chain handler because it takes the handler as its first
        // argument.
        Ringer ringer = new Ringer(
            this.locationChain,
            locationHolder,
            taskExector,
            listener,
            threads,
            requestContext,
            locationManagerProvider);

        // The same ScanController is kept in this field and as the handler's scan control, and is
        // later given to the publisher and the places scanner.
        this.locationChain.state = this.scanController = new ScanController(
            context,
            ringer,
            locationHolder,
            userDb);

        // These hooks were built before the Ringer existed, so their handles are filled in here;
        // MotionThrottle casts next to Ringer when applying quiet hours.
        serviceStateHook.handle = ringer;
        updaterHook.handle = ringer;
        motionThrottle.next = ringer;
        quietHoursGate.notifier = ringer;
        beaconHook.handle = ringer;
        historyNotifier.handle = ringer;

        // The publisher argument must be both a ListenerRegistry and a DefaultLocationPublisher,
        // since it is cast to each.
        ConfigChangeListener configListener = new ConfigChangeListener(pipeline, serviceStateHook);
        ((ListenerRegistry) locationpublisher).addListener(configListener);

        ((DefaultLocationPublisher) locationpublisher).scanController = this.scanController;

        this.currentLocation.addListener(this.locationUpdater);

        // Created after the ScanController because it takes it as an argument.
        placesScanner = new PlacesScanner(session, context, this.scanController);
        sessionManager = new SessionManager(
            session,
            context);
        syncController = new SyncController(
            ringer,
            session,
            context,
            this.locationManagerProvider);
    }

    @Override
    public final void start() {
        // stop uses the same order as start rather than reversing it.
        this.config.start();
        placesScanner.start();
        this.sessionManager.start();
        syncController.start();
    }


    @Override
    public final void stop() {
        config.stop();
        this.placesScanner.stop();
        sessionManager.stop();
        this.syncController.stop();
    }


    @Override
    public final LocationProvider createLocationProvider() {
        // Each call creates a new provider, so a location set on one is not seen by another.
        return new NetworkLocationProvider(
            currentLocation,
            locationManagerProvider,
            permissionChecker
        );
    }

    @Override
    public final LocationChain getLocationChain() {
        return this.locationChain;
    }

    @Override
    public final LocationSource getCurrentLocation() {
        CurrentLocation current = this.currentLocation;
        // The field is public and not final, so it is checked again even though the constructor
        // always assigns it.
        if (current == null) {
            throw new IllegalStateException(
                "Current Location must be initialized when GimbalLocationBuilder is created");
        } else {
            return current;
        }
    }

}
