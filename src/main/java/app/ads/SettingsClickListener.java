/*
 * Handles three click actions by kind: 0 dismisses the interstitial ad, 1 opens settings for the
 * profile's conference, and any other value asks, from the ServiceNow dialog, for permission to
 * read images. Each action runs between Dynatrace's onClick_ENTER and onClick_EXIT, and EXIT also
 * runs before a thrown error is rethrown.
 */
package app.ads;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import serviceNow.ServiceNowDialog;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                InterstitialAdFragment fragment = (InterstitialAdFragment) this.target;
                Callback.onClick_ENTER(view);
                try {
                    // The flag is set before dismiss, so it is already true while the fragment is
                    // being dismissed and marks the close as coming from this button.
                    fragment.wasDismissed = true;
                    fragment.dismiss();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            case 1: {
                // The conference id and code are read from the activity at click time, so any
                // later changes to them are picked up.
                ProfileActivity activity = (ProfileActivity) this.target;
                Callback.onClick_ENTER(view);
                try {
                    long conferenceId = activity.conferenceId;
                    String conferenceCode = activity.conferenceCode;
                    Intent intent = new Intent(activity, SelritoSettingsActivity.class);
                    // These are the same extra keys the other settings launcher uses; they must
                    // match what SelritoSettingsActivity reads.
                    intent.putExtra("CONFERENCE_ID", conferenceId);
                    intent.putExtra("CONFERENCE_CODE", conferenceCode);
                    activity.startActivity(intent);
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            default: {
                ServiceNowDialog dialog = (ServiceNowDialog) this.target;
                Callback.onClick_ENTER(view);
                try {
                    // From API 33 (TIRAMISU) image access uses READ_MEDIA_IMAGES, and older
                    // versions use READ_EXTERNAL_STORAGE; for example, API 32 asks for the storage
                    // permission.
                    String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES"
                            : "android.permission.READ_EXTERNAL_STORAGE";
                    // The result comes back through whatever callback the launcher was registered
                    // with, not here.
                    dialog.permissionLauncher.launch(permission);
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
        }
    }
}
