/*
 * Binds the filter screen: the constructor maps 14 ids to array slots and passes twelve of the
 * found views to ListScreenBinding in that constructor's parameter order. The app bar and the
 * header layout are cast but kept only as locals. No variables or observed fields exist, so the
 * bit 0x1 set by invalidateAll is the only state, and executeBindings simply clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class FilterScreenBinding extends ListScreenBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x1. It is read and written only
   * under this object's lock.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.parentLayout, 1);
    sViewsWithIds.put(R.id.g_appbar, 2);
    sViewsWithIds.put(R.id.headerLayout, 3);
    sViewsWithIds.put(R.id.txtHeading, 4);
    sViewsWithIds.put(R.id.txCount, 5);
    sViewsWithIds.put(R.id.btnCloseFilter, 6);
    sViewsWithIds.put(R.id.img_your_matches_about, 7);
    sViewsWithIds.put(R.id.switch_matches, 8);
    sViewsWithIds.put(R.id.list, 9);
    sViewsWithIds.put(R.id.btnApply, 10);
    sViewsWithIds.put(R.id.btnClearAll, 11);
    sViewsWithIds.put(R.id.no_filter_layout, 12);
    sViewsWithIds.put(R.id.staticText1, 13);
    sViewsWithIds.put(R.id.loader, 14);
  }

  public FilterScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: 0 for the root FrameLayout and 1 to 14 for the ids above. The null argument
    // means no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FilterScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The index order differs from the id order, with the apply and clear-all buttons (slots 10
    // and 11) coming first. Any change to the id map or to the base signature must keep these
    // casts in step, and a mismatch between different types fails at construction with
    // ClassCastException.
    super(bindingComponent, root
        , (Button) bindings[10]
        , (Button) bindings[11]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[9]
        , (MessageLoader) bindings[14]
        , (FrameLayout) bindings[12]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[13]
        , (SwitchCompat) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // The app bar and header are looked up but not kept by the base binding.
    GAppbar appbar = (GAppbar) bindings[2];
    // The cast still runs, so a header of a different type makes construction throw
    // ClassCastException.
    ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
    ((FrameLayout) bindings[0]).setTag(null);
    // Associates this binding with the root view, so the binding can be looked up from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a rebind, and the resulting executeBindings only clears the flag because nothing
    // is bound.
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
      // Reports any id as set even though nothing is stored, because there are no variable fields.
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
