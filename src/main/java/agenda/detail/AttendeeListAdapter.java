package agenda.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AttendeeItemBinding;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.xomodigital.selrito.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for vertical attendee list
 */
public final class AttendeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Attendee facility view holder type 1
     */
    public static final class AttendeeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Layout binding object
         */
        public final AttendeeItemBinding binding;

        /**
         * Class constructor
         */
        public AttendeeViewHolder(final AttendeeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Attendee facility view holder type 2
     */
    public static final class AlternateAttendeeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Layout binding
         */
        public final AttendeeItemBinding binding;

        /**
         * Class constructor
         */
        public AlternateAttendeeViewHolder(final AttendeeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Attendee profile list
     */
    public ArrayList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> profiles;

    /**
     * Attendee facility view type
     */
    public boolean alternateLayout;

    /**
     * Click handler
     */
    public final Function1<String, Unit> onItemClick;

    /**
     * Class constructor
     * @param profiles Profile list
     * @param onItemClick Click handler
     */
    public AttendeeListAdapter(final ArrayList<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> profiles,
                               final Function1<String, Unit> onItemClick) {
        this.profiles = profiles;
        // Starts false, so holders are AlternateAttendeeViewHolder until the flag is set.
        this.alternateLayout = false;
        this.onItemClick = onItemClick;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // profiles must not be null; an empty list shows no rows.
        return this.profiles.size();
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself. Both holder types
        // inflate the same layout.
        final AttendeeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_attendee_vertical, parent, false);

        final RecyclerView.ViewHolder holder;
        // Holder type follows alternateLayout: true gives AttendeeViewHolder, false gives
        // AlternateAttendeeViewHolder. onBindViewHolder casts by the same flag, so changing the
        // flag while holders exist makes the cast throw ClassCastException.
        if (this.alternateLayout) {
            holder = new AttendeeViewHolder(binding);
        } else {
            holder = new AlternateAttendeeViewHolder(binding);
        }
        // The listener is set once per holder, not on each bind. It keeps the holder so the row
        // position is read at click time.
        binding.container.setOnClickListener(new AttendeeClickListener(this, holder));
        return  holder;
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * should update the contents of the [ViewHolder.itemView] to reflect the item at
     * the given position.
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (this.alternateLayout) {
            final AttendeeViewHolder viewHolder = ((AttendeeViewHolder) holder);

            final AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile = this.profiles.get(position);
            viewHolder.binding.setProfile(profile);

            final TextView textView = viewHolder.binding.nameText;
            final String title = profile.getJobTitle();
            final String company = profile.getCompany();
            final String atText = AppUtilsKt.getLocalizedString(viewHolder.binding.nameText.getContext(), R.string.at);
            // Builds the name line from job title and company, passing the localized "at" string
            // to joinWithSeparator.
            final String text = DateFormatter.joinWithSeparator(title, company, atText, false);
            textView.setText(text);

            // Applies setProfile now, so the row is measured with its data instead of on a later
            // frame.
            viewHolder.binding.executePendingBindings();
        } else {
            final AlternateAttendeeViewHolder viewHolder = ((AlternateAttendeeViewHolder) holder);
            final AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile = this.profiles.get(position);
            viewHolder.binding.setProfile(profile);

            final TextView textView = viewHolder.binding.nameText;
            final String title = profile.getJobTitle();
            final String company = profile.getCompany();
            final String atText = AppUtilsKt.getLocalizedString(viewHolder.binding.nameText.getContext(), R.string.at);
            final String text = DateFormatter.joinWithSeparator(title, company, atText, false);
            textView.setText(text);

            viewHolder.binding.executePendingBindings();
        }
    }
}
