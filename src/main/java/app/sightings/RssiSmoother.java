/*
 * Keeps one SightingHistory per serviceId, created on first use, and folds each reading into it:
 * raw timestamped samples and smoothed values both live in the history, and the result is the
 * integer mean of the smoothed values. Readings are held as thousandths, so the mean loses less to
 * integer division before the final divide. A jump of 5 or more from the last accepted value is
 * replaced by that value until three such jumps arrive in a row, which then become the new level.
 * A gap of 2000 ms since the last sample restarts the series.
 */
package app.sightings;

import java.util.ArrayList;
import java.util.HashMap;

import util.weak.Clock;

import app.gimbal.ServiceConfig;

/**
 * Smooths RSSI readings per service id with a short moving average.
 */


public final class RssiSmoother
{

    public Clock clock = null;
    public ServiceConfig config = null;
    /**
     * Entries are added and never removed; the map lock covers only lookup, and each history has
     * its own lock for updates, so different services do not block each other.
     */
    public HashMap<String, SightingHistory> windows;

    public RssiSmoother( Clock clock, ServiceConfig config )
    {
        this.clock = clock;
        this.config = config;
        windows = new HashMap<String, SightingHistory>();
    }

    public Integer smooth( int rssi, String serviceId )
    {
        SightingHistory window;
        synchronized( windows )
        {
            window = windows.get( serviceId );
            if( null == window )
            {
                window = new SightingHistory( clock, config );
                windows.put( serviceId, window );
            }
        }

        synchronized( window )
        {

            // For example, -67 becomes -67000.
            int adjusted = rssi * 1000;
            // A reading of -25 or above records no sample and changes nothing; before any reading
            // has been accepted it returns null.
            if( adjusted >= -25000 )
            {
                //readings of -25 or above reuse the last value, if any
                return window.lastRssi == null ? null : window.lastRssi / 1000;
            }

            long newTimestamp = window.clock.getTimeMillis();

            //expire old series
            if( window.rssiWindow.size() > 0 )
            {
                SightingHistory.Sample lastSample = (SightingHistory.Sample) window.rssiWindow.get( window.rssiWindow.size()
                        - 1 );

                // The gap is measured with a fresh clock read; at 2000 ms or more all state is
                // dropped, so the new sample is treated as the first.
                if( window.clock.getTimeMillis() - lastSample.timestamp >= 2000 )
                {
                    window.lastRssi = null;
                    window.smoothedWindow.clear();
                    window.rssiWindow.clear();
                    window.missCount = 0;
                }
                else
                {
                    int rssiCount = window.rssiWindow.size();
                    window.config.ensureLoaded();
                    // Window size comes from config, default 3; with 3 samples the oldest is
                    // removed, and the add below brings the count back to 3.
                    if( rssiCount >= window.config.valueOrDefault( window.config.settings.getSmoothingWindow(), 3 ) )
                    {
                        // trim the oldest one
                        window.rssiWindow.remove( 0 );
                    }

                    int smoothedCount = window.smoothedWindow.size();
                    window.config.ensureLoaded();
                    if( smoothedCount >= window.config.valueOrDefault( window.config.settings.getSmoothingWindow(), 3 ) )
                    {
                        window.smoothedWindow.remove( 0 );
                    }
                }
            }



            // Sample is an inner class, so it is created through its history instance.
            SightingHistory.Sample newSample = window.new Sample( adjusted, newTimestamp );
            window.rssiWindow.add( newSample );

            // A reset empties both lists, so with more than one sample an earlier call has already
            // set lastRssi.
            if( window.rssiWindow.size() != 1 )
            {
                //Moving average logic for 2 range value ( < 5 and > 5 )
                int difference = Math.abs( window.lastRssi - adjusted );

                if( difference < 5000 )
                {
                    //value in range
                    window.smoothedWindow.add( adjusted );
                    window.lastRssi = adjusted;
                    window.missCount = 0;
                }
                else
                {
                    //value out of range
                    if( ++window.missCount >= 3 )
                    {

                        // Third outlier in a row: the new level is accepted, and the latest
                        // smoothed slots are overwritten with the raw readings so the mean follows
                        // at once.
                        window.missCount = 0;
                        window.lastRssi = adjusted;
                        window.smoothedWindow.add( adjusted );

                        //replace the last few smoothed values with the raw samples
                        int last = window.rssiWindow.size() - 1;
                        // With the default window of 3, last is 2 and first is -1 clamped to 0, so
                        // slots 0 to 2 take the raw readings.
                        int first = last - 3;
                        first = first < 0 ? 0 : first;
                        for( int i = first; i <= last; i++ )
                        {
                            window.smoothedWindow.set( i,
                                                       ((SightingHistory.Sample) window.rssiWindow.get(
                                                               i )).rssi );
                        }

                    }
                    else
                    {
                        //up to 3 times hold the last smoothed
                        window.smoothedWindow.add( window.lastRssi );
                    }
                }

                //calculate range average
                int sum = 0;
                for( Integer val : (ArrayList<Integer>) window.smoothedWindow )
                {
                    sum += val;
                }

                // Integer division truncates; for example, smoothed values -60000, -62000 and
                // -62000 sum to -184000, dividing by 3 gives -61333, and dividing by 1000 gives
                // -61.
                return sum / window.smoothedWindow.size() / 1000;



            }
            else
            {
                // The first sample of a series seeds lastRssi and the smoothed list and is
                // returned unchanged.
                window.smoothedWindow.add( adjusted );
                window.lastRssi = adjusted;

                //return first as is.
            }

            return adjusted / 1000;

        }
    }
}
