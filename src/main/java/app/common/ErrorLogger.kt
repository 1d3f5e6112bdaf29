package app.common

import android.content.Context

import app.util2.RemoteConfigManager2
import app.util2.formatUtcDateWithDefaults

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ErrorLogger {


    fun logApiCallShort(context: Context,type: EventKind, isSuccess: Boolean, name: String){
        logApiCall(context,type,isSuccess,name, "", "")
    }

    /**
     * Returns at once when isSuccess is false. Only successful calls reach the branches below,
     * including the error branch.
     */
    fun logApiCall(context: Context,type: EventKind, isSuccess: Boolean, name: String, reason: String, errorCode: String) {
        if (!isSuccess) return
        // Strips the API host and a trailing "?" so the logged name is just the path. Host
        // matching is case-sensitive.
        val url = name.replace("https://api.conference-app.example", "",ignoreCase = false).removeSuffix("?")
        when (type) {
            EventKind.EVENT -> {
                val title = "Initiate $url"
                y4.q_2.a(title).run {
                    a(title + " at " + formatUtcDateWithDefaults("yyyy-MM-dd'T'HH:mm:ss'Z'"))
                    b()
                }
            }

            EventKind.VALUE -> {
                y4.q_2.a("Successfuly executed $url").run {
                    c("Successfuly executed $url at " + formatUtcDateWithDefaults("yyyy-MM-dd'T'HH:mm:ss'Z'"))
                    b()
                }
            }

            else -> {
                //error
                reportError(context,url, reason, errorCode)
            }
        }
    }

    /**
     * Sends the error to the monitoring agent when its check passes. Then, off the main thread,
     * appends a line to the local log only if the remote flag is on and a context was given.
     */
    fun reportError(context: Context?, apiName: String,reason: String, errorCode: String) {
        val action = "Received an error in $apiName"

        val throwable = CustomException(
            "Error with reason $reason at " +
                    formatUtcDateWithDefaults("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            errorCode
        )
        // Hand the error with its stack trace to the monitoring agent
        if (y4.q_2.b()) {
            // Caps the stack trace at 10 frames in one agent mode. Otherwise it keeps every frame.
            val maxFrames = if (y4.b_2.m.g.d == c5.a_2.APP_MON) 10 else Int.MAX_VALUE
            val report = e5.c_2(throwable, maxFrames).a()
            val reportFields = arrayOf(report.a, report.b, report.c, report.d.protocolValue)
            if (y4.q_2.b()) {
                y4.i_2.a(action, 10, 0L, null, f5.a_2.b(false), y4.b_2.m.c, reportFields)
            }
        }

        CoroutineScope(Dispatchers.IO).launch {
            // The remote flag is read on every error. When it is off, nothing is written to the
            // log file.
            if (!RemoteConfigManager2().remoteConfig.getBoolean("SERVICE_NOW_INTEGRATION_ENABLED"))
                return@launch

            // A null context skips only the file append. The monitoring report above was already
            // sent.
            context ?: return@launch
            val FormattedDate = formatUtcDateWithDefaults("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val text = "Received an error in $apiName with reason ${reason} at $FormattedDate" +
                    " and error code $errorCode\n"

            withContext(Dispatchers.IO) {
                LogAppender(context, text)
            }
        }
    }
}
