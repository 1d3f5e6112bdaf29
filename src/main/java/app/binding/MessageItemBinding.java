/*
 * Maps a message row's author, text and time views into ThreeTextBinding fields and runs a
 * dirty-flag cycle with no variables. The constructor fills a four-slot array, clears the root tag
 * and calls invalidateAll, and executeBindings then only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xomodigital.selrito.R;

public final class MessageItemBinding extends ThreeTextBinding {

  @Nullable
  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.author_name, 1);
    viewIndexes.put(R.id.messageText, 2);
    // Slots 1 to 3 come from ids; the root at slot 0 comes from its tag.
    viewIndexes.put(R.id.messageTime, 3);
  }

  public long dirtyFlags = -1L;

  public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Author, message and time go to the parent in slot order 1, 2, 3.
    super(bindingComponent, root,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules a first pass that leaves the texts as they are, since nothing is bound here.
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
    // Any variable id counts as set, though nothing is kept.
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
      dirtyFlags = this.dirtyFlags;
      // The flags are read and cleared under one lock so hasPendingBindings sees zero afterwards.
      this.dirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
