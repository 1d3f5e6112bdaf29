/*
 * Wraps a byte URI template and its segments encoded as UTF-8 bytes, and expand returns null when
 * the request is null.
 */
package app.concurrency

import hn.v_2
import hn.y_2

abstract class PathTemplate(uriTemplate: ByteArray, vararg encodedSegments: String) {
    val encodedSegments: List<ByteArray> = v_2.u0(encodedSegments.map { it.toByteArray(Charsets.UTF_8) })
    val uriTemplate = UriTemplate(uriTemplate)

    fun expand(context: PathRequest?, pathSegmentReplacements: Map<ByteArray, ByteArray>): PathMatch? {
        if (context == null) return null
        // Matching spans the whole template, from byte offset 0 to its size.
        return uriTemplate.match(context, PathSegments(context).values, y_2.h, 0, 0, uriTemplate.bytes.size, pathSegmentReplacements)
    }
}
