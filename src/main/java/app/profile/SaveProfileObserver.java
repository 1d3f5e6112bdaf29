package app.profile;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import com.xomodigital.selrito.R;

import app.exhibitor.listeners.NoOpAction;

import app.util2.DateFormatter;
import app.util2.LoadState;
import app.util2.Resource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the save request, showing a blocking progress dialog while loading and clearing it on
 * success or error.
 */
public final class SaveProfileObserver implements Observer {
    public final ProfileActivity activity;

    public SaveProfileObserver(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        LoadState status = resource.status;
        if (status == LoadState.LOADING) {
            // A new dialog is created only when none is held, so a repeated LOADING keeps the
            // dialog already shown.
            if (this.activity.progressDialog != null) {
                return;
            }
            this.activity.progressDialog = new Dialog(this.activity);
            Dialog dialog = this.activity.progressDialog;
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            Dialog dialog2 = this.activity.progressDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
            Dialog dialog3 = this.activity.progressDialog;
            if (dialog3 != null) {
                // The content view is set after show, as the code is written.
                dialog3.setContentView(R.layout.progress_layout);
            }
        } else if (status == LoadState.SUCCESS) {
            Dialog dialog4 = this.activity.progressDialog;
            if (dialog4 != null && dialog4.isShowing()) {
                Dialog dialog5 = this.activity.progressDialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                }
            }
            // The reference is cleared even if the dialog was not showing, so later updates start
            // from null.
            this.activity.progressDialog = null;
            // Follow-up work after a successful save runs in a new coroutine.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SaveChangesContinuation(this.activity).invokeSuspend((kotlin.coroutines.Continuation) continuation));
        } else if (status == LoadState.ERROR) {
            Dialog dialog6 = this.activity.progressDialog;
            if (dialog6 != null && dialog6.isShowing()) {
                Dialog dialog7 = this.activity.progressDialog;
                if (dialog7 != null) {
                    dialog7.dismiss();
                }
            }
            this.activity.progressDialog = null;
            ProfileActivity profileActivity = this.activity;
            String message = resource.message;
            // The error text is built from the code and message; the trailing arguments are
            // showAlertDialog's defaults.
            profileActivity.showAlertDialog(DateFormatter.getErrorMessage(this.activity, resource.code, message), NoOpAction.INSTANCE, EmptyActionSupplier.INSTANCE, false, false, EmptyActionSupplier.INSTANCE);
        }
    }
}
