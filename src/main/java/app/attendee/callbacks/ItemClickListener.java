/*
 * Click handler that passes the list adapter and the row item bound at construction to
 * handleItemClick, with the Callback exit hook in a finally block so it runs even when handling
 * throws.
 */
package app.attendee.callbacks;

import android.view.View;

import com.selrito.conferencenavigator.modules.attendee.AttendeeListAdapter;


public final class ItemClickListener implements View.OnClickListener {
    public final AttendeeListAdapter fragment;
    public final AttendeeListAdapter.Item item;

    public ItemClickListener(AttendeeListAdapter fragment, AttendeeListAdapter.Item item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        AttendeeListAdapter fragment = this.fragment;
        AttendeeListAdapter.Item item = this.item;
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            AttendeeListAdapter.handleItemClick(fragment, item);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
