package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the info icon, the text and the "read more"/collapse toggle of an expanding text; no
 * fields are observed.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView readMore;

  public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView icon,
      TextView contentText, TextView readMore) {
    // Zero observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.contentText = contentText;
    this.readMore = readMore;
  }
}
