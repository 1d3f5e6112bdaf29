package app.markdown;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.Prop;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.AsyncDrawableSpan;
import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds image spans, giving QR and wallet images a fixed 80% width.
 */
public final class MarkdownRendererFactory implements SpanFactory {
    public final MarkdownViewFragment owner;

    @Override
    public final Object getSpans(MarkwonConfiguration config, io.noties.markwon.RenderProps context) {
        MarkdownViewFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(config, "configuration");
        Intrinsics.checkNotNullParameter(context, "props");
        Prop destination = io.noties.markwon.image.ImageProps.DESTINATION;
        String value = (String) destination.get(context);
        MarkwonTheme htmlTextRenderer = config.theme();
        String rawText = (String) destination.require(context);
        AsyncDrawableLoader loader = config.asyncDrawableLoader();
        ImageSizeResolver imageProvider = config.imageSizeResolver();
        boolean enableLinksAndImages = false;
        boolean isQr = value != null && value.equals("QR://");
        if (isQr || (value != null && value.equals(fragment.walletUrl))) {
            enableLinksAndImages = true;
        }
        // Matching images get 80% width; others get -1 with no unit, which the width rule then
        // resolves in pixels.
        ImageSize.Dimension widthParams = enableLinksAndImages ? new ImageSize.Dimension(80.0f, "%") : new ImageSize.Dimension(-1.0f, null);
        AsyncDrawable rendererConfig = new AsyncDrawable(rawText, loader, imageProvider, new ImageSize(widthParams, null));
        // The third property must be present; a null fails the check below.
        Object enabled = io.noties.markwon.image.ImageProps.REPLACEMENT_TEXT_IS_LINK.get(context);
        Intrinsics.checkNotNullExpressionValue(enabled, "get(...)");
        return new AsyncDrawableSpan(htmlTextRenderer, rendererConfig, AsyncDrawableSpan.ALIGN_BOTTOM, ((Boolean) enabled).booleanValue());
    }

    public MarkdownRendererFactory(MarkdownViewFragment owner) {
        this.owner = owner;
    }
}
