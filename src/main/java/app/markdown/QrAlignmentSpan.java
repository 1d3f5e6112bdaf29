/*
 * Span factory that centres an image paragraph when the destination equals the QR scheme text or
 * the fragment's wallet URL. Any other image gets normal alignment. Only the destination prop is
 * read, and a new span is returned on each call.
 */
package app.markdown;

import android.text.Layout;
import android.text.style.AlignmentSpan;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.Prop;
import io.noties.markwon.SpanFactory;

import kotlin.jvm.internal.Intrinsics;

public final class QrAlignmentSpan implements SpanFactory {
    public final MarkdownViewFragment owner;

    @Override
    public final Object getSpans(MarkwonConfiguration configuration, io.noties.markwon.RenderProps props) {
        MarkdownViewFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(configuration, "<unused var>");
        Intrinsics.checkNotNullParameter(props, "props");
        Prop destination = io.noties.markwon.image.ImageProps.DESTINATION;
        String value = (String) destination.get(props);
        // Both tests treat a missing destination as no match, so an image without one is aligned
        // normally.
        boolean isQr = Boolean.valueOf(value != null && value.equals("QR://")).booleanValue();
        boolean isWallet = Boolean.valueOf(value != null && value.equals(fragment.walletUrl)).booleanValue();
        if (!isQr && !isWallet) {
            return new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
        }
        return new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
    }

    public QrAlignmentSpan(MarkdownViewFragment owner) {
        this.owner = owner;
    }
}
