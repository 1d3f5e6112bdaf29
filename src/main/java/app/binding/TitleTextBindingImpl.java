/*
 * Binds one nullable string to a single TextView. setText stores the string, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and, when either bit is set, writes the current string to the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selrito.conferencenavigator.datamodels.BR;

public final class TitleTextBindingImpl extends AbstractTextValueBinding  {

    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
      flag mapping end*/
    public long mDirtyFlags = -1;

    public TitleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root is itself the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
            null, null));
    }
    private  TitleTextBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
			, (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        // The first pass writes the current text, which is still null unless setText ran before
        // it.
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
        // The variable id used here is BR.name; any other id returns false and leaves the text
        // unchanged.
        if (BR.name == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both kinds of change are handled
            // in one pass.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setText that runs during the pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // Example: setText("Notes") sets flag 0x1, and 0x1 & 0x3 is nonzero, so the view shows
        // Notes; a pass with no bits set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
