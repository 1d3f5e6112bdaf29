package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon with a title and a subtitle; no fields are observed.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView icon,
      TextView title, TextView subtitle) {
    // Zero observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
