/*
 * Binds a title string to the label of an about row in ImageTextBinding. setTitle stores the
 * string, sets bit 0x1 and asks for a rebind. executeBindings writes the label only when 0x1 or
 * the full-rebind bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrito.conferencenavigator.datamodels.BR;
import com.xomodigital.selrito.R;

public final class MatchAboutBinding extends ImageTextBinding {

  @Nullable
  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    // Only the image needs an id lookup; the label at slot 1 and the root at slot 0 come from
    // tags.
    viewIndexes.put(R.id.img_your_matches_about, 2);
  }

  public long dirtyFlags = -1L;

  public MatchAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexes));
  }

  private MatchAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The image in slot 2 and the label in slot 1 go to the parent in that order.
    super(bindingComponent, root,
        (ImageView) bindings[2],
        (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Clears the tag before the label's text is set for the first time.
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x2 is the full-rebind bit, so the first pass writes the label even if setTitle was
        // never called.
        dirtyFlags = 0x2L;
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
    // The id is BR.name, not a title id, so callers must use BR.name to set the title.
    if (BR.name == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
        // An or keeps a pending full-rebind bit, so setting a title right after construction still
        // yields 0x3.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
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
      this.dirtyFlags = 0;
    }
    String title = this.title;

    // 0x3 catches either bit. For example, setTitle("x") alone leaves 0x1, and 0x1 & 0x3 is 1, so
    // the label gets "x"; a null title is passed on as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.label, title);
    }
  }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
