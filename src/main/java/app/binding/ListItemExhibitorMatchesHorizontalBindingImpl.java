/*
 * Binds a horizontal exhibitor-match card that shows a logo, a name and a booth line whose
 * visibility depends on the exhibitor's booths. setExhibitor stores the exhibitor and sets a dirty
 * bit. executeBindings takes and clears the dirty bits under the lock, then derives the logo URL,
 * the name and the booth visibility, and pushes them into the views. Bit 0x2 marks an exhibitor
 * change and bit 0x4 a full invalidation. Bits 0x8 to 0x40 are set on a local copy only to record
 * which branch was taken.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import app.base.ImageBindingAdapters;
import com.xomodigital.selrito.R;

public final class ListItemExhibitorMatchesHorizontalBindingImpl extends ListItemExhibitorMatchesHorizontalBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        // Only txt_topic is found by id (slot 4). Slots 1 to 3 are views that the layout marks for
        // binding and are filled without an entry here.
        viewIds.put(R.id.txt_topic, 4);

    }

    public long dirtyFlags = -1;


    public ListItemExhibitorMatchesHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,null, viewIds));
    }

    private ListItemExhibitorMatchesHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, passed to the base class as its root field.
        super(bindingComponent, root, (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]

                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        // mapped but not passed to the base class
        TextView topicText = (TextView) bindings[4];
        // Clears the tags these views carried for slot mapping, so later tag reads do not see
        // them.
        this.root.setTag(null);
        this.logo.setTag(null);
        this.boothsText.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setExhibitor(@Nullable ExhibitorApiResponse.Exhibitor exhibitor) {
        // The field is written before the dirty bit is set, so any executeBindings that sees bit
        // 0x2 also reads the new exhibitor.
        this.mExhibitor = exhibitor;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.exhibitor);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls inside the 0x6 mask tested in executeBindings, so a full invalidation
            // refreshes all three views.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting under one lock means a bit set by a concurrent setter either
            // lands in this pass or in the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExhibitorApiResponse.Exhibitor exhibitor = this.mExhibitor;
        // Non-zero when either the exhibitor changed (0x2) or everything was invalidated (0x4).
        long exhibitorChanged = dirtyFlags & 0x6L;
        boolean boothsHidden = true;
        int boothsVisibility = View.VISIBLE;
        boolean exhibitorIsNull;
        String logoUrl;
        String exhibitorName;
        if (exhibitorChanged != 0) {
            // Bit 0x40 records a null exhibitor and 0x20 a present one. Only the 0x20 case goes on
            // to read booths.
            exhibitorIsNull = exhibitor == null;
            if (exhibitorIsNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if (exhibitor != null) {
                logoUrl = exhibitor.getLogoUrl();
                exhibitorName = exhibitor.getName();
            }
            else {
                logoUrl = null;
                exhibitorName = null;
            }
        }
        else {
            logoUrl = null;
            exhibitorName = null;
            exhibitorIsNull = false;
        }
        // booths are only read when an exhibitor is set
        boolean boothsEmpty = (dirtyFlags & 0x20L) != 0
                ? TextUtils.isEmpty(exhibitor != null ? exhibitor.getBooths() : null)
                : false;
        // Example: an exhibitor whose booths string is empty gives boothsEmpty true, so the booth
        // line is GONE. A null exhibitor skips the assignment, and boothsHidden keeps its initial
        // true, so the line is also GONE. Non-empty booths make the line VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!exhibitorIsNull) {
                boothsHidden = boothsEmpty;
            }
            dirtyFlags |= boothsHidden ? 0x10L : 0x8L;
            if (boothsHidden) {
                boothsVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageView logo = this.logo;
            // The logo URL and a grey exhibitor drawable are both passed to
            // ImageBindingAdapters.setImageUrl. With a null exhibitor the URL is null.
            ImageBindingAdapters.setImageUrl(logo, logoUrl, AppCompatResources.getDrawable(logo.getContext(), R.drawable.ic_exhibitor_big_grey));
            this.boothsText.setVisibility(boothsVisibility);
            TextViewBindingAdapter.setText(this.nameText, exhibitorName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A location value must be a String or null, otherwise the cast throws. Only exhibitor
        // values are forwarded to setExhibitor, and other ids return false.
        if (BR.location == variableId) {
            String bravanoBooth = (String) variable;
        }
        else if (BR.exhibitor == variableId) {
            setExhibitor((ExhibitorApiResponse.Exhibitor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


}
