/*
 * Reports API activity and errors to the Dynatrace agent. logApiCall turns a successful call into
 * an initiate or success action named after the url path and sends any other kind to reportError.
 * reportError records the error with Dynatrace at once. Then, on a background coroutine, it
 * appends a text line through LogAppender when the SERVICE_NOW_INTEGRATION_ENABLED remote flag is
 * on.
 */
package app.common

import android.content.Context

import app.util2.RemoteConfigManager
import app.util2.formatUtcDateWithDefaults

import com.dynatrace.android.agent.Dynatrace

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ErrorLogger {


    @JvmStatic
    fun logApiCallShort(context: Context,type: EventKind, isSuccess: Boolean, name: String){
        logApiCall(context,type,isSuccess,name, "", "")
    }

    @JvmStatic
    fun logApiCall(context: Context,type: EventKind, isSuccess: Boolean, name: String, reason: String, errorCode: String) {
        if (!isSuccess) return
        val url = name.replace("https://api.conference-app.example", "",ignoreCase = false).removeSuffix("?")
        when (type) {
            EventKind.EVENT -> {
                val title = "Initiate $url"
                Dynatrace.enterAction(title).run {
                    reportEvent(title + " at " + formatUtcDateWithDefaults("yyyy-MM-dd'T'HH:mm:ss'Z'"))
                    leaveAction()
                }
            }

            EventKind.VALUE -> {
                Dynatrace.enterAction("Successfuly executed $url").run {
                    reportEvent("Successfuly executed $url at " + formatUtcDateWithDefaults("yyyy-MM-dd'T'HH:mm:ss'Z'"))
                    leaveAction()
                }
            }

            else -> {
                //error
                reportError(context,url, reason, errorCode)
            }
        }
    }

    @JvmStatic
    fun reportError(context: Context?, apiName: String,reason: String, errorCode: String) {
        val action = "Received an error in $apiName"

        val throwable = CustomException(
            "Error with reason $reason at " +
                    formatUtcDateWithDefaults("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            errorCode
        )
        // Hand the error with its stack trace to the monitoring agent
        Dynatrace.reportError(action, throwable)

        // The remote flag check and the log write run on the IO dispatcher, so the caller returns
        // right away. A null context skips only the log line, not the Dynatrace report above.
        CoroutineScope(Dispatchers.IO).launch {
            if (!RemoteConfigManager().remoteConfig.getBoolean("SERVICE_NOW_INTEGRATION_ENABLED"))
                return@launch

            context ?: return@launch
            val FormattedDate = formatUtcDateWithDefaults("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val text = "Received an error in $apiName with reason ${reason} at $FormattedDate" +
                    " and error code $errorCode\n"

            withContext(Dispatchers.IO) {
                LogAppender(context, text, null).invokeSuspend(Unit)
            }
        }
    }
}
