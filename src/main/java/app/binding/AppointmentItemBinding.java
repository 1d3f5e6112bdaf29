/*
 * Fills an appointment row from an AppointmentEntity. setVariable stores the entity and marks bit
 * 0x1, and invalidateAll marks bit 0x2. executeBindings, scheduled by requestRebind, writes the
 * title and a start–end time string whenever either bit is set. These methods read and write the
 * flags under the binding's own lock, so a variable set from another thread is not lost between
 * the copy and the clear.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.DateFormatter;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.datamodels.BR;

public final class AppointmentItemBinding extends AppointmentItemBaseBinding {

    public AppointmentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // No id map is passed, so mapBindings finds the three slots from the layout's binding
        // tags; slot 0 is the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private AppointmentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 goes to timeText and slot 1 to titleText; the superclass parameter order, not the
        // slot order, decides which view is which.
        super(bindingComponent, view, ((LinearLayout) bindings[0])
        , ((TextView) bindings[2])
        , ((TextView) bindings[1]));
        // Clears the binding tags mapBindings used to locate these views.
        rootLayout.setTag(null);
        timeText.setTag(null);
        titleText.setTag(null);

        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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


    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppointmentEntity appointment = mAppointment;
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and after
        // setVariable they are 0x3, so the row is written in either state.
        long appointmentDirty = dirtyFlags & 0x3L;
        Long appointmentEnd = null;
        String timeTextStr = null;
        String appointmentTitle;

        if (appointmentDirty != 0) {
            String tzLabel;
            Long appointmentStart;
            if (appointment != null) {
                appointmentTitle = appointment.getTitle();
                tzLabel = appointment.getUnixTimeZone();
                appointmentEnd = appointment.getAppointmentEnd();
                appointmentStart = appointment.getAppointmentStart();
            } else {
                tzLabel = null;
                appointmentTitle = null;
                appointmentStart = null;
            }
            // When no appointment is set, null start, end and time zone values are passed to
            // DateFormatter as they are.
            String endText = DateFormatter.formatTime(appointmentEnd, getRoot().getContext(), tzLabel);
            // "<start> - <end>"
            timeTextStr = DateFormatter.formatTime(appointmentStart, getRoot().getContext(), tzLabel) + " - " + endText;
        } else {
            appointmentTitle = null;
        }

        if (appointmentDirty != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextStr);
            TextViewBindingAdapter.setText(this.titleText, appointmentTitle);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.appointment == variableId) {
            this.mAppointment = (AppointmentEntity) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
        return false;
    }




}
