/*
 * Logs the outcome of each deep-link dispatch broadcast. The URI extra is read first, then the
 * success flag picks either an info line or an error line that also carries the error-message
 * extra.
 */
package ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Receives the outcome of each deep link that DeepLinkActivity dispatched (local broadcast
 * com.airbnb.deeplinkdispatch.DEEPLINK_ACTION) and logs it.
 */
class DeepLinkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val deepLinkUri = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI")
        // A broadcast without the success extra reads as false and is logged as an error. Either
        // string extra may be null, and it then prints as "null" in the message.
        if (intent.getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false)) {
            Log.i("DeepLinkReceiver", "Success deep linking: $deepLinkUri")
        } else {
            val errorMessage = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE")
            Log.e("DeepLinkReceiver", "Error deep linking: $deepLinkUri with error message +$errorMessage")
        }
    }
}
