/*
 * Binds one tag model to a row that holds a check box and a name text. Setting the tag variable
 * stores the model, marks dirty bit 0x1 and requests a rebind, and executeBindings then writes the
 * tag's name into nameText. invalidateAll marks bit 0x2 instead, and either bit triggers the same
 * update. The check box is only exposed to callers; nothing in this binding sets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.TagsApiResponse;
import com.xomodigital.selrito.R;

public final class TagCheckBinding extends TagItemBinding {

    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // Only the check box is found by id, in slot 2. The root container (slot 0) and the name
        // text (slot 1) come from binding tags.
        idToIndex.put(R.id.checkBox, 2);
    }

    public long dirtyFlags = -1L;

    public TagCheckBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, idToIndex));
    }

    // The views are looked up once and handed to the superclass.
    private TagCheckBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, (CheckBox) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        nameText.setTag(null);
        container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tag == variableId) {
            // A value of any type other than TagsApiResponse.Tag fails the cast; other ids are
            // ignored and reported as false.
            this.mTag = (TagsApiResponse.Tag) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.tag);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared together under the lock, so a tag set mid-bind
            // schedules a fresh pass.
            this.dirtyFlags = 0;
        }
        TagsApiResponse.Tag tagGetter = this.mTag;
        String tagGetterName = null;

        // When no tag has been set, the name stays null and null is written to nameText.
        if ((dirtyFlags & 0x3L) != 0 && tagGetter != null) {
            // read tag.name
            tagGetterName = tagGetter.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, tagGetterName);
        }
    }
}
