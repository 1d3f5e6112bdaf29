package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a message view with a title, a body and a close button.
 */
public abstract class MessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView bodyText;
    /**
     * The Impl passes bindings[3] (the body view) first and bindings[2] (the title view) last, so
     * the argument order decides which view is which.
     */
    public MessageBinding(Object _bindingComponent, View _root, TextView bodyText, ImageView closeButton, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.bodyText = bodyText;
    }
}
