/*
 * Binds a checkbox question row: the check box and the error text are found by id and passed to
 * SurveyQuestionBinding. setVariable recognizes the question variable but neither stores nor
 * applies it, and setSchemaQuestion has an empty body. As a result, executeBindings only clears
 * the dirty bit. invalidateAll sets bit 0x2, which keeps hasPendingBindings true until the first
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.FeedbackSchemaQuestionModel;
import com.xomodigital.selrito.R;

public final class FeedbackSchemaQuestionBinding extends SurveyQuestionBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, and the constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.cb_question, 1);
    sViewsWithIds.put(R.id.txt_error, 2);
  }

  public FeedbackSchemaQuestionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root ConstraintLayout at 0, the check box at 1 and the error text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FeedbackSchemaQuestionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CheckBox) bindings[1]
        , (TextView) bindings[2]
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
    // Only BR.question returns true, and any other id returns false. A non-null value of another
    // type throws ClassCastException on the cast.
    if (BR.question == variableId) {
      // The question is accepted but not bound by this layout.
      FeedbackSchemaQuestionModel schemaQuestion = (FeedbackSchemaQuestionModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSchemaQuestion(@Nullable FeedbackSchemaQuestionModel SchemaQuestion) {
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
