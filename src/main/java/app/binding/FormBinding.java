/*
 * Abstract holder for a notes form's two buttons, text field and three labels, with no observed
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  public FormBinding(Object _bindingComponent, View _root, Button cancelButton,
      Button submitButton, EditText etNotes, TextView errorText, TextView hintText,
      TextView labelText) {
    // Zero local fields means no observable field ever triggers onFieldChange in subclasses.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.etNotes = etNotes;
    this.errorText = errorText;
    this.hintText = hintText;
    this.labelText = labelText;
  }
}
