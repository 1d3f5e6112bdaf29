/*
 * Abstract holder for an appointment row: three view references plus the bindable mAppointment,
 * which the concrete subclass reads when it writes the time range and title.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

public abstract class AppointmentItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public AppointmentEntity mAppointment;

    public AppointmentItemBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, TextView timeText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
