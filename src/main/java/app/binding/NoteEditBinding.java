/*
 * Abstract binding for a note editing layout that holds a title, a description, a text input and
 * cancel and remove buttons as final fields. It declares no bindable variables, so the views are
 * only reached through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoteEditBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnRemove;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    public NoteEditBinding(Object _bindingComponent, View _root
        , Button btnCancel
        , Button btnRemove
        , EditText etInput
        , TextView txtDescription
        , TextView txtTitle
        ) {
        // 0 observable fields, so no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnRemove = btnRemove;
        this.etInput = etInput;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

}
