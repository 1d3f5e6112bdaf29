package app.di;

import beacon.BeaconFrame;

import com.ralrelix.proximity.core.sighting.Sighting;

/**
 * Creates {@link Sighting} instances from {@link BeaconFrame}s.
 */
public interface SightingFactory {
	Sighting createSighting(final BeaconFrame beaconFrame, final int rssi);
}
