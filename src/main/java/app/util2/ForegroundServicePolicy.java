package app.util2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Whether the app may start a foreground service now. From Android 12 on, only a process that is in
 * the foreground may.
 */
public final class ForegroundServicePolicy {
    public static boolean canStartForegroundService(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE;
    }
}
