/*
 * Loads the raw bytes of a thumbnail track on the scope provider's IO dispatcher, picking a
 * network, asset or local-file source from the form of the URI. Each source is opened inside
 * runCancellable, read fully and closed, and the bytes become a success result. I/O errors and
 * cancellation are not thrown; both come back as a failure carrying a ThumbnailLoadingFailed
 * warning.
 */
package com.bitmovin.player.core.thumbnail3

import android.content.res.AssetManager
import android.net.Uri
import android.webkit.URLUtil
import app.http.TraceHelper
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.util.createUrl
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import ne.u0_2
import java.io.FileInputStream
import java.io.IOException
import java.net.URLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

internal class DefaultThumbnailLoader(
    private val assetManager: AssetManager,
    private val scopeProvider: ScopeProvider,
) : ThumbnailDataLoader {
    override suspend fun loadData(uri: String): ThumbnailLoaderResult = withContext(scopeProvider.dispatchers.io) {
        // An empty URI fails at once, before any source is tried.
        if (uri.isEmpty()) {
            return@withContext ThumbnailLoaderResult.Failure(
                warning = SourceEvent.Warning(
                    SourceWarningCode.ThumbnailLoadingFailed,
                    "Could not load thumbnail track",
                ),
            )
        }
        try {
            // The branches are tested in order, so a URI that passes the network check is never
            // treated as an asset or a file. A URI that matches no branch throws IOException,
            // which the catch below turns into a failure.
            val data = when {
                // Loads data over the network.
                URLUtil.isNetworkUrl(uri) ->
                    runCancellable {
                        val connection = FirebasePerfUrlConnection.instrument(
                            createUrl(uri).openConnection(),
                        ) as URLConnection
                        TraceHelper.onConnectionOpened(connection)
                        // The connect timeout is 10000 ms, which is ten seconds, and it is set
                        // before the stream is opened on the next line.
                        connection.connectTimeout = 10000
                        TraceHelper.openInputStream(connection)
                    }
                // Loads data from a file in the asset manager.
                URLUtil.isAssetUrl(uri) ->
                    runCancellable { assetManager.open(uri.removePrefix("file:///android_asset/")) }
                // Loads data from a file stored on the device using a regular File.
                u0_2.V(Uri.parse(uri)) ->
                    runCancellable { FileInputStream(uri) }
                else -> throw IOException("Unable to categorize uri scheme")
            }
            // use closes the stream even when reading fails.
            data.use { it.readAllBytesCompat() }.let(ThumbnailLoaderResult::Success)
        } catch (e: IOException) {
            logger.warn("Could not load thumbnail track", e)
            ThumbnailLoaderResult.Failure(
                warning = SourceEvent.Warning(
                    SourceWarningCode.ThumbnailLoadingFailed,
                    "Could not load thumbnail track",
                ),
            )
        } catch (e: CancellationException) {
            // Cancellation is logged and returned as a failure result, so the caller gets a result
            // rather than an exception.
            logger.info("Thumbnails download has been cancelled", e)
            ThumbnailLoaderResult.Failure(
                warning = SourceEvent.Warning(
                    SourceWarningCode.ThumbnailLoadingFailed,
                    "Thumbnails download has been cancelled",
                ),
            )
        }
    }
}
