/*
 * View click handler that dismisses the MapsDialogFragment it was built with, wrapping the
 * dismissal in the monitoring library's enter and exit click callbacks.
 */
package app.ui;

import android.view.View;

import com.dynatrace.android.callback.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final MapsDialogFragment sheet;

    public BottomSheetDismissListener(MapsDialogFragment mapsDialogFragment) {
        this.sheet = mapsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        MapsDialogFragment bottomSheetDialog = this.sheet;
        Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
            bottomSheetDialog.dismiss();
        } finally {
            Callback.onClick_EXIT();
        }
    }
}
