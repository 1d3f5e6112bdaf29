/*
 * Dialog button handler that sends the user to a settings screen. When
 * DateFormatter.isAtLeastAndroidS() is true it opens the app's own settings through
 * AppUtils.openAppSettings; otherwise it starts the system Bluetooth settings screen.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.util2.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothSettingsListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.activity;
        // Throws if the stored activity is null, before any screen is opened.
        Intrinsics.checkNotNullParameter(context, "$activity");
        if (DateFormatter.isAtLeastAndroidS()) {
            AppUtils.openAppSettings(context);
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.settings.BLUETOOTH_SETTINGS");
        context.startActivity(intent);
    }

    public BluetoothSettingsListener(Activity activity) {
        this.activity = activity;
    }
}
