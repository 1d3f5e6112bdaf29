/*
 * Abstract holder for the agree button, terms text and terms heading of a terms screen, with no
 * observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TermsBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView termsHeadingText;

  public TermsBaseBinding(Object _bindingComponent, View _root, Button agreeButton,
      TextView termsText, TextView termsHeadingText) {
    // No observed local fields, so onFieldChange is never driven by this class.
    super(_bindingComponent, _root, 0);
    this.agreeButton = agreeButton;
    this.termsText = termsText;
    this.termsHeadingText = termsHeadingText;
  }
}
