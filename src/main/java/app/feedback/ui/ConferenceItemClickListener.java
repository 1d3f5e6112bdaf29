/*
 * Handles a tap on a conference row by looking up the conference currently bound at the holder's
 * position and passing it to the adapter's onItemClick callback, inside Dynatrace click tracking.
 */
package app.feedback.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConferenceItemClickListener implements View.OnClickListener {
    public final ConferenceListAdapter.ConferenceViewHolder holder;
    public final ConferenceListAdapter adapter;

    public ConferenceItemClickListener(ConferenceListAdapter.ConferenceViewHolder conferenceViewHolder, ConferenceListAdapter conferenceListAdapter) {
        this.holder = conferenceViewHolder;
        this.adapter = conferenceListAdapter;
    }

    @Override
    public final void onClick(View view) {
        ConferenceListAdapter.ConferenceViewHolder holder = this.holder;
        ConferenceListAdapter adapter = this.adapter;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");
            // A holder being removed or not yet laid out does not report a click.
            if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                Function1<Conference, Unit> onItemClick = adapter.onItemClick;
                // The position is read at click time rather than captured at bind time, so after
                // list updates the callback receives the conference the row shows now.
                Conference item = adapter.getItemAt(holder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                onItemClick.invoke(item);
            }
        } finally {
            // Runs whether or not the callback throws, keeping the Dynatrace enter and exit calls
            // paired.
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
