/*
 * Binds the about screen's view tree: the constructor maps each id in sViewsWithIds to a fixed
 * slot, hands the found views to the base binding, and tags the root with this binding. No
 * variables or observed fields are held, so the dirty flag only tracks whether the first rebind is
 * still pending. invalidateAll marks it dirty and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

public final class AboutScreenBinding extends AboutScreenBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with the single bit
   * 0x1. Every read and write happens under this object's lock.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.txt_about_heading, 2);
    sViewsWithIds.put(R.id.txt_about_description, 3);
    sViewsWithIds.put(R.id.txt_give_feedback_heading, 4);
    sViewsWithIds.put(R.id.txt_rate_the_app_heading, 5);
    sViewsWithIds.put(R.id.txt_rate_the_app_description, 6);
    sViewsWithIds.put(R.id.txt_rate_the_app_link, 7);
    sViewsWithIds.put(R.id.view_report_issue_heading, 8);
    sViewsWithIds.put(R.id.txt_report_issue_heading, 9);
    sViewsWithIds.put(R.id.txt_report_issue_desc, 10);
    sViewsWithIds.put(R.id.txt_report, 11);
    sViewsWithIds.put(R.id.report_issue_divider, 12);
    sViewsWithIds.put(R.id.view_send_feedback, 13);
    sViewsWithIds.put(R.id.txt_send_feedback_heading, 14);
    sViewsWithIds.put(R.id.txt_send_feedback_question, 15);
    sViewsWithIds.put(R.id.txt_send_a_note, 16);
    sViewsWithIds.put(R.id.send_feedback_divider, 17);
    sViewsWithIds.put(R.id.txt_data_protection_heading, 18);
    sViewsWithIds.put(R.id.txt_data_protection_description, 19);
  }

  public AboutScreenBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty slots cover index 0 and the 19 ids above. The null argument means no included layouts
    // are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private AboutScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the base constructor's parameter order, not id order. For example,
    // slot 12 (the report divider) comes second, so a change to the id map must update these
    // indices too.
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (View) bindings[12]
        , (View) bindings[17]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[13]
        );
    ((ScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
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
    // Reports any variable id as set and stores nothing, since this binding has no variable
    // fields.
    boolean variableSet = true;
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
