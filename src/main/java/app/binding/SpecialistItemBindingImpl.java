/*
 * Binds one specialist model to an item row. setSpecialist stores the model, sets dirty bit 0x1
 * and schedules a rebind; executeBindings later reads the model to load a circular avatar image
 * and set the name text. Bit 0x2 is the catch-all bit set by invalidateAll. Bits 0x4 and 0x8 are
 * set only on the local copy of the flags inside executeBindings, to record whether the model was
 * present.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.base.ImageBindingAdapters;

import com.selrito.conferencenavigator.datamodels.BR;
import com.xomodigital.selrito.R;

public final class SpecialistItemBindingImpl extends SpecialistItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_specialist_company, 3);
    }

    public SpecialistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SpecialistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.container.setTag(null);
        this.designationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. The binding pass treats it like a specialist change
                // because it tests the mask 0x3.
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
        // Only the id BR.specialist is accepted; any other id returns false and the value is
        // ignored. An object of the wrong type for that id throws ClassCastException at the cast.
        if (BR.specialist == variableId) {
            setSpecialist((com.selrito.conferencenavigator.datamodels.SpecialistApiResponse.Specialist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSpecialist(@Nullable com.selrito.conferencenavigator.datamodels.SpecialistApiResponse.Specialist _specialist) {
        this.specialist = _specialist;
        synchronized(this) {
            // OR keeps any other pending bits, such as 0x2 from invalidateAll, so both are handled
            // in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.specialist);
        // This schedules executeBindings rather than running it, so several setter calls before
        // the next pass collapse into one.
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
            mDirtyFlags = 0;
        }
        java.lang.String specialistImageURL = null;
        int specialistNullDiv0 = 0;
        java.lang.String specialistFullName = null;
        // The field is read once, so every step of this pass sees the same model even if
        // setSpecialist runs meanwhile.
        com.selrito.conferencenavigator.datamodels.SpecialistApiResponse.Specialist specialist = this.specialist;

        if ((dirtyFlags & 0x3L) != 0) {
                if (specialist != null) {
                    // read specialist.imageURL
                    specialistImageURL = specialist.getImageURL();
                }
                // read specialist == null
                specialistNullDiv0 = ((specialist) == (null)) ? (1) : (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(specialistNullDiv0 != 0) {
                        // Example: after setSpecialist(null) the flags are 0x1, the null check
                        // gives 1 and 0x8 is added, making 0x9. Since 0x4 stays clear, getFullName
                        // is skipped, and the name becomes an empty string below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if (specialist != null) {
                    // read specialist.fullName
                    specialistFullName = specialist.getFullName();
                }
        }
        // A null model gives an empty string, so the name view is cleared instead of keeping the
        // previous specialist's name.
        if ((dirtyFlags & 0x3L) != 0) {
                // read specialist == null ? "" : specialist.fullName
                specialistFullName = ((specialistNullDiv0) != (0)) ? ("") : (specialistFullName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on every pass that saw 0x1 or 0x2, so a newly set model reloads the image
            // even when its URL is unchanged. The placeholder drawable is looked up again on each
            // such pass.
            ImageBindingAdapters.loadCircleCropImage(this.avatarImage, specialistImageURL, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_attendee_big_grey));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designationText, specialistFullName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specialist
        flag 1 (0x2L): null
        flag 2 (0x4L): specialist == null ? "" : specialist.fullName == false
        flag 3 (0x8L): specialist == null ? "" : specialist.fullName == true
    flag mapping end*/
}
