/*
 * Turns a client analytics event into one JSON line in the local event log and then asks the
 * upload job to run. send acts only when a user is logged in and the analytics feature is on.
 * Before serializing it stamps the user name, a numeric millisecond timestamp with its time zone
 * offset, the user context attribute and, when coordinates are missing, the last known network
 * location. The location manager is fetched lazily and kept in a field for later events.
 */
package analytics.upload;

import android.location.Location;
import android.location.LocationManager;

import com.qsl.faar.protocol.analytics.AttributeType;
import com.qsl.faar.protocol.analytics.ClientEvent;

import java.util.Map;

import api.ApiClient;
import config.FeatureConfigHolder;
import app.json.SafeJson;
import location.LocationManagerProvider;
import logging.LogWrapper;
import logging.Logger;
import scheduling.Clock;
import app.gimbal.UserSession;

public final class AnalyticsEventSender implements AnalyticsSink {

    public static final Logger logger = new Logger(AnalyticsEventSender.class.getName());
    public static final LogWrapper logWrapper = new LogWrapper(AnalyticsEventSender.class.getName());

    public UserSession userSession;
    public final EventLogStore fileStore;
    public final ApiClient urlProvider;
    public final SafeJson jsonConverter;
    public UploadClientLogsJob uploadJob;
    /**
     * Stays null until the first applyLastKnownLocation call that needs a location, then is reused
     * for every later event.
     */
    public LocationManager locationManager;
    public final Clock clock;
    /**
     * Stored under the USER_CONTEXT IDENTIFIER attribute name on each sent event that already
     * carries an attribute map.
     */
    public final String userContextValue;
    public LocationManagerProvider deviceLocator;

    public AnalyticsEventSender(UserSession userSession, Clock clock, EventLogStore fileStore, ApiClient apiUrlProvider, String userContextValue, LocationManagerProvider deviceLocator) {
        this.userSession = userSession;
        this.fileStore = fileStore;
        this.urlProvider = apiUrlProvider;
        this.jsonConverter = new SafeJson();
        this.clock = clock;
        this.userContextValue = userContextValue;
        this.deviceLocator = deviceLocator;
    }

    @Override
    public final void send(ClientEvent event) {
        String json = null;
        // When no user is logged in or the feature is off, the event is dropped: nothing is
        // written and no upload is scheduled.
        if (userSession.isLoggedIn() && FeatureConfigHolder.get().analyticsFeature.isEnabled()) {
            event.setUserId(userSession.getUser().getUserName());
            applyTimestamp(event);
            String attributeName = AttributeType.USER_CONTEXT.IDENTIFIER.name();
            String value = userContextValue;
            Map<String, String> attributes = event.getAttributes();
            // The context attribute is only added to an existing map, so an event whose attributes
            // are null goes out without it.
            if (attributes != null) {
                attributes.put(attributeName, value);
                event.setAttributes(attributes);
            }
            applyLastKnownLocation(event);
            try {
                json = jsonConverter.toJson(event);
            } catch (Exception e) {
                logWrapper.logger.log("Unable to convert event to JSON", new Object[]{e});
            }
            // The line is appended before scheduling, so it is already in the log file when the
            // upload job is queued.
            fileStore.writeEvent(json);
            uploadJob.schedule();
        }
    }

    public final void applyLastKnownLocation(ClientEvent event) {
        // Coordinates are kept only when both are set; if either is null, both may be replaced
        // from the device location.
        if (event.getLatitude() != null && event.getLongitude() != null) {
            return;
        }
        Location location;
        // The first call only obtains the manager; no location is read yet
        if (locationManager == null) {
            locationManager = deviceLocator.getLocationManager();
            location = null;
        } else {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        // A value of exactly 0 on either axis counts as no fix, so a location on the equator or
        // the prime meridian is not applied.
        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
            event.setLatitude(String.valueOf(location.getLatitude()));
            event.setLongitude(String.valueOf(location.getLongitude()));
        }
    }

    public final void applyTimestamp(ClientEvent event) {
        // Example: a null or empty timestamp takes the clock's current milliseconds directly,
        // while "abc" fails the parse below and is then replaced by the clock value.
        String timestamp = event.getTimestamp() != null && event.getTimestamp().length() != 0 ? event.getTimestamp() : String.valueOf(clock.currentTimeMillis());
        boolean valid = true;
        try {
            Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            valid = false;
        }
        if (!valid) {
            timestamp = String.valueOf(clock.currentTimeMillis());
        }
        event.setTimestamp(timestamp);
        // The offset is asked for the event's own instant rather than for the current time.
        event.setTimeZoneOffset(clock.getTimeZone().getOffset(Long.valueOf(timestamp)));
    }
}
