package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * The web page's left button: goes back, as the system back does.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kind 1: the settings screen's location switch, which follows the permission set in the
        // app's system settings.
        if (kind == 1) {
            activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.fromParts("package", activity.getPackageName(), null)));
            return;
        }
        activity.onBackPressed();
    }
}
