package device.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public final int checkPermission(String permission) {
        return this.context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Used to check if access to location features are allowed to be used
     *
     * @return true if one of the two permissions is granted,
     *         false otherwise
     */
    public final boolean hasLocationPermission() {
        return isPermissionGranted("android.permission.ACCESS_FINE_LOCATION") || isPermissionGranted("android.permission.ACCESS_COARSE_LOCATION");
    }

    public final boolean isPermissionGranted(String permission) {
        return checkPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
