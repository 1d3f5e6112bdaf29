/*
 * Lazily creates one manager that holds CoreServices, its location services and the bootstrap's
 * location source, and defines PlaceEventHandler to pass place and location events to a
 * VisitListener. The handler registers itself with a location source when it is built. It turns
 * each callback into a Message whose what code names the event, and handleMessage converts
 * internal events into public Place and Visit objects before calling the listener. Because every
 * event goes through sendMessage, listener calls run on the looper of the thread that created the
 * handler. The listener is held only weakly, so once it is collected, further events are silently
 * dropped.
 */
package app.gimbal2;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import com.ralrelix.android.BeaconSighting;
import com.ralrelix.android.Place;
import com.ralrelix.android.Visit;
import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.internal.location.services.LocationServices;
import com.ralrelix.internal.places.InternalPlace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import bootstrap.Bootstrap;
import core.CoreServices;
import app.beacon3.FeatureConfigHolder;
import geofence.FixListener;
import app.geofence.LocationFix;
import app.geofence.LocationSource;
import logging.Logger;
import app.places.PlaceMapper;
import app.places.VisitMapper;
import places.LocationUpdate;
import places.PlaceEventListener;
import device.support.TypeKey;

/**
 * Lifecycle management for Gimbal places subsystem.
 */
public final class PlaceManager {
    public static final Logger logger =
            new Logger(PlaceManager.class.getName());

    public static PlaceManager instance;
    /**
     * Keys in a WeakHashMap are held weakly, so an entry disappears once its key is collected.
     */
    public WeakHashMap visitListeners = new WeakHashMap();
    public CoreServices core;
    public LocationServices locationService;
    public LocationSource eventBus;

    /**
     * References to the location services and the location source are copied once, at
     * construction.
     */
    public PlaceManager() {
        Bootstrap bootstrap = Bootstrap.getInstance();
        core = CoreServices.getInstance();
        FeatureConfigHolder featureConfigHolder = FeatureConfigHolder.getInstance();
        locationService = core.locationServices;
        eventBus = bootstrap.locationSource;
    }

    /**
     * Synchronized, so concurrent first calls build only one manager. Unlike
     * EstablishedLocationsManager.getInstance, a constructor exception is not caught and reaches
     * the caller.
     */
    public synchronized static PlaceManager getInstance() {
        if (instance == null) {
            instance = new PlaceManager();
        }
        return instance;
    }

    public final class PlaceEventHandler extends Handler implements PlaceEventListener, FixListener {
        /**
         * Held weakly, so this handler does not keep the listener alive; every message checks it
         * again before use.
         */
        public final WeakReference<VisitListener> listenerRef;

        public PlaceEventHandler(VisitListener listener, LocationSource source) {
            listenerRef = new WeakReference<VisitListener>(listener);
            // Registers this handler as the given source's listener, so that source's fix
            // callbacks reach onLocationFix.
            source.setListener(this);
        }

        /**
         * Message codes shared by the posting methods and handleMessage are 0 exit, 1 entry, 2
         * location update, 3 fix and 4 dwell; both sides must use the same values.
         */
        @Override
        public final void onLocationFix(LocationFix fix) {
            Message msg = Message.obtain();
            msg.what = 3;
            msg.obj = fix;
            sendMessage(msg);
        }

        @Override
        public final void onLocationUpdate(LocationUpdate update) {
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = update;
            sendMessage(msg);
        }

        @Override
        public final void onPlaceDwell(InternalPlaceEvent event) {
            Message msg = Message.obtain();
            msg.what = 4;
            msg.obj = event;
            sendMessage(msg);
        }

        @Override
        public final void onPlaceEntry(InternalPlaceEvent event) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = event;
            sendMessage(msg);
        }

        @Override
        public final void onPlaceExit(InternalPlaceEvent event) {
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = event;
            sendMessage(msg);
        }

        @Override
        public final void handleMessage(Message msg) {
            // Messages arriving after the listener has been collected are dropped, and codes
            // outside 0 to 4 fall to the default case and are ignored.
            VisitListener listener = listenerRef.get();
            if (listener != null) {
                switch (msg.what) {
                    case 0: {
                        final InternalPlaceEvent event =
                                (InternalPlaceEvent) msg.obj;
                        // The reference is read again before use, and the case returns early if it
                        // has been cleared since the outer check.
                        listener = listenerRef.get();
                        if (listener == null) {
                            return;
                        }

                        // The internal place is mapped to a public Place, and the Visit is built
                        // from that Place and the event before onVisitEnd is called.
                        InternalPlace place = event.getInternalPlace();
                        Place p = PlaceMapper.toPlace(place);
                        Visit v = VisitMapper.toVisit(p, event);
                        listener.onVisitEnd(v);
                        p.getName();
                        event.getPlaceId();
                        return;
                    }
                    case 1: {
                        InternalPlaceEvent event =
                                (InternalPlaceEvent) msg.obj;
                        listener = listenerRef.get();
                        if (listener == null) {
                            return;
                        }

                        InternalPlace place = event.getInternalPlace();
                        Place p = PlaceMapper.toPlace(place);
                        Visit v = VisitMapper.toVisit(p, event);
                        listener.onVisitStart(v);
                        p.getName();
                        place.getName();
                        event.getPlaceId();
                        return;
                    }
                    case 2: {
                        LocationUpdate update = (LocationUpdate) msg.obj;
                        listener = listenerRef.get();
                        if (listener != null) {
                            // Builds one Visit per place, in iterator order; an update with no
                            // places passes an empty list.
                            Iterator<InternalPlace> places = update.places;
                            ArrayList<Visit> visits = new ArrayList<Visit>();
                            while (places.hasNext()) {
                                InternalPlace place = places.next();
                                Place p = PlaceMapper.toPlace(place);
                                Visit v = new Visit();
                                // populate the visit's private fields by name
                                TypeKey<Visit> setter = VisitMapper.visitSetter;
                                setter.set(v, "place", p);
                                // Times are copied in milliseconds straight from the internal
                                // place, and the field names given to the setter must match the
                                // Visit fields it writes.
                                setter.set(v, "arrivalTimeInMillis", place.getEntryTimeMillis());
                                setter.set(v, "departureTimeInMillis", place.getExitTimeMillis());
                                setter.set(v, "visitID", place.getVisitID());
                                visits.add(v);
                            }

                            BeaconSighting bs = update.sighting;
                            bs.getBeacon().getIdentifier();
                            listener.onBeaconSighting(bs, visits);
                        }
                        return;
                    }
                    case 3: {
                        LocationFix fix = (LocationFix) msg.obj;
                        listener = listenerRef.get();
                        if (listener != null) {
                            // The Location carries only latitude, longitude and accuracy from the
                            // fix, under the provider name shown; its time and other fields keep
                            // their defaults.
                            Location l = new Location("gimbal");
                            l.setLatitude(fix.latitude);
                            l.setLongitude(fix.longitude);
                            l.setAccuracy(fix.accuracy);
                            listener.onLocationDetected(l);
                        }
                        return;
                    }
                    case 4: {
                        InternalPlaceEvent event =
                                (InternalPlaceEvent) msg.obj;
                        listener = listenerRef.get();
                        if (listener != null) {
                            InternalPlace place = event.getInternalPlace();
                            Place p = PlaceMapper.toPlace(place);
                            Visit v = VisitMapper.toVisit(p, event);
                            // onVisitDwell is called only when the place has a positive entry
                            // delay; with a delay of 0 the event is dropped.
                            long dwell = event.getInternalPlace().getEntryDelayInSeconds();
                            if (dwell > 0) {
                                // Integer division turns milliseconds into whole seconds, so a
                                // dwell of 90500 ms is reported as 90.
                                long dwellInSecs = v.getDwellTimeInMillis() / 1000;
                                listener.onVisitDwell(v, dwellInSecs);
                            }

                            p.getName();
                            event.getPlaceId();
                        }
                        return;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
