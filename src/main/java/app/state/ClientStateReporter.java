/*
 * Fills a ClientStateInfo from device, session and configuration sources, with one populate method
 * per group. The groups are location permissions, SDK, OS and app versions with the device model,
 * session and config settings, the count of established locations, and the state of the location
 * providers. Each method writes its own set of fields, and none depends on another having run.
 * Failures in the version lookup and the fused-provider check are logged at debug level. Fields
 * set before such a failure are kept, and the ones after it are skipped.
 */
package app.state;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.ralrelix.android.util.UserAgentBuilder;
import com.ralrelix.internal.protocol.AdvertisingIdentifierInfo;
import com.ralrelix.internal.protocol.ClientStateInfo;
import com.ralrelix.internal.protocol.PushProperties;
import com.ralrelix.internal.protocol.RegistrationProperties;

import device.support.AbstractPrefsCache;
import device.support.NotificationStatusChecker;
import device.support.PermissionChecker;

import app.establishedlocations.LocationStore;
import app.gimbal.CachedPreferences;
import app.gimbal.PrefsStore;
import app.gimbal.ServiceConfig;
import app.gimbal.UserSession;
import app.location.LocationManagerProvider;
import app.logging.Logger;
import app.scheduling.Clock;
import app.services.FirebaseChecker;
import app.services.PlayServicesChecker;
import app.services.PushIdProvider;

public final class ClientStateReporter
{
    public static final Logger LOG = new Logger(ClientStateReporter.class.getName());
    public final ServiceConfig config;
    public final PlayServicesChecker playServices;
    public final UserSession session;
    public final PermissionChecker permissionChecker;
    public final NotificationStatusChecker notificationChecker;
    public final LocationManagerProvider locationProvider;
    public final LocationStore locationStore;
    public final Context context;
    public final AbstractPrefsCache prefsCache;
    public final Clock clock;
    public final PushIdProvider pushIdProvider;
    public final FirebaseChecker firebaseChecker;

    /**
     * Fetched from locationProvider on first use and then reused; while the provider returns null,
     * each call asks again and sets no provider fields.
     */
    public LocationManager locationManager;

    public ClientStateReporter(
            Context context,
            Clock clock,
            UserSession session,
            PermissionChecker permissionChecker,
            NotificationStatusChecker notificationChecker,
            LocationManagerProvider locationProvider,
            LocationStore locationStore,
            AbstractPrefsCache prefsCache,
            ServiceConfig config,
            PlayServicesChecker playServices,
            PushIdProvider pushIdProvider,
            FirebaseChecker firebaseChecker)
    {
        this.session = session;
        this.permissionChecker = permissionChecker;
        this.notificationChecker = notificationChecker;
        this.locationProvider = locationProvider;
        this.locationStore = locationStore;
        this.context = context;
        this.clock = clock;
        this.prefsCache = prefsCache;
        this.config = config;
        this.playServices = playServices;
        this.pushIdProvider = pushIdProvider;
        this.firebaseChecker = firebaseChecker;
    }

    /**
     * On API 29 and above, the background permission is also checked and supportsBackground is
     * true. Below that, the background field is not touched and supportsBackground is false.
     */
    public final void populatePermissions(ClientStateInfo info)
    {
        info.setLocationPermission(permissionChecker.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        Boolean supportsBackground;
        if (isQ())
        {
            info.setBackgroundLocationPermission(permissionChecker.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION));
            supportsBackground = true;
        }
        else
        {
            supportsBackground = false;
        }
        info.setSupportsBackgroundPermission(supportsBackground);
    }

    // the background location permission exists from API 29 on
    private boolean isQ()
    {
        return Build.VERSION.SDK_INT >= 29;
    }

    @SuppressLint("NewApi")
    public final void populateVersions(ClientStateInfo info)
    {
        try
        {
            info.setGimbalVersion((UserAgentBuilder.getGimbalSDKReleaseVersion()));
            info.setOsVersion(String.valueOf(Build.VERSION.RELEASE));
            // This sends the integer versionCode as text. If the package lookup throws, the device
            // name below is skipped, while the SDK and OS versions are already set.
            info.setAppVersion(String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
            info.setDeviceName(String.valueOf(Build.MODEL));
        }
        catch (Exception e)
        {
            LOG.d(e);
        }
    }

    public final void populateSettings(ClientStateInfo info)
    {
        info.setApiKey(session.getApiKey());
        info.setPlacesEnabled(session.isPlacesEnabled());
        info.setCommunicateEnabled(session.isCommunicateEnabled());
        info.setEstablishedLocationsEnabled(session.isEstablishedLocationsEnabled());
        RegistrationProperties registrationProperties = session.getRegistrationProperties();
        boolean isRegistered = session.isRegistered();
        info.setRegistered(isRegistered);
        // The registration timestamp is only sent for a registered session; the two identifiers
        // below are copied either way.
        if (isRegistered)
        {
            info.setRegistrationTimestamp(registrationProperties.getRegistrationTimestamp());
        }
        info.setApplicationIdentifier(registrationProperties.getApplicationIdentifier());
        info.setApplicationInstanceIdentifier(registrationProperties.getApplicationInstanceIdentifier());

        PushProperties properties = session.getPushProperties();
        info.setPushRegistrationId(pushIdProvider.getRegistrationId(properties));
        info.setPushEnabled(session.isPushEnabled());

        AdvertisingIdentifierInfo aii;
        // The stored advertising info is read under the session's lock. A null result leaves both
        // the identifier and the tracking flag null.
        synchronized (session)
        {
            aii = ((PrefsStore) session.store).getObject("Advertising_Info", AdvertisingIdentifierInfo.class, null);
        }

        String id = null;
        Boolean trackingEnabled = null;

        if (aii != null)
        {
            id = aii.getAdvertisingIdentifier();
            trackingEnabled = aii.isAdvertisingTrackingEnabled();
        }

        info.setAdvertisingIdentifier(id);
        info.setAdvertisingTrackingEnabled(trackingEnabled);
        info.setGeofencingAllowed(config.isGeofencingAllowed());
        info.setProximityAllowed(config.isProximityAllowed());
        info.setCommunicateAllowed(config.isCommunicateAllowed());
        // ensureLoaded must run before config.properties is read directly; true is the fallback
        // passed for the established-locations allowance.
        config.ensureLoaded();
        info.setEstablishedLocationsAllowed(config.getBoolean(config.properties.isAllowEstablishedLocations(), true));
        info.setCollectIDFAAllowed(config.isCollectIDFAAllowed());
        info.setGeofencingOverride(config.getGeofencingOverride());
        info.setProximityOverride(config.getProximityOverride());
        config.ensureLoaded();
        String overrideEstablishedLocations = config.properties.getOverrideEstablishedLocations();
        // A missing override string is passed to toOverride as "default".
        info.setEstablishedLocationsOverride(config.toOverride(overrideEstablishedLocations == null ? "default"
                : overrideEstablishedLocations));
        info.setCollectIDFAOverride(config.getCollectIDFAOverride());
        info.setBreadcrumbsEnabled(config.isBreadcrumbsEnabled());
        info.setGooglePlayServicesAvailable(playServices.isAvailable());
        info.setFirebaseMessagingAvailable(firebaseChecker.isMessagingAvailable(true));
    }

    public final void populateEstablishLocationCount(ClientStateInfo info)
    {
        int count;
        // The cache is used when it is marked filled, otherwise all stored preferences are read.
        // Every stored key counts, and a store with no storage counts 0.
        synchronized (locationStore)
        {
            if (locationStore.storage != null)
            {
                CachedPreferences prefs = (CachedPreferences) locationStore.storage.prefs;
                count = prefs.cached ? prefs.cache.size() : prefs.preferences.getAll().size();
            }
            else
            {
                count = 0;
            }
        }
        LOG.d("populateEstablishLocationCount: ", count);
        info.setEstablishLocationCount(count);
    }

    public final void populateLocationProviders(ClientStateInfo info)
    {
        // The lazy lookup lets a device with no LocationManager skip the provider fields without
        // failing.
        if (locationManager == null)
        {
            locationManager = locationProvider.getLocationManager();
        }

        if (locationManager != null)
        {
            info.setNetworkLocationProviderEnabled(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
            info.setGpsLocationProviderEnabled(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
            info.setPassiveLocationProviderEnabled(locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER));
            // Only the fused check is guarded, so a failure there is logged and leaves the
            // network, GPS and passive flags already set.
            try
            {
                info.setFusedLocationProviderEnabled(locationManager.isProviderEnabled("fused"));
            }
            catch (Exception e)
            {
                LOG.d(e);
            }
        }
    }
}
