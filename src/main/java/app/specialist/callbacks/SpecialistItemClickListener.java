/*
 * Click listener that hands a tap on a specialist row to the adapter's static handleClick, along
 * with the row's view holder. The call is wrapped in Dynatrace enter and exit calls for
 * monitoring.
 */
package app.specialist.callbacks;

import android.view.View;

import com.selrito.conferencenavigator.modules.specialist.SpecialistListAdapter;

/** OnClickListener for a specialist item. */
public final class SpecialistItemClickListener implements View.OnClickListener {
    public final SpecialistListAdapter adapter;
    public final SpecialistListAdapter.SpecialistViewHolder viewHolder;

    public SpecialistItemClickListener(SpecialistListAdapter adapter, SpecialistListAdapter.SpecialistViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // ENTER is paired with exactly one EXIT on both the normal path and the exception path,
        // and the throwable is rethrown unchanged.
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            SpecialistListAdapter.handleClick(adapter, viewHolder);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
