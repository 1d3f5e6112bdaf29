package app.sightings;

import com.ralrelix.proximity.core.sighting.Sighting;
import com.ralrelix.proximity.impl.TransmitterInternal;

/**
 * ProximityManager calls this while holding its own lock, and catches and ignores any Exception
 * thrown here.
 */
public interface SightingListener
{
    /**
     * Called when a transmitter is sighted.
     *
     * @param sighting      has RSSI and raw message packets
     * @param transmitterInternal contains information of broadcaster
     */
    void onSighting( Sighting sighting,
                     TransmitterInternal transmitterInternal );
}
