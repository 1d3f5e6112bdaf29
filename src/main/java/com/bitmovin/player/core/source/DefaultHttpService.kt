/*
 * Sends a POST on the IO dispatcher through a Firebase-instrumented HttpURLConnection and turns
 * the outcome into a CastError. A status passing isSuccessStatusCode gives MessageError with the
 * response text; any other status or an IOException gives IoError. Once opened, the connection is
 * disconnected on every path.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.withContext

internal class DefaultHttpService(private val scopeProvider: ScopeProvider) : HttpService {
    override suspend fun post(
        url: URL,
        contentType: HttpMethod,
        headers: Map<String, String>,
        body: String,
        timeoutMs: Long?,
    ): CastError = withContext(scopeProvider.dispatchers.io) {
        val connection = try {
            FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        } catch (e: IOException) {
            return@withContext CastError.IoError(cause = e)
        }

        try {
            connection.apply {
                requestMethod = "POST"
                // Only the connect timeout is set; a null timeoutMs leaves the connection's
                // default in place.
                timeoutMs?.let { connectTimeout = it.toInt() }
                applyHeaders(contentType, headers)
                doOutput = true
                // The body is written only for HttpMethod.Json; other values send a POST with no
                // body.
                if (contentType == HttpMethod.Json) {
                    writeBody(body)
                }
            }

            if (connection.responseCode.isSuccessStatusCode()) {
                CastError.MessageError(
                    message = connection.inputStream.readText(),
                )
            } else {
                // errorStream can be null, and then responseBody is null.
                CastError.IoError(
                    responseBody = connection.errorStream?.readText(),
                )
            }
        } catch (e: IOException) {
            CastError.IoError(cause = e)
        } finally {
            // Runs after a success, a failure status or a caught IOException alike.
            connection.disconnect()
        }
    }
}
