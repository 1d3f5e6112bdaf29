/*
 * Dialog button handler that closes the dialog and sets the notifications switch to the value
 * stored at construction.
 */
package app.settings2;

import android.content.DialogInterface;

import app.binding.SettingsBindingBase;

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RevertToggleClickListener implements DialogInterface.OnClickListener {
    public final boolean isChecked;
    public final SelritoSettingsActivity activity;

    public RevertToggleClickListener(SelritoSettingsActivity activity, boolean isChecked) {
        this.activity = activity;
        this.isChecked = isChecked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SelritoSettingsActivity activity = this.activity;
        boolean isChecked = this.isChecked;
        dialogInterface.dismiss();
        SettingsBindingBase binding = activity.binding;
        // A null binding makes the Kotlin helper throw with the name "binding", so the switch is
        // only changed once the activity has set it. The dialog has already been dismissed by
        // then.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.switchOptinNotifications.setChecked(isChecked);
    }
}
