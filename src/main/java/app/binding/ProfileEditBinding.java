/*
 * Binds the profile edit screen by mapping 8 ids to array slots and passing seven of the found
 * views to ProfileEditBindingBase, which keeps them as final fields. Slot 5 is cast to ImageView
 * but held only as a local. With no variables or observed fields, the bit 0x1 set by invalidateAll
 * is the only state, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.xomodigital.selrito.R;

public final class ProfileEditBinding extends ProfileEditBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.tx_heading, 2);
    sViewsWithIds.put(R.id.tx_photo_label, 3);
    sViewsWithIds.put(R.id.profile_image_view, 4);
    sViewsWithIds.put(R.id.image_edit_button, 5);
    sViewsWithIds.put(R.id.tx_user_name, 6);
    sViewsWithIds.put(R.id.tx_job_title, 7);
    sViewsWithIds.put(R.id.tx_company, 8);
  }

  public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 for the root ScrollView and 1 to 8 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows ProfileEditBindingBase's parameters, not slot order, so the company input
    // (slot 8) comes before the heading text (slot 2). Changing either the id map or the base
    // signature requires updating these casts.
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextInputEditText) bindings[8]
        , (TextView) bindings[2]
        , (TextInputEditText) bindings[7]
        , (TextView) bindings[3]
        , (TextInputEditText) bindings[6]
        );
    // The image edit button is looked up but not kept by the base binding.
    ImageView imageEditButton = (ImageView) bindings[5];
    ((ScrollView) bindings[0]).setTag(null);
    // Associates this binding with the root, so the binding can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id without storing anything, because there are no variable fields.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
