/*
 * Abstract data-binding base that keeps a single GAppbar reference for subclasses; passing 0 to
 * the superclass registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;

public abstract class AppbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final GAppbar appbar;

    public AppbarBaseBinding(Object _bindingComponent, View _root, GAppbar appbar) {
        super(_bindingComponent, _root, 0);
        this.appbar = appbar;
    }
}
