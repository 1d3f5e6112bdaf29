package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base class offers direct access to all {@link android.view.View} that have IDs in the compiled layout.
 * This class should be only inherited and should never be used directly.
 */
public abstract class ListLayoutBindingBase extends ViewDataBinding {
  /** The obtained view. */
  @NonNull
  public final RecyclerView recyclerView;
  /** The obtained view. */
  @NonNull
  public final ImageView imageView;
  /** The obtained view. */
  @NonNull
  public final RelativeLayout container;
  /** The obtained view. */
  @NonNull
  public final TextView titleText;

  /**
   * Initializes all the view fields.
   *
   * @param bindingComponent The binding component for the data binding.
   * @param root The {@link View} that the binding was applied to.
   * @param recyclerView The view obtained by the binding.
   * @param imageView The view obtained by the binding.
   * @param container The view obtained by the binding.
   * @param titleText The view obtained by the binding.
   */
  public ListLayoutBindingBase(Object bindingComponent, View root
      , RecyclerView recyclerView
      , ImageView imageView
      , RelativeLayout container
      , TextView titleText
       ) {
    // No observed fields; the subclass only passes in views.
    super(bindingComponent, root, 0);
    // All four views are final and assigned once; the caller passes them in parameter order.
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    // The container is a RelativeLayout holding the other views of the layout.
    this.container = container;
    this.titleText = titleText;
  }

}
