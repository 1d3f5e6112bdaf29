package agenda.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for an attendee row. It reports the attendee id under the clicked position to the
 * adapter's callback.
 */
public final class AttendeeClickListener implements View.OnClickListener {
    public final AttendeeListAdapter attendeeListAdapter;
    public final RecyclerView.ViewHolder holder;

    public AttendeeClickListener(AttendeeListAdapter attendeeListAdapter, RecyclerView.ViewHolder viewHolder) {
        this.attendeeListAdapter = attendeeListAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AttendeeListAdapter attendeeListAdapter = this.attendeeListAdapter;
        RecyclerView.ViewHolder holder = this.holder;
        // Tracing ends in finally, so it is closed even if the callback throws.
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(attendeeListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            // The position is read at click time, so the id matches the row's current place in the
            // list; while the holder has no adapter position the tap is ignored.
            if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            attendeeListAdapter.onItemClick.invoke(attendeeListAdapter.profiles.get(holder.getBindingAdapterPosition()).getAttendeeId());
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
