/*
 * Markwon plugin that appends a MarkdownRendererFactory for image nodes, so each image span gets
 * the fragment's sizing rule for QR and wallet images.
 */
package app.markdown;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;

public final class MarkdownProviderExtension extends AbstractMarkwonPlugin {
    public final MarkdownViewFragment owner;

    public MarkdownProviderExtension(MarkdownViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        builder.appendFactory(org.commonmark.node.Image.class, new MarkdownRendererFactory(this.owner));
    }
}
