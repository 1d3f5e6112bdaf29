/*
 * Holds the two buttons shared by button-pair bindings as final @NonNull fields, set from the
 * constructor's arguments in order; the zero passed to ViewDataBinding registers no observable
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;

    public ButtonPairBaseBinding(Object _bindingComponent, View _root
        , Button firstButton
        , Button secondButton
        ) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
