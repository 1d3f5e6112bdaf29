/*
 * Tells whether the device currently has a usable network; the DRM license manager checks it
 * before launching a renewal.
 */
package com.bitmovin.player.core.offline4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.bitmovin.player.base.internal.util.EnvironmentUtil

internal class NetworkStateProvider(context: Context) {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val isNetworkAvailable: Boolean
        get() = if (EnvironmentUtil.getBuildSdkInt() >= Build.VERSION_CODES.M) {
            with(connectivityManager) {
                getNetworkCapabilities(activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            }
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
}
