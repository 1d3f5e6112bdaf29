/*
 * Turns listener demand into scanner start and stop, and fans each sighting out to the listeners.
 * Listeners live in the inner HistoryListener, a weak observer list whose first-added and
 * last-removed hooks call maybeStartScan and stopScan; onStateChange does the same for state codes
 * 10 and 12. The scanning flag records a start this class issued, so repeated calls neither start
 * twice nor stop an idle scanner. The constructor does not set the scanner field, and
 * maybeStartScan, stopScan and onStateChange return early while it is null. maybeStartScan,
 * stopScan and onSighting synchronize on the manager, so dispatch never interleaves with a start
 * or stop.
 */
package app.sightings;

import com.ralrelix.proximity.core.sighting.Sighting;
import com.ralrelix.proximity.impl.TransmitterInternal;

import app.io.SightingStore;

import app.gimbal.WeakObserverList;

import app.proximity.store.SightingRepository;
import app.proximity.store.TransmitterStore;

import core.AppContainer;

import services.ServiceLocator;

import dispatch.SightingDispatcher;

import sightings.SightingsSettings;

import scan.Scanner;
import scan.ScanEventSource;

import logging.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts and stops scanning on demand and dispatches sightings to the registered listeners.
 */
public final class ProximityManager implements EventType2, ScanEventSource
{
    public static Logger LOG = new Logger( ProximityManager.class.getName() );
    public final SightingStore settings;
    /**
     * Assigned from outside; until then every scan-control path does nothing.
     */
    public Scanner scanner;
    public final SightingDispatcher sightingDispatcher;
    /**
     * Serves both as the listener registry and as the holder of the settings read in onSighting.
     */
    public HistoryListener history;
    /**
     * Set right after scanner.start returns and cleared right after scanner.stop, so it tracks
     * only scans this class started.
     */
    public AtomicBoolean scanning;

    public ProximityManager( SightingRepository sightingRepository, Map triggers )
    {
        // The dispatcher gets this manager as its event source plus a new transmitter store.
        this.sightingDispatcher = new SightingDispatcher( this,
                                                          new TransmitterStore(),
                                                          sightingRepository,
                                                          triggers );
        this.settings = ServiceLocator.getInstance().sightingStore;
        this.history = new HistoryListener( AppContainer.getInstance().sightingsSettings );
        this.scanning = new AtomicBoolean( false );
    }

    /**
     * Start scanning only if there is demand, i.e. at least one listener.
     */
    public synchronized void maybeStartScan()
    {
        if( scanner == null )
        {
            return;
        }

        int size;
        // The count is read while holding history's monitor, so it is not read mid-change by code
        // that locks the list the same way.
        synchronized( history )
        {
            size = history.observers.size();
        }

        // Needs at least one listener and no running scan; if canScan is false nothing changes, so
        // a later call, such as on state 12, can try again.
        if( size > 0 && !scanning.get() )
        {
            if( scanner.canScan() )
            {
                scanner.start();
                scanning.set( true );
            }
        }
    }

    /**
     * Codes other than 10 and 12 are ignored, and nothing happens while no scanner is assigned.
     */
    @Override
    public void onStateChange( int state )
    {
        if( scanner == null )
        {
            return;
        }

        // 10: Bluetooth off, 12: Bluetooth on
        if( state == 10 )
        {
            stopScan();
        }
        else if( state == 12 )
        {
            maybeStartScan();
        }
    }

    /**
     * Dispatches a sighting to all registered listeners.
     *
     * @param s the {@link Sighting}.
     * @param t the sighted {@link TransmitterInternal}.
     */
    public synchronized void onSighting( Sighting s, TransmitterInternal t )
    {
        // A temperature of exactly -70 is overwritten with Integer.MAX_VALUE on the transmitter
        // itself, before logging and before any listener sees it.
        if( t.getTemperature() == -70 )
        {
            t.setTemperature( Integer.MAX_VALUE );
        }

        SightingsSettings state = history.state;
        if( state.enabled && state.logSightings )
        {
            // When both thresholds are null, each prints as ANY; if only one is set, the other
            // prints as null.
            if( state.rssiConfig.getArrivalRssi() == null && state.rssiConfig.getDepartureRssi() == null )
            {
                SightingsSettings.LOG.delegate.log( "Sighted '{}' with RSSI [{}]. Configured Arrival RSSI [{}], configured Departure RSSI [{}]",
                                                    new Object[]{ t.getName(), s.getRssi(), "ANY", "ANY" } );
            }
            else
            {
                SightingsSettings.LOG.delegate.log( "Sighted '{}' with RSSI [{}]. Configured Arrival RSSI [{}], configured Departure RSSI [{}]",
                                                    new Object[]{ t.getName(),
                                                                  s.getRssi(),
                                                                  state.rssiConfig.getArrivalRssi(),
                                                                  state.rssiConfig.getDepartureRssi() } );
            }
        }

        // Listeners run while this method holds the manager lock; Java monitors are reentrant, so
        // a listener may call stopScan or maybeStartScan on this manager from the same thread
        // without blocking.
        Iterator<SightingListener> iterator = history.iterator();
        while( iterator.hasNext() )
        {
            SightingListener listener = iterator.next();
            try
            {
                listener.onSighting( s, t );
            }
            catch( Exception e )
            {
                // a failing listener must not stop the others
            }
        }
    }

    /**
     * Stops scanning if it is running.
     */
    public synchronized void stopScan()
    {
        if( scanner == null )
        {
            return;
        }

        // A stop only follows a start this class made; otherwise the call does nothing.
        if( scanning.get() )
        {
            scanner.stop();
            scanning.set( false );
        }
    }

    /**
     * Listen for changes in order to initiate and kill scan processes as necessary.
     */
    public final class HistoryListener extends WeakObserverList<SightingListener>
    {
        /**
         * Read on every sighting; changes only when this field is reassigned.
         */
        public SightingsSettings state;

        public HistoryListener( final SightingsSettings state )
        {
            this.state = state;
        }

        @Override
        public void onFirstObserverAdded()
        {
            // maybeStartScan rechecks the count and the scanning flag, so an extra call is
            // harmless.
            maybeStartScan();
        }

        @Override
        public void onLastObserverRemoved()
        {
            // stopScan does nothing unless a scan this class started is running.
            stopScan();
        }

    }
}
