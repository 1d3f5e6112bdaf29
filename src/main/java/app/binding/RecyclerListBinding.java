/*
 * Base binding holding a list screen's container, title text and RecyclerView, each supplied by a
 * subclass. The constructor takes the title before the list, unlike the field order, and passes 0
 * so no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rsContainer;
    @NonNull
    public final RecyclerView rsList;
    @NonNull
    public final TextView rsTitleText;

    public RecyclerListBinding(Object _bindingComponent, View _root, LinearLayout _rsContainer, TextView _rsTitleText, RecyclerView _rsList) {
        super(_bindingComponent, _root, 0);
        this.rsContainer = _rsContainer;
        this.rsList = _rsList;
        this.rsTitleText = _rsTitleText;
    }
}
