// Stand-in for DeepLinkDispatch (only 3.x/4.x are served on Maven Central, without this API): only the members the app calls.
package com.airbnb.deeplinkdispatch

import android.app.Activity
import androidx.core.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri

/** A parsed deep link URI. */
class DeepLinkUri private constructor(val uri: Uri) {
    override fun toString(): String = uri.toString()

    companion object {
        @JvmStatic
        fun parse(url: String): DeepLinkUri = DeepLinkUri(Uri.parse(url))
    }
}

/** One registered deep link: its URI template and the class that handles it. */
class DeepLinkEntry(val uriTemplate: String, val className: String)

/** A registry entry matching a URI; more concrete templates sort first. */
class DeepLinkMatchResult(val deeplinkEntry: DeepLinkEntry, val parameterMap: Map<String, String>) : Comparable<DeepLinkMatchResult> {
    override fun compareTo(other: DeepLinkMatchResult): Int =
        other.deeplinkEntry.uriTemplate.count { it != '{' }.compareTo(deeplinkEntry.uriTemplate.count { it != '{' })

    override fun toString(): String = "uriTemplate: ${deeplinkEntry.uriTemplate} activity: ${deeplinkEntry.className}"
}

/** What to start for a resolved deep link. */
class DeepLinkMethodResult(val intent: Intent?, val taskStackBuilder: TaskStackBuilder?)

/** The outcome of dispatching one deep link. */
class DeepLinkResult(
    val isSuccessful: Boolean,
    val uriString: String?,
    val error: String,
    val deepLinkMatchResult: DeepLinkMatchResult?,
    val methodResult: DeepLinkMethodResult,
)

/**
 * A generated registry. The generated match index is not read by the stand-in: no URI matches,
 * as with the app's registry, whose index is empty.
 */
abstract class BaseRegistry(val matchIndex: ByteArray, val pathSegmentReplacementKeysInRegistry: Array<String>) {
    open fun idxMatch(deepLinkUri: DeepLinkUri?, pathSegmentReplacements: Map<ByteArray, ByteArray> = emptyMap()): DeepLinkMatchResult? = null
}

/** Holds the registries and turns a match into the Intent that starts its handler. */
open class BaseDeepLinkDelegate @JvmOverloads constructor(
    val registries: List<BaseRegistry>,
    val configurablePathSegmentReplacements: Map<ByteArray, ByteArray> = emptyMap(),
) {
    fun createResult(activity: Activity, sourceIntent: Intent, deepLinkMatchResult: DeepLinkMatchResult?): DeepLinkResult {
        val uriString = sourceIntent.data?.toString()
        if (deepLinkMatchResult == null) {
            val error = if (uriString == null) "No Uri in given activity's intent." else "DeepLink is not registered: $uriString"
            return DeepLinkResult(false, uriString, error, null, DeepLinkMethodResult(null, null))
        }
        val intent = Intent(sourceIntent).setClassName(activity, deepLinkMatchResult.deeplinkEntry.className)
            .putExtra("is_deep_link_flag", true)
            .putExtra("deep_link_uri", uriString)
        return DeepLinkResult(true, uriString, "", deepLinkMatchResult, DeepLinkMethodResult(intent, null))
    }
}
