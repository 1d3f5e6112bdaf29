/*
 * Loads a bitmap off the main thread, from a traced network connection for http(s) URLs or from
 * app assets otherwise, returning null on empty input or any failure.
 */
package com.bitmovin.player.ui.web.config

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.http.TraceHelper

suspend fun loadBitmap(assetManager: AssetManager, url: String): Bitmap? = withContext(Dispatchers.IO) {
    // Empty input returns null before any connection or asset lookup.
    if (url.isEmpty()) {
        return@withContext null
    }

    var stream: InputStream? = null
    try {
        // A relative path such as "icons/play.png" is not a network URL, so it is opened as an
        // asset instead.
        if (URLUtil.isNetworkUrl(url)) {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
            // Register the connection with the tracer before reading its body
            TraceHelper.trackConnection(connection)
            stream = TraceHelper.getInputStream(connection)
            BitmapFactory.decodeStream(stream)
        } else {
            stream = assetManager.open(url)
            BitmapFactory.decodeStream(stream)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        // Runs on success and on failure, closing whichever branch's stream was opened.
        stream?.close()
    }
}
