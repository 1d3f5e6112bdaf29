/*
 * Maps a terms screen's heading, body text and agree button into TermsBaseBinding fields and runs
 * a dirty-flag cycle with no variables. The constructor fills four slots, clears the root tag and
 * calls invalidateAll, so a single pass runs that only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xomodigital.selrito.R;

public final class TermsBinding extends TermsBaseBinding {

  @Nullable
  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    // Slots 1 to 3 come from ids; the relative-layout root at slot 0 comes from its tag.
    viewIndexes.put(R.id.txt_terms_heading, 1);
    viewIndexes.put(R.id.txt_terms, 2);
    viewIndexes.put(R.id.btn_agree, 3);
  }

  public long dirtyFlags = -1L;

  public TermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private TermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Passed in reverse slot order 3, 2, 1 to match the button, text and heading parameters.
    super(bindingComponent, root,
        (Button) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x1 is the only flag, standing for a full rebind.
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
    boolean variableSet = true;
    // No variables exist, so every id counts as set.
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
      dirtyFlags = this.dirtyFlags;
      // Zeroing under the lock makes hasPendingBindings false until something dirties the binding
      // again.
      this.dirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
