package network

import android.content.Context
import app.util2.isNetworkAvailable

/**
 * Whether the device is online, as MainApplication asks on every return to the foreground.
 */
class NetworkStatus(private val context: Context) {
    fun isOnline(): Boolean = isNetworkAvailable(context)
}
