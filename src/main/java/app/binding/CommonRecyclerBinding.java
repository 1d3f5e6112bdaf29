/*
 * Binds a frame-layout root to three views located by id (a linear layout, a text view and a
 * recycler view) and hands them to RecyclerListBinding. It binds no values. The dirty flag is set
 * at construction and by invalidateAll, and executeBindings only clears it, so hasPendingBindings
 * is true from construction until the first binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

public final class CommonRecyclerBinding extends RecyclerListBinding  {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Maps view ids to their slots in the array that mapBindings fills. Slot 0 is the root, so the
    // array needs 4 slots.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.dataLayout, 1);
    VIEWS_WITH_IDS.put(R.id.recycler_view_common, 2);
    VIEWS_WITH_IDS.put(R.id.no_note_text, 3);
  }
  public long mDirtyFlags = -1L;

  public CommonRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  /**
   * Slots are passed in the superclass's parameter order, not in slot order: slot 1, then 3, then
   * 2.
   */
  private CommonRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
