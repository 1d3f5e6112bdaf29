package rootcheck

import android.content.Context
import java.io.File

/**
 * Whether the device is rooted: an su binary in one of the usual places.
 */
class RootChecker(private val context: Context) {
    fun isRooted(): Boolean = SU_PATHS.any { File(it).exists() }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
            "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/data/local/xbin/su",
            "/data/local/bin/su", "/data/local/su", "/system/sd/xbin/su", "/system/bin/failsafe/su"
        )
    }
}
