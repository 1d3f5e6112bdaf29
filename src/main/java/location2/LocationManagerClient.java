/*
 * Client for the location manager service that turns the bound IBinder into a
 * GoogleLocationManagerService and reports whether the connected service supports a feature at a
 * given version. It keeps three maps that clearState empties. RemoteCalls such as
 * RequestUpdatesCall and ListenerHolder read and change the listeners map, each synchronizing on
 * the map itself.
 */
package location2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.collection.SimpleArrayMap;

import location.LocationFeatures;
import core.Feature;
import common.BaseClient;
import common.ClientSettings;
import common.ConnectionInfo;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;

/**
 * Google 위치 관리 서비스에 바인딩하는 클라이언트
 */
public final class LocationManagerClient extends BaseClient {
    /**
     * Guarded by its own monitor, like listeners.
     */
    public final SimpleArrayMap sessions = new SimpleArrayMap();

    /**
     * Maps a listener registration to its ClientConnectionTask; callers lock this map while
     * reading or changing it.
     */
    public final SimpleArrayMap listeners = new SimpleArrayMap();

    /**
     * Guarded by its own monitor, like listeners.
     */
    public final SimpleArrayMap pendingIntents = new SimpleArrayMap();

    public LocationManagerClient(Context context, Looper looper,
            ClientSettings settings,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 23, settings, callbacks, failedListener);
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        GoogleLocationManagerService service = null;
        // A null binder gives a null service.
        if (binder != null) {
            IInterface iface = binder
                    .queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            // queryLocalInterface returns the local object when the service lives in this process,
            // so calls skip marshalling; otherwise a proxy wraps the binder.
            if (iface instanceof GoogleLocationManagerService)
                service = (GoogleLocationManagerService) iface;
            else
                service = new GoogleLocationManagerServiceProxy(binder);
        }
        return service;
    }

    @Override
    public final String getServiceDescriptor()
    {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction()
    {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return LocationFeatures.allFeatures;
    }

    public final boolean isFeatureSupported(Feature feature) {
        // Features come from the current connection; while no connection has delivered any, every
        // feature counts as unsupported.
        ConnectionInfo connectioninfo = connectionInfo;
        Feature matched = null;
        Feature[] arrFeature = null;
        if (connectioninfo != null)
            arrFeature = connectioninfo.features;
        if (arrFeature != null) {
            int length = arrFeature.length;
            for (int i = 0; i < length; i++) {
                Feature feature1 = arrFeature[i];
                // Only the first feature whose name matches is compared.
                if (feature.name.equals(feature1.name)) {
                    matched = feature1;
                    break;
                }
            }
        }
        if (matched == null)
            return false;
        long l = matched.getVersion();
        long l1 = feature.getVersion();
        // Supported when the service's version is at least the requested one: service 3 and
        // requested 2 gives true, service 1 and requested 2 gives false.
        return l >= l1;
    }

    @Override
    public final void clearState() {
        System.currentTimeMillis();
        // Each map is cleared under its own lock in turn, so the three are not emptied as one
        // atomic step.
        synchronized (sessions) {
            sessions.clear();
        }
        synchronized (listeners) {
            listeners.clear();
        }
        synchronized (pendingIntents) {
            pendingIntents.clear();
        }
    }
}
