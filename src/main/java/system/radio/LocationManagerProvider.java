package system.radio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.Nullable;

import device.support.PermissionChecker;
import logging.LogWrapper;
import logging.Logger;

import java.util.Objects;

/**
 * Hands out Android system services (Bluetooth manager and adapter, location manager, Wi-Fi
 * manager). The Bluetooth and location getters check runtime permissions first and return null
 * when permission is missing or the lookup fails, rather than throwing. getBluetoothAdapter goes
 * through getBluetoothManager, so it is subject to the same permission checks. getWifiManager has
 * no permission check and no catch.
 */
public final class LocationManagerProvider {
    public static final Logger LOG = new Logger(PermissionChecker.class.getName());
    public static final LogWrapper LOG_WRAPPER = new LogWrapper(PermissionChecker.class.getName());

    public final Context context;
    public final PermissionChecker permissions;

    public LocationManagerProvider(Context context, PermissionChecker permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    /**
     * Accessor for the BluetoothAdapter.
     *
     * @return The BluetoothAdapter, or null if not available.
     */
    @Nullable
    public BluetoothAdapter getBluetoothAdapter() {
        // Any exception from the manager lookup or getAdapter() is logged and turned into a null
        // result.
        try {
            BluetoothManager btManager = getBluetoothManager();
            if (btManager == null) {
                return null;
            }

            return btManager.getAdapter();
        } catch (Exception e) {
            LOG_WRAPPER.delegate.error("Failure while initializing BluetoothManager / BluetoothAdapter.", e);
            return null;
        }
    }

    /**
     * Accessor for the BluetoothManager.
     *
     * @return The BluetoothManager, or null if not available.
     */
    @Nullable
    public BluetoothManager getBluetoothManager() {
        int sdkInt = Build.VERSION.SDK_INT;
        PermissionChecker permissions = this.permissions;
        Objects.requireNonNull(permissions);
        boolean granted;
        // Rules by API level: 31 and up needs fine location plus BLUETOOTH_SCAN, 29 to 30 needs
        // fine location, and older versions accept fine or coarse. For example, an API 30 device
        // holding only coarse location is refused and gets null.
        if (sdkInt >= 31) {
            granted = permissions.hasPermission("android.permission.ACCESS_FINE_LOCATION")
                    && permissions.hasPermission("android.permission.BLUETOOTH_SCAN");
        } else if (sdkInt >= 29) {
            granted = permissions.hasPermission("android.permission.ACCESS_FINE_LOCATION");
        } else {
            granted = permissions.hasPermission("android.permission.ACCESS_FINE_LOCATION")
                    || permissions.hasPermission("android.permission.ACCESS_COARSE_LOCATION");
        }
        if (granted) {
            try {
                // getSystemService can itself return null. That null is passed straight to the
                // caller, as is the "not available" case.
                BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
                if (manager == null) {
                    Objects.requireNonNull(LOG);
                }

                return manager;
            } catch (SecurityException e) {
            }
        }

        Objects.requireNonNull(LOG);
        return null;
    }

    /**
     * Accessor for the LocationManager.
     *
     * @return The LocationManager, or null if not available.
     */
    public LocationManager getLocationManager() {
        try {
            // Whether permission is held is decided entirely by
            // PermissionChecker.hasLocationPermission. A SecurityException from it or from the
            // lookup gives null.
            if (this.permissions.hasLocationPermission()) {
                return (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
            }

            Objects.requireNonNull(LOG);
            return null;
        } catch (SecurityException e) {
            Objects.requireNonNull(LOG);
            return null;
        }
    }

    /**
     * Accessor for the WifiManager.
     *
     * @return The WifiManager instance.
     */
    public WifiManager getWifiManager() {
        // Looks the service up through the application context rather than the stored context.
        return (WifiManager) this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
