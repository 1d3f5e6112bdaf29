/*
 * Handles a tap on an attendee search row. It reads the holder's adapter position at click time,
 * takes the profile at that index from the adapter's current list, and passes it to the adapter's
 * onItemClick callback. The body is bracketed by a monitoring callback's enter and exit hooks, and
 * the exit sits in finally so it runs on every return path.
 */
package app.chat2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final AttendeeSearchAdapter adapter;
    public final AttendeeSearchAdapter.AttendeeViewHolder holder;

    public ItemClickListener(AttendeeSearchAdapter adapter, AttendeeSearchAdapter.AttendeeViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        AttendeeSearchAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            // getItem is protected, so the item is read from the current list
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the row is no longer tied to an adapter item, for example just
            // after removal, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            AppSyncAttendeeProfile item = adapter.getCurrentList().get(position);
            Function1<AppSyncAttendeeProfile, Unit> onItemClick = adapter.onItemClick;
            // Throws NullPointerException if the current list holds a null entry, so the callback
            // never receives null.
            Intrinsics.checkNotNull(item);
            onItemClick.invoke(item);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
