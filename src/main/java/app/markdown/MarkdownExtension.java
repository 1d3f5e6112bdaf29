/*
 * Markwon plugin that adds a QrAlignmentSpan factory for image nodes. QR and wallet images are
 * then centred, while other images keep normal alignment.
 */
package app.markdown;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;

public final class MarkdownExtension extends AbstractMarkwonPlugin {
    public final boolean enabled;
    public final MarkdownViewFragment fragment;

    public MarkdownExtension(MarkdownViewFragment fragment) {
        this.enabled = true;
        this.fragment = fragment;
    }

    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        // The constructor always sets enabled to true, so the factory is appended for every
        // builder.
        if (enabled) {
            builder.appendFactory(org.commonmark.node.Image.class, new QrAlignmentSpan(fragment));
        }
    }
}
