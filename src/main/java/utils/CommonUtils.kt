package utils

import java.util.Locale

/** Helpers of the diagnostics report (app.home.getDeviceAndApiSyncDetails), on the app's own date format. */
object CommonUtils {
    fun getLanguageCode(): String = Locale.getDefault().language

    fun formatDate(date: Long): String = app.util2.formatDate(date)
}
