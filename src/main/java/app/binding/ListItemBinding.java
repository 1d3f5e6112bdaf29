/*
 * Abstract holder for a list row's container, logo, title, subtitle and trailing icon, with no
 * observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView trailingIcon;

  public ListItemBinding(Object _bindingComponent, View _root, ConstraintLayout container,
      ImageView logo, TextView titleText, TextView subtitleText, ImageView trailingIcon) {
    // Each view is stored as passed in; a subclass chooses which array slot feeds each one.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.logo = logo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.trailingIcon = trailingIcon;
  }
}
