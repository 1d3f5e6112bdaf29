package app.profile;

import android.view.View;


import com.selrito.conferencenavigator.modules.profile.StringListDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on a bottom sheet list row by reporting its position and closing the sheet.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final StringListDialogFragment bottomSheet;
    public final StringListDialogFragment.StringListViewHolder viewHolder;

    public BottomSheetClickListener(StringListDialogFragment bottomSheet, StringListDialogFragment.StringListViewHolder viewHolder) {
        this.bottomSheet = bottomSheet;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        StringListDialogFragment bottomSheet = this.bottomSheet;
        StringListDialogFragment.StringListViewHolder viewHolder = this.viewHolder;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            StringListDialogFragment.StringListListener listener = bottomSheet.listener;
            // With no listener set, the sheet stays open and the tap does nothing.
            if (listener != null) {
                // The position is read at click time, so it reflects the current adapter state; it
                // may be NO_POSITION while the layout is changing.
                listener.onItemSelected(viewHolder.getBindingAdapterPosition());
                bottomSheet.dismiss();
            }
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
