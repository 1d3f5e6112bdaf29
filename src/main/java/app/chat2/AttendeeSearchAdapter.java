/*
 * Adapts a list of attendee profiles from a search into RecyclerView rows, with ListAdapter
 * diffing each new list against the old one off the main thread. AttendeeDiffCallback treats two
 * profiles as the same row when their attendee IDs match, and as unchanged when the whole profiles
 * are equal. Each row is inflated from list_item_attendee_chat_search through data binding and
 * gets one ItemClickListener when it is created. At click time that listener looks up the tapped
 * profile and hands it to onItemClick.
 */
package app.chat2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractAttendeeProfileBinding;

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile;
import com.xomodigital.selrito.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AttendeeSearchAdapter extends ListAdapter<AppSyncAttendeeProfile, AttendeeSearchAdapter.AttendeeViewHolder> {
    /**
     * ItemClickListener reads this field directly and invokes it with the profile of the tapped
     * row.
     */
    public final Function1<AppSyncAttendeeProfile, Unit> onItemClick;

    public static final class AttendeeViewHolder extends RecyclerView.ViewHolder {
        public final AbstractAttendeeProfileBinding binding;

        public AttendeeViewHolder(AbstractAttendeeProfileBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }
    }

    public static final class AttendeeDiffCallback extends DiffUtil.ItemCallback<AppSyncAttendeeProfile> {
        /**
         * The callback holds no state, so one shared instance serves every adapter.
         */
        public static final AttendeeDiffCallback instance = new AttendeeDiffCallback();

        @Override
        public final boolean areItemsTheSame(AppSyncAttendeeProfile oldItem, AppSyncAttendeeProfile newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Matching by ID means a profile whose other fields changed keeps its row and is
            // rebound, rather than being removed and inserted again.
            return Intrinsics.areEqual(oldItem.getAttendeeId(), newItem.getAttendeeId());
        }

        @Override
        public final boolean areContentsTheSame(AppSyncAttendeeProfile oldItem, AppSyncAttendeeProfile newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // This relies on the profile's equals; fields that equals ignores never cause a
            // rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @SuppressWarnings("unchecked")
    public AttendeeSearchAdapter(@NotNull Function1<? super AppSyncAttendeeProfile, Unit> onItemClick2) {
        super(AttendeeDiffCallback.instance);
        // Narrows the wildcard type to match the field that ItemClickListener invokes with a
        // profile.
        this.onItemClick = (Function1<AppSyncAttendeeProfile, Unit>) onItemClick2;
    }

    @NonNull
    @Override
    public final AttendeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_attendee_chat_search, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The cast assumes the layout's generated binding is an AbstractAttendeeProfileBinding;
        // any other layout binding would throw ClassCastException here.
        AbstractAttendeeProfileBinding inflate1 = (AbstractAttendeeProfileBinding) inflate;
        AttendeeViewHolder holder = new AttendeeViewHolder(inflate1);
        // The listener is set once per holder, not on each bind, because it resolves the position
        // at click time, so a recycled holder reports its current item.
        inflate1.container.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AttendeeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.binding.setProfile(getItem(position));
        // Applies the new profile at once, so the row shows the right data in this layout pass
        // instead of at the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public final void submitList(List<AppSyncAttendeeProfile> list) {
        // ListAdapter skips diffing when the same list instance is submitted again, so a copy
        // makes a caller's re-submitted, mutated list still diff. Later edits to the caller's list
        // do not reach the adapter, and null clears it.
        super.submitList(list != null ? new ArrayList<>(list) : null);
    }
}
