/*
 * Base for geofence services. The constructor subscribes the service to the "allowGeofence" and
 * "overrideGeofence" settings keys, and write() passes changes to either key on to the subclass's
 * onSettingsChanged hook. Two checks read the configured override state: ON means enabled, NOT_SET
 * falls back to a default, and any other state means disabled.
 */
package app.geofence;

import android.content.ContentResolver;
import android.content.Context;

import app.gimbal.ServiceConfig;
import app.gimbal.ValueWriter;
import com.ralrelix.internal.protocol.ServiceOverrideState;
import logging.Logger;

public abstract class AbstractGeofenceService implements GeofenceMarker, ValueWriter {
    public static final Logger LOG = new Logger(AbstractGeofenceService.class.getName());

    public final ContentResolver resolver;
    public ServiceConfig settings;
    public boolean enabled = false;

    public AbstractGeofenceService(Context context, ServiceConfig settings) {
        this.resolver = context.getContentResolver();
        this.settings = settings;

        // write() tests for these same two keys, so a key added here must also be added there or
        // its changes are ignored.
        settings.registerListener(this, "allowGeofence");
        settings.registerListener(this, "overrideGeofence");
    }

    public abstract void onSettingsChanged();

    @Override
    public void write(String setting, Object obj) {
        if ("allowGeofence".equals(setting) ||
                "overrideGeofence".equals(setting)) {
            this.onSettingsChanged();
        }
    }

    public final boolean isGeofenceEnabled() {
        ServiceOverrideState overrideState = this.settings.getOverrideState();

        // With ON the result is true whatever the default is. With NOT_SET it is the config's
        // default flag. Any other state gives false.
        return (overrideState == ServiceOverrideState.ON) ||
                ((overrideState == ServiceOverrideState.NOT_SET) && this.settings.isDefaultEnabled());
    }

    public final boolean isGeofenceDefaultEnabled() {
        ServiceOverrideState overrideState = this.settings.getOverrideState();

        // Same rule, but NOT_SET falls back to the local enabled field, which is false until
        // something sets it.
        return (overrideState == ServiceOverrideState.ON) ||
                ((overrideState == ServiceOverrideState.NOT_SET) && this.enabled);
    }
}
