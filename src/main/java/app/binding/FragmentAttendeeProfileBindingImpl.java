/*
 * Binds the attendee profile screen to one AppSyncAttendeeProfile variable, showing its name in
 * the title view and its image in a circular image view. setProfile, or setVariable with
 * BR.profile, stores the profile, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings then snapshots and clears the flags. If either bit was set, it
 * derives the name and image URL, falling back to empty strings when no profile is present, and
 * pushes them to the views. Several IDed views are looked up, but only some of them reach the base
 * class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xomodigital.selrito.R;

import app.base.ProfileBindingAdapters;

public final class FragmentAttendeeProfileBindingImpl extends FragmentAttendeeProfileBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are mapped by ID; the image view at slot 1 and the title
        // at slot 2 are absent here because they are matched through their binding tags.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.image_edit_button, 5);
        sViewsWithIds.put(R.id.tx_designation, 6);
        sViewsWithIds.put(R.id.btnStartChat, 7);
        sViewsWithIds.put(R.id.nested_scroll, 8);
        sViewsWithIds.put(R.id.profile_scroll_child_linear, 9);
        sViewsWithIds.put(R.id.txt_about_heading, 10);
        sViewsWithIds.put(R.id.txt_about_description, 11);
        sViewsWithIds.put(R.id.profile_supplemental_profile_container, 12);
        sViewsWithIds.put(R.id.view_overlay, 13);
    }

    public FragmentAttendeeProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentAttendeeProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The argument order must match the base constructor: coordinator, chat button, scroll
        // view, image, supplemental container, designation, title, about heading, overlay.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (Button) bindings[7], (NestedScrollView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[12], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[10], (View) bindings[13]);
        // These views are resolved but held only in locals, so they cannot be reached from the
        // binding.
        AppBarLayout appbar = (AppBarLayout) bindings[3];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
        ImageView imageEditButton = (ImageView) bindings[5];
        LinearLayout profileScrollChildLinear = (LinearLayout) bindings[9];
        TextView txtAboutDescription = (TextView) bindings[11];
        // Clears the binding tags that mapBindings used to locate these three views.
        this.coordinator.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests 0x3, so the profile
                // expressions run even when no profile was ever set.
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

    @SuppressWarnings("unchecked")
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.profile is accepted and any other ID returns false; an object of another type
        // passed under that ID throws ClassCastException from the cast.
        if (BR.profile == variableId) {
            setProfile((AttendeeApiResponseAppSync.AppSyncAttendeeProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfile(@Nullable AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile) {
        this.profile = profile;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled; the views change later, when
        // executeBindings runs, not inside this call.
        notifyPropertyChanged(BR.profile);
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
            // Copying and clearing under the lock means a setProfile that arrives during binding
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile = this.profile;
        boolean profileIsNull = false;
        boolean profileNameIsNull = false;
        String profileName = null;
        String profileImageURL = null;
        String imageURL = null;
        String imageName = null;

        // The 0x4 to 0x80 bits only record which branch of each null check applies; of these, only
        // 0x10 is read later in this method.
        if ((dirtyFlags & 0x3L) != 0) {
                profileIsNull = profile == null;
                if (profileIsNull) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                if (profile != null) {
                    profileName = profile.getName();
                }
                profileNameIsNull = profileName == null;
                dirtyFlags |= profileNameIsNull ? 0x8L : 0x4L;
        }
        // the image URL is only read while a profile is set
        if ((dirtyFlags & 0x10L) != 0 && profile != null) {
            profileImageURL = profile.getImageURL();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a profile named Ann with URL u gives title Ann, imageName Ann and URL
                // u. No profile gives an empty string for all three. A profile with a null name
                // gives an empty imageName but leaves the title text null.
                imageName = profileNameIsNull ? "" : profileName;
                if (profileIsNull) {
                    profileName = "";
                }
                imageURL = profileIsNull ? "" : profileImageURL;

            // Passes the URL together with the marineTwo and white colors resolved from resources
            // and the name string.
            ProfileBindingAdapters.loadProfileCircleImage(this.imageView, imageURL, getColorFromResource(this.imageView, R.color.marineTwo), getColorFromResource(this.imageView, R.color.white), imageName);
            TextViewBindingAdapter.setText(this.titleText, profileName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
        flag mapping end*/
}
