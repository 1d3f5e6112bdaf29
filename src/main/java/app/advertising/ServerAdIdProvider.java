/*
 * Supplies advertising-identifier data from two places: the device, read through the ad-id client
 * with the stored context, and the copy last recorded for the server, read from the user session's
 * object store. A device lookup failure of any exception type is logged with its class name and
 * message, and the method then returns null. The stored lookup returns null when nothing has been
 * saved under its key.
 */
package app.advertising;

import android.content.Context;

import com.ralrelix.internal.protocol.AdvertisingIdentifierInfo;

import adid.AdIdClient;

import app.gimbal.ObjectStore;
import app.gimbal.UserSession;

import app.json.SafeJson;

import logging.LogWrapper;
import logging.Logger;

public final class ServerAdIdProvider implements AdvertisingIdProvider {

    public static final LogWrapper logger;
    public static final Logger traceLogger;
    public Context context;
    public UserSession serverClient;

    public ServerAdIdProvider(Context context, UserSession serverClient) {
        this.context = context;
        this.serverClient = serverClient;
    }

    @Override
    public final AdIdClient.Info getAdvertisingId() {
        AdIdClient.Info adInfo = null;

        try {
            adInfo = AdIdClient.getInfo(context);

            if (traceLogger.log.isDebugEnabled()) {
                SafeJson.toJsonString(adInfo, 4);
            }
        } catch (Exception e) {
            logger.log.info("Unable to access Advertising Id: {} - {}", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
        }
        return adInfo;
    }

    @Override
    public final AdvertisingIdentifierInfo getAdvertisingIdInfo() {
        AdvertisingIdentifierInfo info = null;
        UserSession serverClient;
        serverClient = this.serverClient;
        // Locks on the session so the store read does not interleave with other code that
        // synchronizes on the same session.
        synchronized (serverClient) {
            info = ((ObjectStore) serverClient.store).getObject("Advertising_Info_On_Server", AdvertisingIdentifierInfo.class, null);
        }
        return info;
    }

    static {
        logger = new LogWrapper(ServerAdIdProvider.class.getName());
        traceLogger = new Logger(ServerAdIdProvider.class.getName());
    }

}
