/*
 * On any button of the dialog, this dismisses the dialog and then opens the app's settings screen
 * for the stored activity through AppUtils.openAppSettings.
 */
package app.home;

import android.app.Activity;
import android.content.DialogInterface;

import app.common.AppUtils;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
   public final Activity activity;

   public OpenSettingsClickListener(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Activity activity = this.activity;
      HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
      Intrinsics.checkNotNullParameter(activity, "$activity");
      // The dialog is dismissed before settings open, so it is gone when the user comes back.
      dialog.dismiss();
      AppUtils.openAppSettings(activity);
   }
}
