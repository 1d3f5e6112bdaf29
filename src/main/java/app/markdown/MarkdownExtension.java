package app.markdown;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;

/**
 * Plugin that adds the alignment span factory to markdown images.
 */
public final class MarkdownExtension extends AbstractMarkwonPlugin {
    public final boolean enabled;
    public final MarkdownViewFragment config;

    public MarkdownExtension(MarkdownViewFragment config) {
        this.enabled = true;
        this.config = config;
    }

    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
        // Always true here, since the constructor sets it.
        if (enabled) {
            builder.appendFactory(org.commonmark.node.Image.class, new QrAlignmentSpan(config));
        }
    }
}
