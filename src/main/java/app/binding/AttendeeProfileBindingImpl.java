/*
 * Binds an attendee profile to a circular avatar image and a name label. setProfile stores the
 * profile, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the bits under the object's lock, derives the image URL
 * and the name (empty text when no profile is set), and pushes both into the views. mDirtyFlags is
 * the state shared between the setters and the binding pass, and every access to it is
 * synchronized.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.ImageBindingAdapters;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.xomodigital.selrito.R;

public final class AttendeeProfileBindingImpl extends AbstractAttendeeProfileBinding  {

    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
        flag 2 (0x4L): profileNullable ? "" : profile.name == profile.name
        flag 3 (0x8L): profileNullable ? "" : profile.name == ""
      flag mapping end*/
    public long mDirtyFlags = -1;

    public AttendeeProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root container, 1 the avatar and 2 the name view; there are
        // no include layouts and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
            null, null));
    }
    private  AttendeeProfileBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
			, (ImageView) bindings[1]
			, (LinearLayout) bindings[0]
			, (TextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate these three views.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views show the empty state even before any profile
        // is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and executeBindings tests 0x3, so this alone redraws both
                // views from the current profile.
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
        // Only the attendee variable id is accepted; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (BR.attendee == variableId) {
            setProfile((AttendeeApiResponseAppSync.AppSyncAttendeeProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfile(@Nullable AttendeeApiResponseAppSync.AppSyncAttendeeProfile Profile) {
        this.profile = Profile;
        synchronized(this) {
            // OR-ing keeps any bits still pending from earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendee);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileName = null;
        java.lang.String imageURL = null;
        boolean profileNullable = false;
        com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile = this.profile;
        String profileName1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (profile != null) {
                    // read profile.imageURL
                    imageURL = profile.getImageURL();
                }
                // Example: with no profile, profileNullable is true, bit 0x8 is added and the name
                // becomes empty text; with a profile named Speaker, bit 0x4 is added, the name is
                // read below and the label shows Speaker.
                profileNullable = profile == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (profileNullable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x4 is only set above when a profile exists, and the null check repeats that guard,
        // so getName is never called on null.
        if ((dirtyFlags & 0x4L) != 0) {

                if (profile != null) {
                        // read profile.name
                        profileName1 = profile.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read profileNullable ? "" : profile.name
            profileName = ((profileNullable) ? ("") : (profileName1));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The grey attendee drawable is passed on every pass, including when imageURL is null
            // because no profile is set.
            ImageBindingAdapters.loadCircleCropImage(this.avatar, imageURL, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_attendee_big_grey));
            TextViewBindingAdapter.setText(this.name, profileName);
        }
    }
}
