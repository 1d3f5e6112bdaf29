/*
 * Binder callback interface that delivers location results and signals that a flush has finished.
 */
package location2;

import android.os.IInterface;

public interface FusedLocationProviderCallback extends IInterface {
    void onLocationResult(LocationResultParcel locationResultParcel);
    void onFlushComplete();
}
