/*
 * Binds one AppointmentEntity to an agenda row. The public constructor finds the row's views
 * through mapBindings. setVariable stores the appointment and marks it dirty. executeBindings
 * later turns the dirty bits into a formatted time range, italic text styling and the visibility
 * of the accept/decline container. The only state these steps share is the mDirtyFlags bitmask,
 * always read and written under the instance lock: bit 1 means the appointment changed and bit 2
 * means everything must be rebound. Views are written only in executeBindings, so storing the
 * appointment and updating the views can happen at different moments.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.TextViewBindingAdapters;
import app.util2.DateFormatter;
import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.datamodels.BR;
import com.xomodigital.selrito.R;

//CHECKSTYLE:OFF
public final class AgendaItemBindingImpl extends AgendaItemBinding {

    /**
     * Maps layout view ids to slots 6 to 23 of the bindings array; slots 0 to 5 are not in this
     * map and are filled by mapBindings from the root and tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view1, 6);
        sViewIds.put(R.id.view, 7);
        sViewIds.put(R.id.item_container, 8);
        sViewIds.put(R.id.item_selected_bg_view, 9);
        sViewIds.put(R.id.txtSessionNotice, 10);
        sViewIds.put(R.id.txEventStatus, 11);
        sViewIds.put(R.id.time_line_view, 12);
        sViewIds.put(R.id.txtPresenceMeta, 13);
        sViewIds.put(R.id.txt_stream_link, 14);
        sViewIds.put(R.id.flow, 15);
        sViewIds.put(R.id.view_poll, 16);
        sViewIds.put(R.id.iv_poll, 17);
        sViewIds.put(R.id.txt_poll, 18);
        sViewIds.put(R.id.btn_accept_adhoc_meeting, 19);
        sViewIds.put(R.id.btn_decline_adhoc_meeting, 20);
        sViewIds.put(R.id.btnFrame, 21);
        sViewIds.put(R.id.btnAddToMyAgenda, 22);
        sViewIds.put(R.id.decoration_view_view, 23);
    }

    /**
     * Asks for 24 slots, one for each index 0 to 23 read below, and passes no included layouts.
     */
    public AgendaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        24,
                        (IncludedLayouts) null,
                        sViewIds));
    }

    private AgendaItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast must match the view type found at that slot; a mismatch throws
        // ClassCastException when the row is created.
        super(
                bindingComponent,
                root,
                (Button) bindings[19],
                (ImageView) bindings[22],
                (Button) bindings[20],
                (FrameLayout) bindings[21],
                (LinearLayout) bindings[5],
                (View) bindings[23],
                (View) bindings[8],
                (View) bindings[9],
                (ImageView) bindings[17],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[18],
                (TextView) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (View) bindings[6],
                (LinearLayoutCompat) bindings[16]);
        // Clears the tags on the views this class writes to, after mapBindings has used them to
        // fill the array.
        acceptDeclineContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        detailText.setTag(null);
        timeRangeText.setTag(null);
        labelText.setTag(null);
        startTimeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even if no
        // appointment is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings only tests the mask 3 (bits 1 and 2).
            mDirtyFlags = 2L;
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
        // Any other variable id returns false and leaves the flags unchanged.
        if (BR.appointment == variableId) {
            this.mAppointment = (AppointmentEntity) variable;
            synchronized (this) {
                // Bit 1 records the change; the views update only on the next executeBindings, not
                // here.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.appointment);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setVariable racing with this
            // pass sets bit 1 again and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentEntity appointment = mAppointment;
        String appointmentDate = null;
        Long appointmentStart = null;
        Long appointmentEnd = null;
        // With no appointment these defaults stand: the workflow flag stays false, so text is not
        // italic.
        int acceptDeclineVisibility = View.VISIBLE;
        String appointmentTimeZone = null;
        boolean enableAcceptDeclineWorkflow = false;
        boolean isAppointmentEmpty = false;
        String presence = null;

        // True after setVariable (bit 1) or invalidateAll (bit 2). For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the appointment is read again.
        boolean isNotAppointmentEmpty = (dirtyFlags & 3) != 0;

        if (isNotAppointmentEmpty) {
            isAppointmentEmpty = appointment == null;
            if (isNotAppointmentEmpty) {
                if (isAppointmentEmpty) {
                    // Bit 32 marks a missing appointment and bit 16 a present one; only bit 16
                    // lets the workflow flag decide the visibility below.
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            if (appointment != null) {
                enableAcceptDeclineWorkflow = appointment.getEnableAcceptDeclineWorkflow();
                appointmentEnd = appointment.getAppointmentEnd();
                appointmentStart = appointment.getAppointmentStart();
                appointmentTimeZone = appointment.getUnixTimeZone();
            }

            // Start and end are both formatted in the appointment's own time zone; with no
            // appointment, null start, end and zone are passed.
            appointmentDate = DateFormatter.formatDate(
                    appointmentStart, getRoot().getContext(), appointmentTimeZone);
            String appointmentEndDate = DateFormatter.formatDate(
                    appointmentEnd, getRoot().getContext(), appointmentTimeZone);
            // If formatDate returns null, Java string concatenation writes the text "null" in its
            // place.
            presence = appointmentDate + " - " + appointmentEndDate;

        }

        // hidden when there is no appointment or the workflow is disabled
        boolean hideAcceptDecline = false;
        if ((dirtyFlags & 16) != 0) {
            // Example: with an appointment whose enableAcceptDeclineWorkflow is false,
            // hideAcceptDecline becomes true and the container is set to GONE.
            hideAcceptDecline = !enableAcceptDeclineWorkflow;
        }

        if ((dirtyFlags & 3) != 0) {
            if (isAppointmentEmpty) {
                // A missing appointment always hides the container, whatever value the earlier
                // step produced.
                hideAcceptDecline = true;
            }

            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hideAcceptDecline ?
                        8 : 4;
            }

            if (hideAcceptDecline) {
                acceptDeclineVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // All five view writes share one mask, so the detail, time range and label text always
            // take their italic style from the same workflow flag.
            acceptDeclineContainer.setVisibility(acceptDeclineVisibility);
            TextViewBindingAdapters.setItalic(detailText, enableAcceptDeclineWorkflow);
            TextViewBindingAdapter.setText(timeRangeText, presence);
            TextViewBindingAdapters.setItalic(
                    timeRangeText, enableAcceptDeclineWorkflow);

            TextViewBindingAdapters.setItalic(
                    labelText, enableAcceptDeclineWorkflow);
            // startTimeText shows only the formatted start, while timeRangeText shows the combined
            // "start - end" string.
            TextViewBindingAdapter.setText(startTimeText, appointmentDate);

        }
    }
}
//CHECKSTYLE:ON
