package app.markdown;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.xomodigital.selrito.R;

import io.noties.markwon.image.ImageItem;
import io.noties.markwon.image.SchemeHandler;

import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


public final class QrImageProvider extends SchemeHandler {
    public final MarkdownViewFragment fragment;

    public QrImageProvider(MarkdownViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Collection<String> supportedSchemes() {
        // Removing the separator gives "QR", the only scheme this handler reports.
        String[] parts = new String[]{"QR://".replace("://", "")};
        return kotlin.collections.CollectionsKt.listOf(parts);
    }

    @Override
    public final ImageItem handle(String url, Uri uri) {
        Intrinsics.checkNotNullParameter(url, "raw");
        Drawable drawable;
        Context context;
        if (Intrinsics.areEqual(url, "QR://")) {
            MarkdownViewFragment owner = fragment;
                        // Fails with NullPointerException before blocking if no fragment was
                        // given.
                        Objects.requireNonNull(owner);
            // Blocks until the QR bitmap has been rendered; falls back to the static icon.
            try {
                drawable = (BitmapDrawable) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> QrCodeImageCoroutineKt.qrCodeImageCoroutine(owner, (kotlin.coroutines.Continuation) continuation));
            } catch (InterruptedException e) {
                // Passed on unchanged, as the Kotlin call would.
                throw sneakyThrow(e);
            }
            if (drawable == null) {
                context = fragment.requireContext();
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_qr);
                // Throws if the resource can't be loaded, so the returned item never holds null on
                // this path.
                Intrinsics.checkNotNull(drawable);
            }
        } else {
            context = fragment.requireContext();
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_selrito_logo);
            Intrinsics.checkNotNull(drawable);
        }
        return ImageItem.withResult(drawable);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
