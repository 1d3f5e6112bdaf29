/*
 * Base binding that holds one final reference to the tab name TextView and declares no bindable
 * variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView tabNameText;

    public TabNameBinding(Object _bindingComponent, View _root, TextView tabNameText
    ) {
        // 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.tabNameText = tabNameText;
    }

}
