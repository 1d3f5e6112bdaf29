/*
 * Marker Binder interface for geofence operation callbacks.
 */
package location2;

import android.os.IInterface;

public interface GeofencerCallback extends IInterface {
}
