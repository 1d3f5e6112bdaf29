package app.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.markdown.MarkdownConfigurator
import app.markdown.MarkdownViewFragment
import app.markdown.eventPassApiCoroutine
import io.noties.markwon.LinkResolver
import io.noties.markwon.LinkResolverDef
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Links of the conference info markdown: the QR code opens the attendee's QR page, the wallet
 * button asks the backend for the event pass; every other link opens as Markwon opens it.
 */
class CompositeCallbackAdapter(private val fragment: MarkdownViewFragment) : LinkResolver {
    override fun resolve(view: View, link: String) {
        val context = fragment.context ?: return
        when (link) {
            "QRLINK://" -> CoroutineScope(Dispatchers.Main).launch {
                MarkdownConfigurator(fragment).MarkdownTextLoader(fragment).load()
            }
            "WLINK://" -> CoroutineScope(Dispatchers.IO).launch {
                fragment.eventPassApiCoroutine(Ref.ObjectRef<AlertDialog>(), context)
            }
            else -> LinkResolverDef().resolve(view, link)
        }
    }
}
