/*
 * Markwon plugin that sends link handling to an adapter around the fragment and sizes images from
 * the text view's width.
 */
package app.markdown

import app.common.AppUtils
import app.ui.CompositeCallbackAdapter
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration

class MarkdownConfigurator(val fragment: MarkdownViewFragment) : AbstractMarkwonPlugin() {
    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.linkResolver(CompositeCallbackAdapter(fragment))
        // The width is read once, when Markwon builds its configuration.
        builder.imageSizeResolver(MarkdownWidthRule(fragment.binding.text.width))
    }

    inner class MarkdownTextLoader(private val fragment: MarkdownViewFragment) {
        /**
         * Needs an attached fragment, because context!! throws otherwise.
         */
        suspend fun load() {
            AppUtils.openUrlInWebView(
                fragment.viewModel.getQrImageHtml(),
                fragment.conferenceId, fragment.context!!
            )
        }
    }
}
