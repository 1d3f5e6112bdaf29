/*
 * Maps a search bar's title, search icon and filter icon into ImagePairBinding fields and runs an
 * empty dirty-flag cycle. The constructor fills five slots, checks the separator's type, clears
 * the root tag and calls invalidateAll, so a single pass resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xomodigital.selrito.R;

public final class SearchBarBinding extends ImagePairBinding {

  @Nullable
  public static final SparseIntArray viewIndexes;

  static {
    // Slots 1 to 4 come from ids; the constraint-layout root at slot 0 comes from its tag.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.txtTitle, 1);
    viewIndexes.put(R.id.seperaterView, 2);
    viewIndexes.put(R.id.searchView, 3);
    viewIndexes.put(R.id.filterView, 4);
  }

  public long dirtyFlags = -1L;

  public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
  }

  private SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slots are passed in the order 4, 3, 1, so the filter view comes first; that order must match
    // the parent's parameters.
    super(bindingComponent, root,
        (ImageView) bindings[4],
        (ImageView) bindings[3],
        (TextView) bindings[1]);
    // no field keeps this view; the cast only checks its type
    View separatorView = (View) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the root to this binding so a later lookup from that view returns it.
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
    boolean variableSet = true;
    // Returns true for every id although none is stored.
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
      // Clearing inside the lock keeps a flag set concurrently for the next pass.
      this.dirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
