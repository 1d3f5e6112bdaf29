/*
 * Binds an exhibitor row: its name, its logo and the visibility of two booth views, driven by two
 * variables. setBoothsVisible and setExhibitor each store their value, set their own bit in
 * mDirtyFlags (2 and 4) and request a rebind, while invalidateAll sets bit 8. executeBindings
 * takes the flags and updates only the views whose inputs changed. Mask 12 (exhibitor or all)
 * covers the logo, the name and the booths text. Mask 10 (booths flag or all) covers the booths
 * label.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.ImageBindingAdapters;
import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.xomodigital.selrito.R;

//CHECKSTYLE:OFF
public final class ListItemExhibitorWithMeetingLinkBindingImpl extends ListItemExhibitorWithMeetingLinkBinding {

    /**
     * Only the list item container is mapped by id, to slot 5; slots 0 to 4 hold the root and the
     * bound views.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Starts at -1, so every bit is set until invalidateAll narrows the value to 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.exhibitor_list_item_container, 5);
    }

    /**
     * Six slots cover indices 0 to 5.
     */
    public ListItemExhibitorWithMeetingLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        6,
                        (IncludedLayouts) null,
                        sViewIds));
    }

    private ListItemExhibitorWithMeetingLinkBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RelativeLayout) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // Clears the tags on the views this class writes to, after mapBindings has used them to
        // fill the array.
        logoImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        boothsText.setTag(null);
        nameText.setTag(null);
        boothsLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, 10 and 12, so an invalidation refreshes every bound view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.location == variableId) {
            // The location value is cast and assigned only to a local, so no flag is set and no
            // view changes; a non-String value still throws at the cast.
            String boothText = (String) variable;
        } else if (BR.meetingsEnabled == variableId) {
            // A null Boolean is accepted here; executeBindings treats it as false.
            setBoothsVisible((Boolean) variable);
        } else if (BR.exhibitor == variableId) {
            setExhibitor((ExhibitorApiResponse.Exhibitor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBoothsVisible(@Nullable Boolean boothsVisible) {
        this.mBoothsVisible = boothsVisible;
        synchronized (this) {
            // Bit 2 feeds only the mask-10 branch, so changing this flag never reloads the logo or
            // name.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.meetingsEnabled);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setExhibitor(@Nullable ExhibitorApiResponse.Exhibitor exhibitor) {
        this.mExhibitor = exhibitor;
        synchronized (this) {
            // Bit 4 feeds only the mask-12 branch, so a new exhibitor leaves the booths label
            // visibility as it was.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.exhibitor);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean boothsVisible = mBoothsVisible;
        ExhibitorApiResponse.Exhibitor exhibitor = mExhibitor;
        String logoUrl = null;
        String name = null;
        boolean exhibitorIsNull = false;

        boolean boothsVisibleUnboxed = false;
        boolean is2Pressed = (dirtyFlags & 10) != 0;
        if (is2Pressed) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set hides the
            // label.
            boothsVisibleUnboxed = ViewDataBinding.safeUnbox(boothsVisible);
            if (is2Pressed) {
                dirtyFlags |= boothsVisibleUnboxed? 128: 64;
            }
        }

        boolean is8Pressed = (dirtyFlags & 12) != 0;
        if (is8Pressed) {
            // Bit 256 is set only for a present exhibitor, so getBooths below is never called on
            // null.
            exhibitorIsNull = exhibitor == null;
            if (is8Pressed) {
                if (exhibitorIsNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if (exhibitor != null) {
                logoUrl = exhibitor.getLogoUrl();
                name = exhibitor.getName();
            }

        }

        boolean boothsEmpty = false;
        if ((dirtyFlags & 256) != 0) {
            // Example: booths "" or null gives boothsEmpty true; booths "A12" gives false.
            boothsEmpty = TextUtils.isEmpty(exhibitor != null ? exhibitor.getBooths() : null);
        }
        // booths are hidden when there is no exhibitor or it has no booths
        boolean hideBooths = false;
        if ((dirtyFlags & 12) != 0) {
            // Example: no exhibitor hides the booths text, and an exhibitor with booths "A12"
            // shows it.
            hideBooths = exhibitorIsNull ? true : boothsEmpty;
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= hideBooths ? 32 : 16;

            }
        }

        if ((dirtyFlags & 12) != 0) {
            // The logo URL is null when there is no exhibitor; the ic_attendee_big_grey drawable
            // is always passed to loadImage alongside it.
            ImageBindingAdapters.loadImage(
                    logoImage, logoUrl, AppCompatResources.getDrawable(
                            logoImage.getContext(), R.drawable.ic_attendee_big_grey));

            // boothsText follows the exhibitor's booths, while boothsLabelText below follows
            // mBoothsVisible, so the two booth views depend on different inputs.
            boothsText.setVisibility(hideBooths ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(nameText, name);
        }
        if ((dirtyFlags & 10) != 0) {
            boothsLabelText.setVisibility(boothsVisibleUnboxed ? View.VISIBLE : View.GONE);
        }
    }
}
//CHECKSTYLE:ON
