/*
 * Binds the views of a tablet-width main tabs layout to fields of MainTabsBinding; there are no
 * variables or observed data to apply. The static table gives each view id a slot in the array
 * that mapBindings fills from the root. The constructor then casts chosen slots into the
 * superclass fields. Rebinding state is one flag word, guarded by the instance lock: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.google.android.material.tabs.TabLayout;
import com.xomodigital.selrito.R;

public final class MainTabsBindingSw600dpImpl extends MainTabsBinding {
  /**
   * Slot index for each view id. Slot 0 is taken by the root, so ids start at 1 and the array
   * needs 13 entries.
   */
  @Nullable
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.homeLayout, 1);
    viewIdToIndex.put(R.id.tabs_holder, 2);
    viewIdToIndex.put(R.id.tabs, 3);
    viewIdToIndex.put(R.id.g_appbar, 4);
    viewIdToIndex.put(R.id.home_divider_tablet, 5);
    viewIdToIndex.put(R.id.info_detail_fragment_container, 6);
    viewIdToIndex.put(R.id.whoshere_fragment_container, 7);
    viewIdToIndex.put(R.id.agenda_detail_container, 8);
    viewIdToIndex.put(R.id.session_detail_fragment_container, 9);
    viewIdToIndex.put(R.id.my_session_detail_fragment_container, 10);
    viewIdToIndex.put(R.id.home_pager, 11);
    viewIdToIndex.put(R.id.messageLoader, 12);
  }

  public MainTabsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 must stay one above the highest index in viewIdToIndex, or mapBindings has no
    // slot for that view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
  }

  private MainTabsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here must match viewIdToIndex. For example, slot 8 is agenda_detail_container
    // and is cast to LinearLayout; a mismatched type throws ClassCastException when the binding is
    // built.
    super(bindingComponent, root, (LinearLayout) bindings[8], (GAppbar) bindings[4], (View) bindings[1], (ViewPager2) bindings[11], (FrameLayout) bindings[6], (MessageLoader) bindings[12], (FrameLayout) bindings[10], (FrameLayout) bindings[9], (TabLayout) bindings[3], (FrameLayout) bindings[7]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, which here only clears the flag.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so clearing the flag is the whole pass.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled, though nothing is stored.
    return true;
  }
}
