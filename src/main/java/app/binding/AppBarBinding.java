/*
 * Abstract holder that keeps the app bar view found in a layout and tells ViewDataBinding there
 * are zero observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.GAppbar;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final GAppbar appBar;

  public AppBarBinding(Object _bindingComponent, View _root, GAppbar appBar) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
  }
}
