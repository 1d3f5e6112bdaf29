/*
 * Keeps recorded beacon fence visits in a key-value store and lets callers read them filtered by
 * beacon type and delete them. Both read methods scan every stored visit. One keeps Gimbal-typed
 * and untyped visits; the other keeps only iBeacon-typed ones, so an untyped visit appears only in
 * the first. Removal is by beacon fence identifier, so visits read from either list can be passed
 * back to be deleted.
 */
package app.proximity.store;

import com.ralrelix.proximity.core.bluetooth.BeaconTypeDetector;
import com.ralrelix.proximity.impl.InternalBeaconFenceVisit;

import java.util.ArrayList;
import java.util.List;

import storage.KeyValueStore;

public final class BeaconVisitRepository {

    public KeyValueStore<InternalBeaconFenceVisit> visitStore = null;

    public BeaconVisitRepository() {
        // All visits share this one named store, whatever their beacon type.
        visitStore = new KeyValueStore<>("VisitRepository.gimbalBeacons");
    }

    /**
     * Get a list of the recorded visits of Gimbal beacons and of beacons without a type
     *
     * @return Non-null list of visits
     */
    public final List<InternalBeaconFenceVisit> getGimbalVisits() {
        List<InternalBeaconFenceVisit> visits = new ArrayList<>();

        for (InternalBeaconFenceVisit visit : (ArrayList<InternalBeaconFenceVisit>) visitStore.entries.getAll(InternalBeaconFenceVisit.class)) {
            // Types are compared by enum name, and a null type is treated as Gimbal.
            if ((visit.getBeaconType() == null) || visit.getBeaconType().name().equals(BeaconTypeDetector.BeaconType.GIMBAL.name())) {
                visits.add(visit);
            }
        }
        return visits;
    }

    /**
     * Removes a set of visits
     *
     * @param visits the visits to remove
     */
    public final void removeVisits(final List<InternalBeaconFenceVisit> visits) {
        for (InternalBeaconFenceVisit visit : visits) {
            String visitIdentifier = visit.getBeaconFenceIdentifier();
            visitStore.entries.remove(visitIdentifier);
        }
    }


    public final List<InternalBeaconFenceVisit> getIBeaconVisits() {
        List<InternalBeaconFenceVisit> visits = new ArrayList<>();

        for (InternalBeaconFenceVisit visit : (ArrayList<InternalBeaconFenceVisit>) visitStore.entries.getAll(InternalBeaconFenceVisit.class)) {
            if (visit.getBeaconType() != null && visit.getBeaconType().name().equals(BeaconTypeDetector.BeaconType.IBEACON.name())) {
                visits.add(visit);
            }
        }
        return visits;
    }
}
