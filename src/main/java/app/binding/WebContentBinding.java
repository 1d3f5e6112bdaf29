/*
 * Abstract binding for web content made up of a loader, a NestedScrollView and two WebViews, one
 * top-level and one nested. MarkdownWebContentBinding is a concrete subclass that fills these
 * fields from its layout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.MessageLoader;

public abstract class WebContentBinding extends ViewDataBinding {
    @NonNull
    public final MessageLoader progress;
    @NonNull
    public final NestedScrollView scrollMarkdown;
    @NonNull
    public final WebView webView;
    @NonNull
    public final WebView webViewNested;

    public WebContentBinding(Object _bindingComponent, View _root, MessageLoader progress,
            NestedScrollView scrollMarkdown, WebView webView, WebView webViewNested) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.progress = progress;
        this.scrollMarkdown = scrollMarkdown;
        this.webView = webView;
        this.webViewNested = webViewNested;
    }
}
