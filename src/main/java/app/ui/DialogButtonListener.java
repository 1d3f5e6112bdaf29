/*
 * Dialog button handler with three behaviours chosen by type. Type 0 closes the dialog and
 * finishes a StartupActivity, and type 1 runs a positive-button callback and then closes the
 * dialog. Any other type opens the system app-details settings screen for a ProfileEditActivity's
 * own package through that activity's result launcher.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selrito.conferencenavigator.StartupActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    // Selects which of the bundled click actions runs
    public final int type;
    /**
     * Its runtime class must match the type: StartupActivity for 0, Function0 for 1,
     * ProfileEditActivity otherwise.
     */
    public final Object target;

    public DialogButtonListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                StartupActivity startupActivity = (StartupActivity) this.target;
                Intrinsics.checkNotNullParameter(startupActivity, "this$0");
                dialogInterface.dismiss();
                startupActivity.finish();
                return;
            case 1:
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$onPositiveButtonClick");
                function0.invoke();
                dialogInterface.dismiss();
                return;
            default:
                ProfileEditActivity profileEditActivity = (ProfileEditActivity) this.target;
                Intrinsics.checkNotNullParameter(profileEditActivity, "this$0");
                // The settings screen is pointed at this app by a package-scheme URI built from
                // getPackageName(); unlike the other branches, this one does not call dismiss
                // itself.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", profileEditActivity.getPackageName(), null));
                profileEditActivity.getEditResultLauncher().launch(intent);
                return;
        }
    }
}
