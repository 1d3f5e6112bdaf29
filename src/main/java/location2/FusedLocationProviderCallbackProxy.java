/*
 * Caller-side Binder proxy for FusedLocationProviderCallback, bound to the remote callback's
 * interface descriptor.
 */
package location2;

import android.os.IBinder;

public final class FusedLocationProviderCallbackProxy extends ProxyBase implements FusedLocationProviderCallback {

    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
