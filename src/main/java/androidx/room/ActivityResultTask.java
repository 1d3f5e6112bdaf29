/*
 * Holds a kind, a target and an extra, and run() either continues a queued transaction, reacts to
 * an activity result or finishes a settings action. Kind 0 calls TransactionExecutor.a. Kind 1
 * lets StartupActivity continue or back out, depending on an onboarding flag in the result Intent.
 * Kind 2 does blocking background work, dismisses a dialog and launches follow-up work on the main
 * dispatcher. Any other kind decodes an image picked for ProfileEditActivity and starts its
 * upload. Every throwable is passed back out through rethrow.
 */
package androidx.room;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.StartupActivity;
import com.selrito.conferencenavigator.modules.SettingsActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;

import app.profile.ProfileViewModel;
import app.profile.ProgressDialogObserver;

import builders.Builders;

import java.io.ByteArrayOutputStream;

import coroutines.Scopes;
import coroutines.ThreadContexts;

import dispatch.MainDispatcher;

import internal.MutableRef;
import internal.Intrinsics;

// Runs one of several posted two-argument actions, chosen by kind.
public final class ActivityResultTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public final Object extra;
  
  public ActivityResultTask(Object target, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }
  
  @Override
  public final void run() {
    try {
      // uri stays null unless the default branch finds data in its Intent, and only that branch
      // reads it.
      Uri uri = null;
      switch (this.kind) {
        case 0:
          TransactionExecutor.a((Runnable)this.target, (TransactionExecutor)this.extra);
          return;
        case 1: {
          Intent intent1 = (Intent)this.target;
          StartupActivity startupActivity = (StartupActivity)this.extra;
          int flags = StartupActivity.DEFAULT_FLAG;
          Intrinsics.checkNotNullParameter(startupActivity, "this$0");
          // A null Intent, or one without the ONBOARDING_SUCCESS extra, counts as false, so
          // startup is abandoned through onBackPressed.
          if (intent1 != null ? intent1.getBooleanExtra("ONBOARDING_SUCCESS", false) : false) {
            startupActivity.continueStartup();
          } else {
            startupActivity.onBackPressed();
          } 
          return;
        }
        case 2: {
          Dialog alertDialog = (AlertDialog)this.target;
          SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment)this.extra;
          int flags = SettingsActivity.SettingsFragment.NO_FLAGS;
          Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
          // runBlocking holds this thread until the background IoWork finishes, so the dialog is
          // dismissed and MainWork launched only after it.
          Builders.runBlocking(ThreadContexts.background, new SettingsActivity.SettingsFragment.IoWork(settingsFragment, null));
          alertDialog.dismiss();
          Builders.launch(Scopes.create(MainDispatcher.dispatcher), null, null, new SettingsActivity.SettingsFragment.MainWork(settingsFragment, null), 3);
          return;
        }
        default: {
          Intent intent2 = (Intent)this.target;
          ProfileEditActivity profileEditActivity = (ProfileEditActivity)this.extra;
          int source = ProfileEditActivity.CAMERA_SOURCE;
          Intrinsics.checkNotNullParameter(profileEditActivity, "this$0");
          if (intent2 != null) {
            uri = intent2.getData();
          } 
          if (uri != null) {
            // If openInputStream throws a checked exception, the catch below passes it on as it
            // is. When decodeStream returns null, the image is dropped and nothing is uploaded.
            Bitmap bitmap = BitmapFactory.decodeStream(profileEditActivity.getContentResolver().openInputStream(uri));
            if (bitmap != null) {
              // The picked image is uploaded as a Base64-encoded PNG.
              ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
              // The bitmap is written at quality 100 in PNG, a lossless format.
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
              byte[] arrayOfByte = byteArrayOutputStream.toByteArray();
              Intrinsics.checkNotNullExpressionValue(arrayOfByte, "toByteArray(...)");
              String str = Base64.encodeToString(arrayOfByte, 0);
              Intrinsics.checkNotNullExpressionValue(str, "encodeToString(...)");
              // dialogRef starts empty and is handed to the observer along with the activity.
              MutableRef dialogRef = new MutableRef<>();
              LiveData liveData1 = ((ProfileViewModel)profileEditActivity.viewModel.getValue()).uploadProfileImage(str);
              ProgressDialogObserver observer = new ProgressDialogObserver(dialogRef, profileEditActivity);
              // Because the activity is the lifecycle owner, the upload's LiveData updates reach
              // the observer only under that activity's lifecycle.
              liveData1.observe(profileEditActivity, new ProfileEditActivity.FunctionObserver(observer));
            } 
          } 
          return;
        }
      } 
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  // Lets checked exceptions from the stream call pass through run() unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
