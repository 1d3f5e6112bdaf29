package app.advertising;

import com.ralrelix.internal.protocol.AdvertisingIdentifierInfo;

import adid.AdIdClient;

/**
 * Both methods may return null when no identifier is available.
 */
public interface AdvertisingIdProvider {

    // get the advertising id from the local device
    AdIdClient.Info getAdvertisingId();
    // get the advertising id information stored for the server
    AdvertisingIdentifierInfo getAdvertisingIdInfo();
}
