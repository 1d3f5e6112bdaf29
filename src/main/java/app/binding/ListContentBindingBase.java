package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base class offers direct access to all {@link android.view.View} that have IDs in the compiled layout.
 * This class should be only inherited and should never be used directly.
 */
public abstract class ListContentBindingBase extends ViewDataBinding {
  /** The obtained view. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Initializes all the view fields.
   *
   * @param bindingComponent The binding component for the data binding.
   * @param root The {@link View} that the binding was applied to.
   * @param recyclerView The view obtained by the binding.
   */
  public ListContentBindingBase(Object bindingComponent, View root
      , RecyclerView recyclerView
       ) {
    // 0 observed local fields; this binding only holds the list view.
    super(bindingComponent, root, 0);
    // The list view is final and never null once built.
    this.recyclerView = recyclerView;
  }

}
