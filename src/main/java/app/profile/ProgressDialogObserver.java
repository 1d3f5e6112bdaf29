/*
 * Kotlin function that reacts to each Resource state of a profile operation. LOADING shows a
 * progress dialog and keeps it in the shared Ref, and a later SUCCESS or ERROR dismisses whatever
 * dialog the Ref holds. SUCCESS also reloads the profile image after a delay, while ERROR shows
 * the Resource's message in an alert. The Ref is what carries the dialog from one invocation to
 * the next.
 */
package app.profile;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.common.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.LoadState;
import app.util2.Resource;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;
import com.xomodigital.selrito.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProgressDialogObserver implements Function1 {
    public final ProfileEditActivity activity;
    public final Ref.ObjectRef progressDialogRef;

    public ProgressDialogObserver(Ref.ObjectRef objectRef, ProfileEditActivity profileEditActivity) {
        this.progressDialogRef = objectRef;
        this.activity = profileEditActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        LoadState status = resource.status;
        switch (status) {
            case LOADING: {
                Dialog dialog = AppUtils.createProgressDialog(activity, AppUtilsKt.getString(activity, R.string.please_wait));
                // Stored so that the later SUCCESS or ERROR invocation can find and dismiss this
                // dialog.
                progressDialogRef.element = dialog;
                dialog.show();
                break;
            }
            case SUCCESS: {
                // loadProfileImage runs on the main looper 1000 ms after this line; the dismissal
                // just below happens right away, before the reload.
                new Handler(Looper.getMainLooper()).postDelayed(activity::loadProfileImage, 1000L);
                AppCompatDialog dialog = (AlertDialog) progressDialogRef.element;
                // The null check covers a SUCCESS that arrives without any earlier LOADING having
                // stored a dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case ERROR: {
                AppCompatDialog dialog = (AlertDialog) progressDialogRef.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                String message = resource.message;
                // A null error message throws here, after the dialog has been dismissed but before
                // any alert is shown.
                Intrinsics.checkNotNull(message);
                activity.showAlertDialog(message, EmptyActionSupplier.INSTANCE, EmptyActionSupplier.INSTANCE, false, false, EmptyActionSupplier.INSTANCE);
                break;
            }
            default:
                // Only reached for a LoadState value other than the three handled above.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
