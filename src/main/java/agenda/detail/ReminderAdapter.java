/*
 * Lists OperatingHour.Basic entries through a ListAdapter. Its diff callback treats two entries as
 * the same item when location, start and end all match, and as unchanged when they are equal.
 * onCreateViewHolder inflates one reminder row per holder. onBindViewHolder hands the entry to the
 * layout as a binding variable and applies it at once.
 */
package agenda.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.ConferenceResponse;
import com.xomodigital.selrito.R;

import app.binding.OperatingHoursBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderAdapter extends ListAdapter {
    /**
     * Holds only the binding from the latest onCreateViewHolder; binding work goes through each
     * holder's own field.
     */
    public OperatingHoursBinding binding;

    public static final class ReminderDiffCallback extends DiffUtil.ItemCallback {
        public static final ReminderDiffCallback INSTANCE = new ReminderDiffCallback();

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            ConferenceResponse.OperatingHour.Basic basic = (ConferenceResponse.OperatingHour.Basic) obj;
            ConferenceResponse.OperatingHour.Basic basic2 = (ConferenceResponse.OperatingHour.Basic) obj2;
            Intrinsics.checkNotNullParameter(basic, "oldItem");
            Intrinsics.checkNotNullParameter(basic2, "newItem");
            // For example, two entries with the same location and start but an end moved from
            // 10:00 to 10:30 count as different items, so the diff removes the old row and inserts
            // a new one instead of updating it in place. Null fields match only null.
            return Intrinsics.areEqual(basic.getLocation(), basic2.getLocation()) && Intrinsics.areEqual(basic.getStartUtcDateTime(), basic2.getStartUtcDateTime()) && Intrinsics.areEqual(basic.getEndUtcDateTime(), basic2.getEndUtcDateTime());
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            ConferenceResponse.OperatingHour.Basic basic = (ConferenceResponse.OperatingHour.Basic) obj;
            ConferenceResponse.OperatingHour.Basic basic2 = (ConferenceResponse.OperatingHour.Basic) obj2;
            Intrinsics.checkNotNullParameter(basic, "oldItem");
            Intrinsics.checkNotNullParameter(basic2, "newItem");
            // Changes to fields outside the three identity fields are caught only through
            // Basic.equals.
            return Intrinsics.areEqual(basic, basic2);
        }
    }

    public ReminderAdapter() {
        super(ReminderDiffCallback.INSTANCE);
    }

    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public final OperatingHoursBinding binding;

        public ReminderViewHolder(OperatingHoursBinding operatingHoursBinding) {
            super(operatingHoursBinding.getRoot());
            this.binding = operatingHoursBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        this.binding = (OperatingHoursBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_agenda_reminder, viewGroup, false);
        OperatingHoursBinding operatingHoursBinding = this.binding;
        if (operatingHoursBinding != null) {
            return new ReminderViewHolder(operatingHoursBinding);
        }
        // A null inflate result throws UninitializedPropertyAccessException, so the return null
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReminderViewHolder reminderViewHolder = (ReminderViewHolder) holder;
        Intrinsics.checkNotNullParameter(reminderViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ConferenceResponse.OperatingHour.Basic basic = (ConferenceResponse.OperatingHour.Basic) item;
        // The integer is the binding's generated variable id. setVariable binds nothing and
        // returns false if the layout declares no such variable, so the id must stay in step with
        // the layout.
        reminderViewHolder.binding.setVariable(13, basic);
        reminderViewHolder.binding.executePendingBindings();
    }
}
