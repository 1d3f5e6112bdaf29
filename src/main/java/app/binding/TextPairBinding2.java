package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a title and subtitle pair; with 0 observable fields, field changes never
 * reach it.
 */
public abstract class TextPairBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public TextPairBinding2(final Object bindingComponent, final View root
            , final TextView titleText, final TextView subtitleText) {
        // Both views are final, so they are fixed for the binding's lifetime.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
