/*
 * Binds one Participant to a list row made of an avatar and three text views. setParticipant
 * stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the bits under the lock, reads the participant's fields once, and then writes the avatar image,
 * the three texts and two visibilities. invalidateAll uses bit 0x2 to force a full pass, and the
 * constructor triggers it once the views are captured.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.ProfileBindingAdapters;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.BR;
import com.xomodigital.selrito.R;

public final class ParticipantItemBinding extends ParticipantBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are located by id rather than by binding tag. This one fills slot 5 of
        // the six-slot array.
        sViewsWithIds.put(R.id.exhibitor_list_item_container, 5);
    }

    public ParticipantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root LinearLayout and slots 1 to 4 hold the bound views, so the 6
        // passed to mapBindings must exceed every index that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views looked up by the public constructor and hands them to the superclass.
    private ParticipantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2]);
        RelativeLayout itemContainer = (RelativeLayout) bindings[5];
        // The binding markers kept in these tags have served their purpose once the references are
        // stored, so the tags are reset to null.
        this.avatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.companyText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view, even before any participant has been
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that the variable is not
        // part of this layout.
        if (BR.participant == variableId) {
            setParticipant((com.selrito.conferencenavigator.datamodels.AppointmentApiResponse.Appointment.Participant) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParticipant(@Nullable AppointmentApiResponse.Appointment.Participant participant) {
        this.mParticipant = participant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.participant);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setParticipant call made
        // during this pass sets bit 0x1 again and schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentApiResponse.Appointment.Participant participant = this.mParticipant;
        String participantFirstName = null;
        String participantLastName = null;
        String participantCompany = null;
        String participantJobTitle = null;
        String participantImageUrl = null;
        String participantFullName = null;
        boolean exhibitorNull = false;

        // Mask 0x3 matches a participant change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if(participant != null) {
                    // read participant.company
                    participantCompany = participant.getCompany();
                    // read participant.jobTitle
                    participantJobTitle = participant.getJobTitle();
                    // read participant.imageUrl
                    participantImageUrl = participant.getImageUrl();
                    // read participant.firstName
                    participantFirstName = participant.getFirstName();
                    // read participant.lastName
                    participantLastName = participant.getLastName();
            }

            // With a null participant every string above stays null; the later steps then give the
            // avatar an empty name and hide both the role and company texts.
            exhibitorNull = (participant) == (null);

            if((dirtyFlags & 0x3L) != 0) {
                if(exhibitorNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read participant.firstName + " " + participant.lastName
                participantFullName = participantFirstName + " " + participantLastName;
        }

        String participantDisplayName = null;
        // Bit 0x4 is set above only when the participant is non-null, so the display name is built
        // only then. For example, firstName "A" and lastName "B" give "A B".
        if ((dirtyFlags & 0x4L) != 0) {
                participantDisplayName = participantFirstName + " " + participantLastName;
        }
        boolean androidTextTextUtilsIsEmptyExhibitorCompany = false;
        // Bit 0x400 is set only for a non-null participant, so the company check runs only then.
        // For a null participant this flag starts false and is forced to true further down.
        if ((dirtyFlags & 0x400L) != 0) {
                // read TextUtils.isEmpty(participant.company)
                androidTextTextUtilsIsEmptyExhibitorCompany = TextUtils.isEmpty(participantCompany);
        }
        boolean androidTextTextUtilsIsEmptyExhibitorTitle = false;
        // Bit 0x10 follows the same rule for the job title: it is checked only when the
        // participant is non-null.
        if ((dirtyFlags & 0x10L) != 0) {
                // read TextUtils.isEmpty(participant.jobTitle)
                androidTextTextUtilsIsEmptyExhibitorTitle = TextUtils.isEmpty(participantJobTitle);
        }
        String avatarName = null;
        int androidTextTextUtilsIsEmptyExhibitorTitleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int androidTextTextUtilsIsEmptyExhibitorCompanyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null participant gives the avatar an empty name; otherwise the avatar gets the
            // "first last" display name.
            if(exhibitorNull) {
                    avatarName = "";
            }
            else {
                    avatarName = participantDisplayName;
            }

            // Forcing both flags to true hides the role and company views when there is no
            // participant, exactly as if both values were empty.
            if(exhibitorNull) {
                    androidTextTextUtilsIsEmptyExhibitorTitle = true;
                    androidTextTextUtilsIsEmptyExhibitorCompany = true;
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyExhibitorTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyExhibitorCompany) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(participant.jobTitle) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyExhibitorTitleAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidTextTextUtilsIsEmptyExhibitorTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(participant.company) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyExhibitorCompanyAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidTextTextUtilsIsEmptyExhibitorCompany) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five view writes run whenever a participant change or a full invalidation is
        // pending, even if only one field actually differs.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageView avatar = this.avatar;
                // The loader receives the image URL, the white and marineTwo colours resolved from
                // the avatar view, and the name computed above.
                ProfileBindingAdapters.loadProfileCircleImage(avatar, participantImageUrl, getColorFromResource(avatar, R.color.white), getColorFromResource(this.avatar, R.color.marineTwo), avatarName);
                // nameText shows the company and companyText shows the full name,
                // despite what the view names suggest.
                TextViewBindingAdapter.setText(this.nameText, participantCompany);
                // A null or empty company makes this view GONE, so it takes no space in the row
                // instead of leaving a blank line.
                this.nameText.setVisibility(androidTextTextUtilsIsEmptyExhibitorCompanyAndroidViewViewGONEAndroidViewViewVISIBLE);
                TextViewBindingAdapter.setText(this.roleText, participantJobTitle);
                // The job title follows the same rule: a null or empty title makes the role view
                // GONE.
                this.roleText.setVisibility(androidTextTextUtilsIsEmptyExhibitorTitleAndroidViewViewGONEAndroidViewViewVISIBLE);
                TextViewBindingAdapter.setText(this.companyText, participantFullName);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces the value with
     * 0x2 before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported while any bit is set, checked under the lock shared with
        // setParticipant and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed-field change triggers a rebind; setParticipant and
        // invalidateAll are what schedule passes here.
        return false;
    }
}
