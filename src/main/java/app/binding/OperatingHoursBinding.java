/*
 * Base binding for one operating-hours row. It holds final references to the day and time text
 * views and a bindable OperatingHour.Basic value for implementations to display.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse;

public abstract class OperatingHoursBinding extends ViewDataBinding {

    @NonNull
    public final TextView dayText;   @NonNull
    public final TextView timeText;
    @Bindable
    public ConferenceResponse.OperatingHour.Basic mOperatingHours;

    public OperatingHoursBinding(Object _bindingComponent, View _root, TextView dayText
      , TextView timeText
    ) {
        // Passing 0 means no observable fields are watched by this binding.
        super(_bindingComponent, _root, 0);
        this.dayText = dayText;
        this.timeText = timeText;
    }
}
