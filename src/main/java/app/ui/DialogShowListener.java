/*
 * Show listener for an AlertDialog on the startup screen. Once the dialog is displayed, it
 * replaces the negative button's click handling with an ExitClickListener bound to the same
 * StartupActivity.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.selrito.conferencenavigator.StartupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final StartupActivity activity;

    public DialogShowListener(AlertDialog alertDialog, StartupActivity startupActivity) {
        this.dialog = alertDialog;
        this.activity = startupActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        StartupActivity activity = this.activity;
        // Both captured values are checked before use, and a null fails fast with an exception
        // naming the captured variable.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The button only exists after show, hence setting the handler here, which bypasses
        // automatic dismissal.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ExitClickListener(activity));
    }
}
