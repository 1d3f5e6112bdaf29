/*
 * Holds a spinner and its title text for subclasses, with no observable fields tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final TextView title;

    public SpinnerBinding(Object _bindingComponent, View _root, AppCompatSpinner _spinner, TextView _title) {
        super(_bindingComponent, _root, 0);
        this.spinner = _spinner;
        this.title = _title;
    }

    /**
     * Each subclass must supply this to attach adapters to spinner; nothing here calls it.
     */
    public abstract void setSpinnerAdapters();



}
