/*
 * Binds one appointment to an agenda list row. setVariable stores the AppointmentEntity, marks bit
 * 0 dirty and requests a rebind. executeBindings reads the title, time zone, start and end,
 * formats a "start - end" string with DateFormatter and writes the title and time into the two
 * bound text views. The remaining views are found through sViewsWithIds and passed to the base
 * unchanged. Bit 0x1 of mDirtyFlags means the appointment changed and 0x2 means a full refresh;
 * both are read and cleared under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.DateFormatter;
import com.selrito.conferencenavigator.datamodels.BR;
import com.xomodigital.selrito.R;

@SuppressWarnings("unchecked")
public final class ListItemAgendaDetailBindingImpl extends ListItemAgendaDetailBinding  {

    /**
     * Ids map to slots 3 to 9 only; slots 0 to 2 (the container and the title and time texts) are
     * not in this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnFrame, 3);
        sViewsWithIds.put(R.id.btnAddToMyAgenda, 4);
        sViewsWithIds.put(R.id.txtSessionNotice, 5);
        sViewsWithIds.put(R.id.txEventLocation, 6);
        sViewsWithIds.put(R.id.txEventStatus, 7);
        sViewsWithIds.put(R.id.time_line_view, 8);
        sViewsWithIds.put(R.id.txtPresenceMeta, 9);
    }

    public ListItemAgendaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root container at slot 0 plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ListItemAgendaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the container and the two text views that executeBindings
        // writes to.
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; executeBindings tests the mask 0x3, so either this bit or the
                // appointment bit 0x1 causes the text views to be rewritten.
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
        if (BR.appointment == variableId) {
            // Stored without a null check; a null appointment later leaves the title, zone, start
            // and end all null.
            this.mAppointment = (com.selrito.conferencenavigator.datamodels.AppointmentEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners are told about the appointment property before the rebind is requested.
            notifyPropertyChanged(BR.appointment);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setVariable call made during the
            // pass sets a fresh bit and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrito.conferencenavigator.datamodels.AppointmentEntity appointment = mAppointment;
        java.lang.String unixTimeZone = null;
        java.lang.String title = null;
        java.lang.String appointmentTime = null;
        java.lang.Long appointmentEnd = null;
        java.lang.Long appointmentStart = null;
        java.lang.String endTimeText = null;

        // 0x3 covers both the appointment bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null appointment all four values stay null, and formatTime is still
                // called with a null start and end.
                if (appointment != null) {
                    // read appointment.title
                    title = appointment.getTitle();
                    // read appointment.unixTimeZone
                    unixTimeZone = appointment.getUnixTimeZone();
                    // read appointment.appointmentEnd
                    appointmentEnd = appointment.getAppointmentEnd();
                    // read appointment.appointmentStart
                    appointmentStart = appointment.getAppointmentStart();
                }


                // The end is formatted first and kept apart, then appended to the start text
                // below; both use the same time zone string from the appointment.
                endTimeText = DateFormatter.formatTime(appointmentEnd, getRoot().getContext(), unixTimeZone);
                // "<start> - <end>"
                appointmentTime = (DateFormatter.formatTime(appointmentStart, getRoot().getContext(), unixTimeZone)) + (" - ");
                // Example: if formatTime gives "9:00" for the start and "10:30" for the end, the
                // time text becomes "9:00 - 10:30".
                appointmentTime = appointmentTime + endTimeText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title and time are written together, so a change to either field rewrites both
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, appointmentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointment
        flag 1 (0x2L): null
    flag mapping end*/
}
