/*
 * Binds the profile screen. mapBindings walks the frame-layout root and fills slots 1 to 43 with
 * views found through the id table, and the private constructor casts them and hands them to
 * ProfileBinding in that class's parameter order. No expressions or variables are bound. The
 * single dirty bit 0x1 is set at construction and by invalidateAll, which also schedules a rebind;
 * hasPendingBindings reports it, and executeBindings only clears it under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

public final class ProfileBindingImpl extends ProfileBinding  {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Each id maps to the slot it fills in the bindings array. Slot 0 is reserved for the root, so
    // slot numbers start at 1 and must stay unique and below the array size.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.parent_view, 1);
    VIEWS_WITH_IDS.put(R.id.g_appbar, 2);
    VIEWS_WITH_IDS.put(R.id.swipe_refresh_layout, 3);
    VIEWS_WITH_IDS.put(R.id.appbar, 4);
    VIEWS_WITH_IDS.put(R.id.collapsingToolbar, 5);
    VIEWS_WITH_IDS.put(R.id.cl_name_designation, 6);
    VIEWS_WITH_IDS.put(R.id.profile_image_view, 7);
    VIEWS_WITH_IDS.put(R.id.image_edit_button, 8);
    VIEWS_WITH_IDS.put(R.id.tx_name, 9);
    VIEWS_WITH_IDS.put(R.id.tx_designation, 10);
    VIEWS_WITH_IDS.put(R.id.ll_my_notes, 11);
    VIEWS_WITH_IDS.put(R.id.image_my_notes, 12);
    VIEWS_WITH_IDS.put(R.id.txt_my_notes, 13);
    VIEWS_WITH_IDS.put(R.id.ll_feedback, 14);
    VIEWS_WITH_IDS.put(R.id.image_feedback, 15);
    VIEWS_WITH_IDS.put(R.id.imageView2, 16);
    VIEWS_WITH_IDS.put(R.id.txt_pending_feedback_count, 17);
    VIEWS_WITH_IDS.put(R.id.txt_feedback, 18);
    VIEWS_WITH_IDS.put(R.id.ll_settings, 19);
    VIEWS_WITH_IDS.put(R.id.image_settings, 20);
    VIEWS_WITH_IDS.put(R.id.txt_settings, 21);
    VIEWS_WITH_IDS.put(R.id.rounded_corners, 22);
    VIEWS_WITH_IDS.put(R.id.nested_scroll, 23);
    VIEWS_WITH_IDS.put(R.id.profile_scroll_child_linear, 24);
    VIEWS_WITH_IDS.put(R.id.cl_profile_completion, 25);
    VIEWS_WITH_IDS.put(R.id.rounded_section_progress, 26);
    VIEWS_WITH_IDS.put(R.id.txt_profile_completion, 27);
    VIEWS_WITH_IDS.put(R.id.txt_profile_completion_desc, 28);
    VIEWS_WITH_IDS.put(R.id.btnComplete, 29);
    VIEWS_WITH_IDS.put(R.id.cl_changes, 30);
    VIEWS_WITH_IDS.put(R.id.btn_discard_changes, 31);
    VIEWS_WITH_IDS.put(R.id.btn_save, 32);
    VIEWS_WITH_IDS.put(R.id.txt_save, 33);
    VIEWS_WITH_IDS.put(R.id.txt_error, 34);
    VIEWS_WITH_IDS.put(R.id.native_profile_question_list_container, 35);
    VIEWS_WITH_IDS.put(R.id.my_note, 36);
    VIEWS_WITH_IDS.put(R.id.btn_edit_profile, 37);
    VIEWS_WITH_IDS.put(R.id.profile_supplemental_profile_container, 38);
    VIEWS_WITH_IDS.put(R.id.img_close, 39);
    VIEWS_WITH_IDS.put(R.id.img_settings, 40);
    VIEWS_WITH_IDS.put(R.id.messageLoader, 41);
    VIEWS_WITH_IDS.put(R.id.native_profile_button, 42);
    VIEWS_WITH_IDS.put(R.id.supplemental_profile_header, 43);
  }
  public long mDirtyFlags = -1L;

  public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 44 is the array size: the root in slot 0 plus the 43 mapped slots 1 to 43.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, VIEWS_WITH_IDS));
  }

  /**
   * Slots are read out of order to match the superclass parameters: the first argument is slot 29,
   * the btnComplete view, and the second is slot 31. A layout view whose type differs from its
   * cast fails construction with ClassCastException.
   */
  private ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[29]
        , (android.widget.Button) bindings[31]
        , (android.widget.Button) bindings[37]
        , (android.widget.LinearLayout) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[19]
        , (com.selrito.conferencenavigator.customViews.MessageLoader) bindings[41]
        , (android.widget.Button) bindings[36]
        , (android.widget.FrameLayout) bindings[35]
        , (androidx.core.widget.NestedScrollView) bindings[23]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[38]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
        , (com.selrito.conferencenavigator.customViews.RoundedSectionProgressBar) bindings[26]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[21]
        , (android.widget.Button) bindings[42]
        , (android.widget.TextView) bindings[43]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, so a later lookup from the root view returns this instance.
    // The root's own layout tag was cleared just above.
    setRootTag(root);
    // Sets the flag and schedules a rebind, so hasPendingBindings is true straight after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the flag consistent between callers on other threads and the binding pass.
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
    // Every id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass. With nothing bound, later invalidateAll calls only set
    // it and clear it again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
