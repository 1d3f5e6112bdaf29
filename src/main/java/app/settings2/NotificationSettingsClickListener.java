/*
 * Dialog button handler that turns on push in the privacy manager. It then opens the system screen
 * where this app's notification settings can be changed.
 */
package app.settings2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;

import com.urbanairship.PrivacyManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener {
    public final PrivacyManager handler;
    public final SelritoSettingsActivity activity;

    public NotificationSettingsClickListener(PrivacyManager handler, SelritoSettingsActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PrivacyManager handler = this.handler;
        Context context = this.activity;
        // The dialog is dismissed before anything else, so it closes even if a later step throws.
        dialogInterface.dismiss();
        handler.enable(PrivacyManager.FEATURE_PUSH);
        int defaultId = SelritoSettingsActivity.DEFAULT_ID;
        Objects.requireNonNull(context);
        Intent intent;
        // API 26 and up open the per-app notification page with the package passed as an extra.
        // Older versions fall back to the app-details page addressed by a "package:" URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            Intrinsics.checkNotNull(intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
        } else {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse(new StringBuilder("package:").append(context.getPackageName()).toString()));
        }
        context.startActivity(intent);
    }
}
