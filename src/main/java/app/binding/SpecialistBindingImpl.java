/*
 * Binds a specialist list row: a circular profile image, a name, a company text and a LinearLayout
 * whose background shows a highlight. Two variables feed it. setSpecialist sets dirty bit 0x1 and
 * setVisible sets 0x2, and each asks for a rebind; invalidateAll sets 0x4 to mean everything.
 * executeBindings reads and clears the bits under the lock. It then refreshes the image and name
 * only when 0x1 or 0x4 is set, and the background only when 0x2 or 0x4 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;
import com.xomodigital.selrito.R;

import app.base.ProfileBindingAdapters;

public final class SpecialistBindingImpl extends SpecialistBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the company text is found by id, at slot 3; slots 0 to 2 come from the views the
        // layout marks for binding.
        sViewsWithIds.put(R.id.txt_specialist_company, 3);
    }

    public SpecialistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SpecialistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The icon, container and name lose their binding tags here; the company text is never
        // updated by executeBindings.
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false so the caller knows it was not handled; a value of the wrong
        // type for either id throws ClassCastException.
        if (BR.specialist == variableId) {
            setSpecialist((SpecialistApiResponse.Specialist) variable);
        }
        else if (BR.highlight == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSpecialist(@Nullable SpecialistApiResponse.Specialist specialist) {
        this.specialist = specialist;
        synchronized(this) {
            // OR-ing keeps bits already set, so a specialist change and a highlight change made
            // before the same pass are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.specialist);
        super.requestRebind();
    }
    @Override
    public final void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlight);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialistApiResponse.Specialist specialist = this.specialist;
        Boolean visible = this.visible;
        // 0x5 combines the specialist bit with the invalidate-all bit, so a full refresh redoes
        // the name and image too.
        long specialistDirtyFlags = dirtyFlags & 0x5L;
        String displayName = null;
        String specialistImageURL;
        boolean specialistIsNull;

        if (specialistDirtyFlags != 0) {
            specialistImageURL = specialist != null ? specialist.getImageURL() : null;
            specialistIsNull = specialist == null;
            if (specialistDirtyFlags != 0) {
                if (specialistIsNull) {
                        // 0x40 marks a null specialist and 0x20 a present one; only 0x20 lets the
                        // full name be read below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            specialistImageURL = null;
            specialistIsNull = false;
        }

        long visibleDirtyFlags = dirtyFlags & 0x6L;
        int backgroundColor;
        if (visibleDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so a null highlight gives the white
            // background. Example: setVisible(true) alone leaves flags 0x2, so only the background
            // changes, to bloodOrange10Alpha, and the image and name keep their old values.
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleDirtyFlags != 0) {
                dirtyFlags |= visibleValue ? 0x10L : 0x8L;
            }
            backgroundColor = visibleValue ? ViewDataBinding.getColorFromResource(container, R.color.bloodOrange10Alpha)
                    : ViewDataBinding.getColorFromResource(container, R.color.white);
        } else {
            // Zero is a placeholder; the background is applied only when a 0x6 bit is set, which
            // is exactly when a real colour was picked.
            backgroundColor = 0;
        }

        String specialistFullName = (dirtyFlags & 0x20L) != 0 && specialist != null ? specialist.getFullName() : null;

        long nameDirtyFlags = dirtyFlags & 0x5L;
        if (nameDirtyFlags != 0) {
            // a missing specialist shows an empty name
            displayName = specialistIsNull ? "" : specialistFullName;
        }
        if (nameDirtyFlags != 0) {
            // The image adapter gets the URL, two colour resources and the display name; after
            // setSpecialist(null) that is a null URL and an empty name.
            ProfileBindingAdapters.loadProfileCircleImage(this.iconView, specialistImageURL,
                    ViewDataBinding.getColorFromResource(iconView, R.color.white),
                    ViewDataBinding.getColorFromResource(this.iconView, R.color.marineTwo), displayName);
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // convertColorToDrawable wraps the int colour in a ColorDrawable for setBackground.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
