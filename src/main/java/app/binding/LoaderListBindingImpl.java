/*
 * Binds a frame-layout root to LoaderListBinding; the root holds a loader, a recycler view, a
 * linear layout and two text views, all located by id. No values are bound, so the dirty flag only
 * tracks whether a rebind is scheduled: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

public final class LoaderListBindingImpl extends LoaderListBinding  {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Five ids fill slots 1 to 5 and the root takes slot 0, hence the 6 slots passed to
    // mapBindings.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.loader, 1);
    VIEWS_WITH_IDS.put(R.id.recycler_view_conferences, 2);
    VIEWS_WITH_IDS.put(R.id.layout_no_conferences, 3);
    VIEWS_WITH_IDS.put(R.id.staticText2, 4);
    VIEWS_WITH_IDS.put(R.id.txt_check_all_conferences, 5);
  }
  public long mDirtyFlags = -1L;

  public LoaderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  /**
   * Arguments follow the superclass's parameter order: the linear layout in slot 3 comes first,
   * then slots 1, 2, 4 and 5.
   */
  private LoaderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[3]
        , (com.selrito.conferencenavigator.customViews.MessageLoader) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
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

  /**
   * True from construction until the first executeBindings, and again after each invalidateAll.
   */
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
