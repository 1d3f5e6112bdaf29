/*
 * Shows one conference in a list row. setConference stores the item and raises bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2. Once either bit is set, executeBindings reads the
 * location, title, archive flag and start and end times and pushes them into the row's views. The
 * archive flag picks both background colours, and a null conference yields null texts and an empty
 * date string. mDirtyFlags is read and cleared under the instance lock, so a change made during a
 * bind is kept for the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.util2.DateFormatter;
import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import com.xomodigital.selrito.R;

public final class ConferenceItemBindingImpl extends ConferenceBinding {

    /**
     * All bits set at construction keeps hasPendingBindings true until the first bind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only txt_separator is looked up by id, at slot 5. The other slots up to 5 are filled by
        // mapBindings from the layout, which is why the array size is 6.
        viewIds.put(R.id.txt_separator, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A setConference that lands after this
        // sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConferenceApiResponse.Conference theConference = mConference;
        boolean conferenceIsNull = false;
        String location;
        String title;
        int rootBackgroundColor;
        int venueBackgroundColor;

        // 0x3 covers both setConference (0x1) and invalidateAll (0x2). With neither set, nothing
        // below is pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean archive;
            if (theConference != null) {
                location = theConference.getLocation();
                archive = theConference.getArchive();
                title = theConference.getTitle();
            } else {
                location = null;
                title = null;
                archive = false;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (archive) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // Bit 0x4 (conference present) gates the date formatting below, and 0x8 marks the null
            // case that forces an empty date.
            conferenceIsNull = theConference == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (conferenceIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: archive true gives whiteTwo behind the row and battleshipGrey behind the
            // venue text. False, including a null conference, gives white and emerald.
            rootBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout, archive ? R.color.whiteTwo : R.color.white);
            venueBackgroundColor = ViewDataBinding.getColorFromResource(venueText, archive ? R.color.battleshipGrey : R.color.emerald);
        } else {
            location = null;
            title = null;
            rootBackgroundColor = 0;
            venueBackgroundColor = 0;
        }

        String dates;
        if ((dirtyFlags & 0x4L) != 0) {
            String startUTC;
            String endUTC;
            if (theConference != null) {
                startUTC = theConference.getStartUTC();
                endUTC = theConference.getEndUTC();
            } else {
                endUTC = null;
                startUTC = null;
            }
            // Concatenating with an empty string turns each time into a String before
            // formatDateRange combines them into one range text.
            dates = DateFormatter.formatDateRange(startUTC + "", "" + endUTC);
        } else {
            dates = null;
        }

        // A null conference shows an empty date in place of a formatted range.
        if ((dirtyFlags & 0x3L) != 0) {
            if (conferenceIsNull) {
                dates = "";
            }
        } else {
            dates = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootBackgroundColor));
            TextViewBindingAdapter.setText(this.nameText, dates);
            TextViewBindingAdapter.setText(this.dateText, location);
            ViewBindingAdapter.setBackground(this.venueText, Converters.convertColorToDrawable(venueBackgroundColor));
            TextViewBindingAdapter.setText(this.countText, title);
        }
    }

    public ConferenceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ConferenceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.venueText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setConference(@Nullable ConferenceApiResponse.Conference Conference) {
        this.mConference = Conference;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of BR.conference, then requestRebind schedules
        // executeBindings to apply the new item.
        notifyPropertyChanged(BR.conference);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. executeBindings treats 0x2 the same
            // as 0x1, rebinding everything from mConference.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldInd) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.conference is accepted. The value is cast to Conference, so another type throws
        // ClassCastException, while null clears the row's texts.
        if (BR.conference == variableId) {
            setConference((ConferenceApiResponse.Conference) variable);
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


}
