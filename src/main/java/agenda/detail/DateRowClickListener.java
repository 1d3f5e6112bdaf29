package agenda.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click event handler for date list rows
 * @param owner Recycler adapter
 * @param holder Current view holder
 */
public final class DateRowClickListener implements View.OnClickListener {

    /**
     * Recycler adapter
     */
    public final DateListAdapter owner;

    /**
     * Current view holder
     */
    public final DateListAdapter.DateViewHolder holder;

    /**
     * Class constructor
     * @param owner Recycler adapter
     * @param holder Current view holder
     */
    public DateRowClickListener(final DateListAdapter owner, final DateListAdapter.DateViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * Called when a view has been clicked.
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        final DateListAdapter owner = this.owner;
        final RecyclerView.ViewHolder holder = this.holder;
        // enter is paired with exit in finally, so the trace closes even if the handler throws.
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // The position is read at click time, so it reflects moves since binding. It can be
            // RecyclerView.NO_POSITION (-1) during removal or before layout, and it is passed to
            // onItemClick as is.
            owner.onItemClick.invoke(holder.getBindingAdapterPosition());
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
