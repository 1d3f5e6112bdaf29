package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;

/**
 * The base class offers direct access to all {@link android.view.View} that have IDs in the compiled layout.
 * This class should be only inherited and should never be used directly.
 */
public abstract class AppbarBindingBase extends ViewDataBinding {
  /** The obtained view. */
  @NonNull
  public final GAppbar appbar;

  /**
   * Initializes all the view fields.
   *
   * @param bindingComponent The binding component for the data binding.
   * @param root The {@link View} that the binding was applied to.
   * @param appbar The view obtained by the binding.
   */
  public AppbarBindingBase(Object bindingComponent, View root
      , GAppbar appbar
       ) {
    // No observed fields; the binding only exposes the app bar.
    super(bindingComponent, root, 0);
    // Set once; never null after construction.
    this.appbar = appbar;
  }

}
