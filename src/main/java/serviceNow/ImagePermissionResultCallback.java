/*
 * Handles the result of the image permission request for the ServiceNow dialog. When permission is
 * granted, it opens a picker for external images through the dialog's file chooser launcher. When
 * permission is denied, it shows an alert explaining the error, with a settings button and an ok
 * button. Both paths do nothing when getContext returns null.
 */
package serviceNow;

import app.common.CloseClickListener;
import app.common.ContextClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.xomodigital.selrito.R;

import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handler for image permission callback
 * @param owner Service now dialog
 */
public final class ImagePermissionResultCallback implements ActivityResultCallback {

    /**
     * Service now dialog
     */
    public final ServiceNowDialog owner;

    /**
     * Class constructor
     * @param owner Service now dialog
     */
    public ImagePermissionResultCallback(final ServiceNowDialog owner) {
        this.owner = owner;
    }

    /**
     * Called with the result of the activity
     */
    @Override
    public final void onActivityResult(Object result) {
        final ServiceNowDialog owner = this.owner;
        // The result must be a Boolean; unboxing a null throws NullPointerException, and any other
        // type throws ClassCastException.
        boolean flag = (boolean) result;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (flag) {
            final Intent imageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            final Context context = owner.getContext();
            if (context != null) {
                final PackageManager packageManager = context.getPackageManager();
                // Without a package manager or an activity able to handle the pick intent, the
                // grant is ignored and nothing is shown.
                if (packageManager != null && imageIntent.resolveActivity(packageManager) != null) {
                    owner.fileChooserLauncher.launch(imageIntent);
                }
            }
        } else {
            final Context context = owner.getContext();
            if (context != null) {
                final String errorText = AppUtilsKt.getLocalizedString(
                        context, R.string.files_and_media_permission_error);
                AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(errorText)
                        .setPositiveButton(
                        AppUtilsKt.getLocalizedString(context, R.string.settings),
                        new ContextClickListener(context));
                // The ok button uses the shared CloseClickListener instance; show both creates and
                // displays the alert.
                builder.setNegativeButton(AppUtilsKt.getLocalizedString(context, R.string.ok), CloseClickListener.INSTANCE).show();
            }
        }
    }
}
