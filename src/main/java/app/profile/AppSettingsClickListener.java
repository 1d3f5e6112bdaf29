package app.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button that opens this app's system details settings screen.
 */
public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final ProfileActivity activity;

    public AppSettingsClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileActivity activity = this.activity;
        ProfileActivity.Companion companion = ProfileActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a "package:<name>" URI so the settings screen opens for this app.
        Uri uriFromParts = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uriFromParts);
        // Launched through the activity's result launcher so the activity sees when the user
        // returns.
        activity.settingsLauncher.launch(intent);
    }
}
