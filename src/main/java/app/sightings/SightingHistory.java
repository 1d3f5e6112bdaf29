/*
 * Per-service state for RssiSmoother: timestamped raw Samples, the matching smoothed values in
 * thousandths, the run of consecutive outliers, and the last accepted value, which is null until
 * one is accepted. It holds no logic; the smoother updates it while holding this object's lock.
 */
package app.sightings;

import java.util.ArrayList;

import app.gimbal.ServiceConfig;

import util.weak.Clock;

public final class SightingHistory
{
    public ArrayList rssiWindow;
    public ArrayList smoothedWindow;
    public Clock clock = null;
    public ServiceConfig config = null;
    public int missCount = 0;
    public Integer lastRssi = null;



    public final class Sample
    {
        public long timestamp;
        public int rssi;

        public Sample( int r, long t )
        {
            rssi = r;
            timestamp = t;
        }
    }

    public SightingHistory( Clock clock, ServiceConfig config )
    {
        this.clock = clock;
        this.config = config;
        this.missCount = 0;
        rssiWindow = new ArrayList<Sample>();
        smoothedWindow = new ArrayList<Integer>();
    }
}
