/*
 * Binds an attendee profile and a Boolean to an avatar, a subtitle and a background colour. The
 * setters store a value, set one dirty bit and request a rebind. executeBindings then uses the
 * bits to update only the views whose inputs changed: 0x1 for the profile, 0x2 for the Boolean and
 * 0x4 for a full rebind. Views at slots 0 to 2 come from layout tags, and slot 3 comes from its
 * id.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.base.ProfileBindingAdapters;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.xomodigital.selrito.R;

public final class AttendeeProfileBinding extends AttendeeItemBinding {

  @Nullable
  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    // Only the company text needs an id lookup; slots 0 to 2 are tagged views.
    viewIndexes.put(R.id.txt_attendee_company, 3);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces them with 0x4, the
   * full-rebind bit.
   */
  public long dirtyFlags = -1L;

  public AttendeeProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private AttendeeProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (ImageView) bindings[1],
        (LinearLayout) bindings[0],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    // Clears the binding tags read by mapBindings from the three views that executeBindings writes
    // to.
    this.avatar.setTag(null);
    this.container.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x4L;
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
    // BR.profile sets the profile and BR.highlight goes to setEnabled; any other id returns false
    // so the caller knows it was not taken.
    if (BR.profile == variableId) {
      setProfile((AttendeeApiResponseAppSync.AppSyncAttendeeProfile) variable);
    }
    else if (BR.highlight == variableId) {
      // The cast fails at run time for a non-Boolean value, but null passes through.
      setEnabled((Boolean) variable);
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
        // Ors in the bit instead of assigning it, so a pending 0x2 or 0x4 survives.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.profile);
    super.requestRebind();
  }

  @Override
  public final void setEnabled(@Nullable Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
        dirtyFlags |= 0x2L;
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile = this.profile;
    Boolean enabled = this.enabled;
    int backgroundColor = 0;
    String profileImageURL;
    String profileName;
    boolean profileIsNull;

    // 0x5 covers a profile change or a full rebind. For example, after only setProfile the flags
    // are 0x1; 0x1 & 0x5 is nonzero, so the avatar and subtitle update.
    if ((dirtyFlags & 0x5L) != 0) {
        if (profile != null) {
          profileImageURL = profile.getImageURL();
          profileName = profile.getName();
        }
        else {
          profileImageURL = null;
          profileName = null;
        }
        // Computed once here so that the subtitle choice below does not read the profile again.
        profileIsNull = profile == null;
        if((dirtyFlags & 0x5L) != 0) {
            if(profileIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    else {
        profileIsNull = false;
        profileImageURL = null;
        profileName = null;
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset value gives the white background.
        boolean enabledValue = safeUnbox(enabled);
        if((dirtyFlags & 0x6L) != 0) {
            if(enabledValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // With flags 0x2 alone, 0x2 & 0x6 is nonzero and the colour is recomputed, while 0x2 & 0x5
        // is zero, so the avatar and text are left alone.
        backgroundColor = enabledValue ? getColorFromResource(this.container, R.color.bloodOrange10Alpha)
            : getColorFromResource(this.container, R.color.white);
    }

    // A null profile gives an empty subtitle; a profile without a name passes null on.
    String subtitle = ((dirtyFlags & 0x5L) != 0) ? (profileIsNull ? "" : profileName) : null;

    if ((dirtyFlags & 0x5L) != 0) {
      // Gets the URL, white and marineTwo colours read from the avatar's context, and the name,
      // which may be null.
      ProfileBindingAdapters.loadProfileCircleImage(
            this.avatar,
            profileImageURL,
            getColorFromResource(this.avatar, R.color.white),
            getColorFromResource(this.avatar, R.color.marineTwo),
            profileName);
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The colour int is wrapped as a drawable because setBackground takes a Drawable.
      ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
    }
  }
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): enabled
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(enabled) is false
        flag 4 (0x10L): safeUnbox(enabled) is true
        flag 5 (0x20L): profile != null
        flag 6 (0x40L): profile == null
    flag mapping end*/
}
