/*
 * Binds a question row: a constraint-layout root holding a question text view and a spinner, both
 * located by id, is passed to SpinnerBinding. A question variable is accepted by id but not kept.
 * The dirty flags only track whether a rebind is scheduled: invalidateAll sets bit 0x2 and
 * executeBindings resets the flags to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse;
import com.xomodigital.selrito.R;

public final class QuestionSpinnerBinding extends SpinnerBinding  {
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Slots 1 to 3 come from ids and slot 0 is the root, matching the array size of 4. The spinner
    // in slot 3 is passed before the text view in slot 1.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.txt_question, 1);
    VIEWS_WITH_IDS.put(R.id.ll_spinner, 2);
    VIEWS_WITH_IDS.put(R.id.spinner, 3);
  }
  public long mDirtyFlags = -1L;

  public QuestionSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private QuestionSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, so bit 0x2 alone makes hasPendingBindings true.
        mDirtyFlags = 0x2L;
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
      // Any other id returns false. A value of the wrong type for BR.question throws
      // ClassCastException.
      if (BR.question == variableId) {
          // The question is only type-checked; nothing is bound from it.
          GetMyNativeProfileResponse.Questions question = (GetMyNativeProfileResponse.Questions) variable;
      } else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpinnerAdapters() {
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
