/*
 * Binds a free-text feedback question by applying the question's maximum length to answerInput.
 * setFeedbackQuestion stores the model, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the flags under
 * the lock. If either bit is set, it reads getMaxLength from the model and passes that value, or
 * -1 when there is none, to TextViewBindingAdapter.setMaxLength. The two TextViews found by id are
 * only looked up, never bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;
import com.xomodigital.selrito.R;

public final class FeedbackTextQuestionBindingImpl extends FeedbackTextQuestionBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 marks a new question and bit 0x2 a full invalidation. executeBindings acts when either
   * is set (mask 0x3).
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.txt_ques_number, 2);
    sViewsWithIds.put(R.id.txt_ques_quest, 3);
  }

  public FeedbackTextQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0, the answer input at 1 (it has no entry in the id map, and its tag
    // is cleared below), and the two ids above at 2 and 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FeedbackTextQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.answerInput.setTag(null);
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
    // 17 is the binding variable id of the feedback question.
    if (BR.question == variableId) {
      // The cast throws ClassCastException when a non-null value is not a FeedbackQuestionModel,
      // while null is accepted.
      setFeedbackQuestion((FeedbackQuestionModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFeedbackQuestion(@Nullable FeedbackQuestionModel FeedbackQuestion) {
    this.mFeedbackQuestion = FeedbackQuestion;
    synchronized(this) {
      // OR keeps any pending full invalidation, so flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags together under the lock means that a setter running during
        // the bind leaves a fresh bit for the next pass instead of having it wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FeedbackQuestionModel feedbackQuestion = mFeedbackQuestion;
    boolean feedbackQuestionMaxLengthNull = false;
    Integer feedbackQuestionMaxLength = null;
    int methodCallFeedbackQuestionMaxLengthIntValue = 0;

    // Either bit triggers this block: flags are 0x2 after construction and 0x1 after a setter, and
    // both give a non-zero result when masked with 0x3.
    if ((dirtyFlags & 0x3L) != 0) {
                if (feedbackQuestion != null) {
                    feedbackQuestionMaxLength = feedbackQuestion.getMaxLength();
                }

                // A null model and a model whose getMaxLength() returns null both leave null here.
                // For a value of 250, intValue() below gives 250.
                feedbackQuestionMaxLengthNull = (feedbackQuestionMaxLength) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackQuestionMaxLengthNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // No maximum length (-1) when the question defines none.
                methodCallFeedbackQuestionMaxLengthIntValue = ((feedbackQuestionMaxLengthNull) ? (-1) : (feedbackQuestionMaxLength.intValue()));
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // Also runs on the first bind (flags 0x2), before any question is set, so the input
            // starts with -1.
            TextViewBindingAdapter.setMaxLength(this.answerInput, methodCallFeedbackQuestionMaxLengthIntValue);
    }
  }
}
