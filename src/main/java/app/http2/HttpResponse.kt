/*
 * Renders a response as HTTP-style text: a status line, one line per header, a blank line, then
 * the body if asked for.
 */
package app.http2

import app.http2.a_2
import app.http2.b_2
import app.io.k_2
import v1.g
import v1.j_2
import v1.s_2

suspend fun b_2.dumpResponse(withBody: Boolean): Pair<b_2, String> {
    var response: b_2 = this
    val buffer = k_2()
    buffer.j("HTTP ${response.status}\r\n")
    response.a().a { key, values ->
        val line = values.joinToString(";", "$key: ", "\r\n")
        buffer.j(line, 0, line.length)
    }
    buffer.j("\r\n", 0, 2)
    if (withBody) {
        when (val body = response.b()) {
            is j_2.a_2 -> buffer.a(body.d())
            is j_2.b_2, is j_2.d_2 -> {
                val bytes = v1.k_2.a(body)
                if (bytes != null) {
                    buffer.a(bytes, 0, bytes.size)
                    // The response is rebuilt through a with the same status and headers and a
                    // body made from the bytes just read.
                    response = app.http2.a(response.status, response.a(), y1.a_2(bytes))
                }
            }
            else -> {}
        }
    }
    return response to buffer.h.Q0()
}

fun a(status: s_2, headers: g, body: j_2): b_2 = a_2(status, headers, body)
