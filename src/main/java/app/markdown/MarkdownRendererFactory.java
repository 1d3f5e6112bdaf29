/*
 * Builds the span for a markdown image node. It reads the image destination from the render props
 * and gives QR and wallet images an 80 percent width, while others get no unit. It then wraps an
 * async drawable, loaded through the configuration's loader and size resolver, in a bottom-aligned
 * span. The fragment supplies the wallet URL that the destination is compared against.
 */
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

public final class MarkdownRendererFactory implements SpanFactory {
    public final MarkdownViewFragment owner;

    @Override
    public final Object getSpans(MarkwonConfiguration config, io.noties.markwon.RenderProps props) {
        MarkdownViewFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(config, "configuration");
        Intrinsics.checkNotNullParameter(props, "props");
        Prop destination = io.noties.markwon.image.ImageProps.DESTINATION;
        // get may yield null here for the comparisons, while require below demands that a
        // destination is present.
        String value = (String) destination.get(props);
        MarkwonTheme theme = config.theme();
        String destinationUrl = (String) destination.require(props);
        AsyncDrawableLoader loader = config.asyncDrawableLoader();
        ImageSizeResolver imageSizeResolver = config.imageSizeResolver();
        boolean qrOrWallet = false;
        boolean isQr = value != null && value.equals("QR://");
        if (isQr || (value != null && value.equals(fragment.walletUrl))) {
            qrOrWallet = true;
        }
        // Other images get a dimension with a null unit, which a resolver sees as unitless; height
        // is null in both cases.
        ImageSize.Dimension widthParams = qrOrWallet ? new ImageSize.Dimension(80.0f, "%") : new ImageSize.Dimension(-1.0f, null);
        AsyncDrawable drawable = new AsyncDrawable(destinationUrl, loader, imageSizeResolver, new ImageSize(widthParams, null));
        // The replacement-text-is-link property must be present; a null fails the check below.
        Object replacementTextIsLink = io.noties.markwon.image.ImageProps.REPLACEMENT_TEXT_IS_LINK.get(props);
        Intrinsics.checkNotNullExpressionValue(replacementTextIsLink, "get(...)");
        return new AsyncDrawableSpan(theme, drawable, AsyncDrawableSpan.ALIGN_BOTTOM, ((Boolean) replacementTextIsLink).booleanValue());
    }

    public MarkdownRendererFactory(MarkdownViewFragment owner) {
        this.owner = owner;
    }
}
