/*
 * Handles three clicks chosen by type: confirming a MinuteIntervalTimePickerDialog, submitting a
 * SearchDialogFragment's search, and sending a CustomPlayerView into picture-in-picture. Only the
 * search branch uses the click callback's enter and exit hooks.
 */
package app.ads;

import com.dynatrace.android.callback.Callback;

import android.view.View;

import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import app.agenda.SearchDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    public final int type;

    public final Object _this;


    @Override
    public final void onClick(View v) {
        switch (type)
        {
            case 0: {
                MinuteIntervalTimePickerDialog dialog = (MinuteIntervalTimePickerDialog) _this;
                // TimePicker.validateInput exists from API 26, so older devices skip the check.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    dialog.getTimePicker().validateInput();
                }
                // Runs the dialog's positive-button handling before the picker loses focus and the
                // dialog closes.
                dialog.onClick(dialog, android.content.DialogInterface.BUTTON_POSITIVE);
                dialog.getTimePicker().clearFocus();
                dialog.dismiss();
                break;
            }
            case 1: {
                SearchDialogFragment dialogFragment = (SearchDialogFragment) _this;
                Callback.onClick_ENTER(v);
                try {
                    Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                    dialogFragment.submitSearch();
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            default: {
                CustomPlayerView playerView = (CustomPlayerView) _this;
                // Controls are hidden before entering picture-in-picture; with no player view
                // nothing happens, and without the feature only a debug line is logged.
                if (playerView.pipFeatureAvailable) {
                    if (playerView.bitmovinPlayerView != null) {
                        playerView.setControlsVisible(false);
                        playerView.bitmovinPlayerView.enterPictureInPicture();
                    }
                } else {
                    android.util.Log.d("CustomPlayerView", "alert PIP not available");
                }
                break;
            }
        }
    }

    public ViewClickListener(Object a, int type) {
        this.type = type;
        this._this = a;
    }

}
