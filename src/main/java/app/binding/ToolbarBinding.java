/*
 * Abstract binding that holds a GAppbar and the OfflineBinding of a nested layout, both fixed at
 * construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final GAppbar appbar;
    /**
     * Is a binding object rather than a View, so the nested layout's views are reached through it.
     */
    @NonNull
    public final OfflineBinding toolbarLayout;

    public ToolbarBinding(Object _bindingComponent, View _root, GAppbar appbar,
            OfflineBinding toolbarLayout) {
        super(_bindingComponent, _root, 0);
        this.appbar = appbar;
        this.toolbarLayout = toolbarLayout;
    }
}
