/*
 * Ties an inflated agenda-button layout to typed view fields and runs the data-binding dirty-flag
 * cycle with nothing to bind. The public constructor fills an array of views, the private one
 * casts its entries into AgendaButtonBinding, invalidateAll sets the one flag, and executeBindings
 * later clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.xomodigital.selrito.R;

public final class AgendaButtonBindingImpl extends AgendaButtonBinding {

  /**
   * Gives untagged views their slot in the array that mapBindings fills; slots 1 to 3 are set
   * here, and slot 0 is found by its layout tag.
   */
  @Nullable
  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.offline_mode, 1);
    viewIndexes.put(R.id.layoutButton, 2);
    viewIndexes.put(R.id.framelayout, 3);
  }

  /**
   * Begins with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  public long dirtyFlags = -1L;

  public AgendaButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private AgendaButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot 1 gets its own OfflineBinding only when that view exists; otherwise null is passed.
    super(bindingComponent, root,
        (AgendaButtonView) bindings[2],
        (bindings[1] != null) ? OfflineBinding.bind((View) bindings[1]) : null,
        (LinearLayout) bindings[0]);
    // no field keeps this view; the cast only checks its type
    FrameLayout frameLayout = (FrameLayout) bindings[3];
    // Clears the binding tag that mapBindings read, so the header view no longer carries it.
    this.headerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags under the lock keeps any flag that a setter adds during
      // this pass for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
