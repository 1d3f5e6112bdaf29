/*
 * Binds a question row with question text, detail text and a check box group, all looked up by id
 * and passed to ItemHeaderBinding. setVariable recognizes BR.question but keeps nothing, and
 * updateViews has an empty body, so no model data reaches the views through this class.
 * invalidateAll sets bit 0x2, hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.xomodigital.selrito.R;

public final class QuestionCheckBoxBinding extends ItemHeaderBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.txt_question, 1);
    sViewsWithIds.put(R.id.txt_detail, 2);
    sViewsWithIds.put(R.id.ll_checkBox_group, 3);
  }

  public QuestionCheckBoxBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root ConstraintLayout at 0 and the three ids above at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private QuestionCheckBoxBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The group (slot 3) is passed first and the question text (slot 1) last, matching
    // ItemHeaderBinding's parameter order rather than slot order.
    super(bindingComponent, root
        , (LinearLayoutCompat) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules a rebind, which here only clears the flag.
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
    // Only BR.question returns true. A non-null value of another type throws ClassCastException on
    // the cast.
    if (BR.question == variableId) {
      // The question is accepted but not bound by this layout.
      GetMyNativeProfileResponse.Questions question = (GetMyNativeProfileResponse.Questions) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void updateViews() {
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
