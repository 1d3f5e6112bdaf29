/*
 * On click, an online device gets the activity's permission launcher started for storage write and
 * camera permissions, and an offline device gets an alert dialog with the offline message instead.
 * The permission outcome is handled by whatever callback the launcher was registered with, not
 * here.
 */
package app.profile;

import android.view.View;

import app.base.ConstantAction;
import app.util2.AppUtilsKt;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;
import com.xomodigital.selrito.R;

public final class PhotoPermissionClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;

    public PhotoPermissionClickListener(ProfileEditActivity profileEditActivity) {
        this.activity = profileEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            if (AppUtilsKt.isOnline(activity)) {
                // Both permissions are requested in a single launch, so the registered callback
                // receives the result for the pair together.
                activity.getPermissionsLauncher().launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
            } else {
                String message = activity.getString(R.string.currently_off_line);
                // The trailing arguments are showAlertDialog's defaults, with EmptyActionSupplier as
                // the no-op second action.
                activity.showAlertDialog(message, ConstantAction.PROFILE_EDIT_RESET, EmptyActionSupplier.INSTANCE, false, false, EmptyActionSupplier.INSTANCE);
            }
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
