/*
 * Abstract data-binding base that passes its root to ViewDataBinding with zero observable fields
 * and exposes the app bar view as a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;

public abstract class AppbarBinding extends ViewDataBinding {
  @NonNull
  public final GAppbar gAppbar;

  public AppbarBinding(Object bindingComponent, View root, GAppbar gAppbar) {
    super(bindingComponent, root, 0);
    this.gAppbar = gAppbar;
  }
}
