/*
 * Client builder that the client framework calls to create a LocationManagerClient bound to the
 * given context, looper, settings and connection listeners.
 */
package location2;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;
import client.ClientBuilders;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;

/** LocationManagerClient 생성 */
public final class LocationClientFactory extends ClientBuilders.ClientBuilder {
    @Override
    public final ClientBuilders.Client createService(Context context, Looper looper, 
        ClientSettings settings, Object options, 
        ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        // options must be null or an Extras instance, or this cast throws ClassCastException.
        ClientBuilders.ClientOptions.Extras extras = (ClientBuilders.ClientOptions.Extras) options;
        return new LocationManagerClient(context, looper, settings, callbacks, listener);
    }
}
