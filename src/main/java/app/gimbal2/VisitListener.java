package app.gimbal2;

import android.location.Location;

import com.ralrelix.android.BeaconSighting;
import com.ralrelix.android.Visit;

import java.util.List;

/**
 * All callbacks default to no-ops, so subclasses override only the events they need.
 */
public abstract class VisitListener {
    public void onVisitStart(Visit visit) {
    }

    public void onVisitEnd(Visit visit) {
    }

    public void onBeaconSighting(BeaconSighting sighting, List<Visit> visits) {
    }

    public void onLocationDetected(Location location) {
    }

    public void onVisitDwell(Visit visit, long dwellInSeconds) {
    }
}
