/*
 * Shows one basic operating-hour entry: the entry's location goes into dayText, and its start and
 * end times, each formatted by DateFormatter, are joined into timeText. Setting the
 * operatingHourBasic variable stores the model, marks dirty bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears the bits under the lock and, when
 * either bit is set, recomputes both texts from the current model.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrito.conferencenavigator.datamodels.BR;
import com.selrito.conferencenavigator.datamodels.ConferenceResponse;
import app.util2.DateFormatter;

public final class OperatingHourBinding extends OperatingHoursBinding {

    public long dirtyFlags = -1L;

    public OperatingHourBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // No id map is passed, so all three slots come from the views' binding tags: slot 0 is the
        // root LinearLayout and slots 1 and 2 are the two texts.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    // The views are looked up once and handed to the superclass.
    private OperatingHourBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // The superclass takes the day text (slot 1) before the time text (slot 2).
        super(component, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        dayText.setTag(null);
        timeText.setTag(null);

        setRootTag(root);

        // Binds once at construction, before any model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The setter is written inline here. Any other id leaves the state untouched and returns
        // false, and a value that is not a Basic fails the cast with a ClassCastException.
        if (BR.operatingHourBasic == variableId) {
            this.mOperatingHours = (ConferenceResponse.OperatingHour.Basic) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.operatingHourBasic);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshot and cleared under the lock, so a model set during the view
            // updates marks a new bit and gets its own pass.
            this.dirtyFlags = 0;
        }
        ConferenceResponse.OperatingHour.Basic operatingHoursGetter = this.mOperatingHours;
        String operatingHoursLocation = null;
        String operatingHoursEndUtcDateTimeTimeZone = null;
        String operatingHoursStartUtcDateTimeTimeZone = null;
        String timeRange = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the three strings stay null, and formatTime is still called with
            // null for both times.
            if (operatingHoursGetter != null) {
                // read operatingHours.getLocation()
                operatingHoursLocation = operatingHoursGetter.getLocation();
                // read operatingHours.getEndUtcDateTimeTimeZone()
                operatingHoursEndUtcDateTimeTimeZone = operatingHoursGetter.getEndUtcDateTimeTimeZone();
                // read operatingHours.getStartUtcDateTimeTimeZone()
                operatingHoursStartUtcDateTimeTimeZone = operatingHoursGetter.getStartUtcDateTimeTimeZone();
            }

            String endTime = DateFormatter.formatTime(operatingHoursEndUtcDateTimeTimeZone, getRoot().getContext());
            // Example: if formatTime yields "09:00" for the start and "17:00" for the end,
            // timeText reads "09:00 - 17:00". The end time is formatted first but is still placed
            // second.
            timeRange = DateFormatter.formatTime(operatingHoursStartUtcDateTimeTimeZone, getRoot().getContext()) + " - " + endTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, operatingHoursLocation);
            TextViewBindingAdapter.setText(this.timeText, timeRange);
        }
    }
}
