/*
 * Exposes a search input and a result text view, and leaves applyBindings for subclasses to
 * define.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final TextView resultText;

    public SearchFieldBinding(Object _bindingComponent, View _root,
            AppCompatEditText searchInput, TextView resultText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.resultText = resultText;
    }

    public abstract void applyBindings();
}
