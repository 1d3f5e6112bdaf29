/*
 * Maps a feedback screen's eleven views into SwipeListBinding fields and runs a dirty-flag cycle
 * with no variables. The public constructor gathers the views, the private one passes ten of them
 * to the parent in its parameter order and clears the root tag, and invalidateAll schedules a pass
 * that only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class FeedbackBinding extends SwipeListBinding {

  @Nullable
  public static final SparseIntArray viewIndexes;

  static {
    // Every slot except 0 is found by id; slot 0, the swipe-refresh root, comes from its layout
    // tag.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.ll_feedback, 1);
    viewIndexes.put(R.id.fl_progress_view, 2);
    viewIndexes.put(R.id.progress_bar_feedback, 3);
    viewIndexes.put(R.id.txt_progressfeedback, 4);
    viewIndexes.put(R.id.nsv_feedback, 5);
    viewIndexes.put(R.id.dataLayout, 6);
    viewIndexes.put(R.id.recycler_view_common, 7);
    viewIndexes.put(R.id.btn_submit, 8);
    viewIndexes.put(R.id.feedback_loader, 9);
    viewIndexes.put(R.id.txt_feedback_message, 10);
  }

  /**
   * Holds every bit until the constructor's invalidateAll sets it to 0x1, its only flag.
   */
  public long dirtyFlags = -1L;

  public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, 0 to 10, one per view listed above plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexes));
  }

  private FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The cast order must follow the parent constructor's parameters; here the slot numbers jump
    // around, for example 8, 9, 2, 1.
    super(bindingComponent, root,
        (Button) bindings[8],
        (MessageLoader) bindings[9],
        (FrameLayout) bindings[2],
        (LinearLayout) bindings[1],
        (NestedScrollView) bindings[5],
        (ProgressBar) bindings[3],
        (RecyclerView) bindings[7],
        (SwipeRefreshLayout) bindings[0],
        (TextView) bindings[10],
        (TextView) bindings[4]);
    // no field keeps this view; the cast only checks its type
    LinearLayout dataLayout = (LinearLayout) bindings[6];
    // Removes the root's binding tag once mapBindings has used it.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables, any id is reported as set and nothing changes.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and zeroing the flags together under the lock keeps any flag set by another thread
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
