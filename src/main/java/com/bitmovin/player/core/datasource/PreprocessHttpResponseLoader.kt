/*
 * Loads a whole HTTP response body from the base data source and serves it from memory after a
 * preprocessing callback. createInputStream reads the bytes on the IO dispatcher, wraps them with
 * the request, URI, response code and headers in an HttpResponse, and passes that to the callback.
 * It then stores the body of the result as the stream that read and close use. available() is what
 * creates the stream, so it must run before read().
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.api.network.HttpRequest
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.HttpResponse
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback
import com.bitmovin.player.base.internal.util.ScopeProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import le.b0_2
import le.m_2
import java.io.ByteArrayInputStream

class PreprocessHttpResponseLoader(
    private val httpRequest: HttpRequest,
    private val preprocessHttpResponseCallback: PreprocessHttpResponseCallback,
    private val dataSourceType: HttpRequestType,
    private val baseDataSource: b0_2,
    private val scopeProvider: ScopeProvider,
    bytesLimit: Long
) {
    /**
     * OverallBytesLimitProvider is passed as the fallback for a limit that does not fit an Int.
     */
    private val overallBytesToRead = toIntSafe(bytesLimit, OverallBytesLimitProvider)

    private var stream: ByteArrayInputStream? = null

    // Reads the configured number of bytes, or everything until the end when it is -1.
    private suspend fun readAllData(source: m_2): ByteArray = withContext(scopeProvider.dispatchers.io) {
        if (overallBytesToRead != -1) {
            readFixedBytes(source, overallBytesToRead)
        } else {
            readAllBytes(source)
        }
    }

    private fun createInputStream(): ByteArrayInputStream {
        // Blocks the calling thread until reading and preprocessing have finished.
        return runBlocking {
            val originalData = readAllData(baseDataSource)

            val response = buildResponse(originalData)
            val processedResponse = preprocessResponse(response)

            ByteArrayInputStream(processedResponse.body).also {
                stream = it
            }
        }
    }

    /**
     * Returns -1 until available() has created the stream.
     */
    fun read(buffer: ByteArray, offset: Int, length: Int) = stream?.read(buffer, offset, length) ?: -1

    fun close() {
        stream?.close()
    }

    fun available(): Int {
        // Each call runs the whole load and callback again and replaces the stored stream.
        return createInputStream().available()
    }

    private fun preprocessResponse(response: HttpResponse): HttpResponse {
        // If the callback returns null, or get() yields null, the unprocessed response is kept.
        return preprocessHttpResponseCallback.preprocessHttpResponse(dataSourceType, response)
            ?.get() ?: response
    }

    private fun buildResponse(body: ByteArray): HttpResponse {
        val uri =
            baseDataSource.uri?.toString() ?: throw IllegalStateException("Uri in DataSource must not be null")

        return HttpResponse(
            httpRequest,
            uri,
            baseDataSource.responseCode,
            toHeaderMap(baseDataSource.responseHeaders),
            body
        )
    }

    private object OverallBytesLimitProvider : Function0<Int> {
        /**
         * error() throws an IllegalStateException with this message.
         */
        override fun invoke(): Int = error("overallBytesToRead must be <= ${Int.MAX_VALUE}")
    }
}
