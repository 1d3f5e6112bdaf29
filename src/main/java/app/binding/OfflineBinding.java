/*
 * Binds a constraint layout and its children without data binding. bind looks up the required
 * children by id and builds an instance whose root and container are the same constraint layout. A
 * missing child stops the lookup and raises an exception that names that child's resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xomodigital.selrito.R;

public final class OfflineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtOfflineText;

  public OfflineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView imgClose, @NonNull TextView txtOfflineText) {
    this.root = rootView;
    this.container = container;
    this.imgClose = imgClose;
    this.txtOfflineText = txtOfflineText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static OfflineBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a ConstraintLayout. The same view
    // serves as both root and container.
    ConstraintLayout containerView = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // id is set before each lookup, so when the block is left early it still holds the id of the
      // first child that was not found.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_info_offline;
      ImageView imgInfoOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoOffline == null) {
        break missingId;
      }

      id = R.id.txt_offline_text;
      TextView txtOfflineText = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineText == null) {
        break missingId;
      }

      return new OfflineBinding((ConstraintLayout) rootView, containerView, imgClose,
          txtOfflineText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
