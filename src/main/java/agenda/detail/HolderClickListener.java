/*
 * Click handler that passes its ExhibitorListAdapter and holder to
 * ExhibitorListAdapter.onExhibitorClicked when its view is tapped.
 */
package agenda.detail;

import android.view.View;


public final class HolderClickListener implements View.OnClickListener {

    public final ExhibitorListAdapter adapter;
    public final ExhibitorListAdapter.ExhibitorViewHolder holder;

    public HolderClickListener(ExhibitorListAdapter adapter, ExhibitorListAdapter.ExhibitorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ExhibitorListAdapter adapter = this.adapter;
        ExhibitorListAdapter.ExhibitorViewHolder holder = this.holder;
        // onClick_ENTER is matched by onClick_EXIT on the return and in the catch, and the
        // throwable is rethrown unchanged.
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            ExhibitorListAdapter.onExhibitorClicked(adapter, holder);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }


}
