/*
 * Connects a feedback list layout to a RecyclerBinding that keeps only the recycler view, and runs
 * an empty dirty-flag cycle. The constructor fills a five-slot array and checks the types of the
 * loader, layout and message views without storing them. It then clears the root tag and calls
 * invalidateAll, so one pass runs that only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.xomodigital.selrito.R;

public final class FeedbackListBinding extends RecyclerBinding {

  @Nullable
  public static final SparseIntArray viewIndexes;

  static {
    // Slots 1 to 4 come from ids; slot 0, the frame layout root, comes from its tag.
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.ll_feedback, 1);
    viewIndexes.put(R.id.recycler_view_common, 2);
    viewIndexes.put(R.id.feedback_loader, 3);
    viewIndexes.put(R.id.txt_feedback_message, 4);
  }

  public long dirtyFlags = -1L;

  public FeedbackListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4, matching the four ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
  }

  private FeedbackListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Only slot 2 reaches a field; the parent takes just the recycler view.
    super(bindingComponent, root, (RecyclerView) bindings[2]);
    // no field keeps these views; the casts only check their types
    MessageLoader loader = (MessageLoader) bindings[3];
    LinearLayout feedbackLayout = (LinearLayout) bindings[1];
    TextView messageText = (TextView) bindings[4];
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass, which clears the flags without touching a view.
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
    boolean variableSet = true;
    // Every id is reported as set even though no variable exists.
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
      // Zeroing under the lock lets hasPendingBindings report false once this pass has started.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
