/*
 * One Function1 with two behaviours selected by kind, each reading two captured objects. Kind 0
 * handles an attendee id chosen from the list: it skips the id "-1" and otherwise opens the
 * attendee when online or shows an offline error dialog. Any other kind observes a Resource for
 * the profile activity, moving a progress dialog through a shared ObjectRef: shown on LOADING,
 * dismissed on SUCCESS or ERROR. Every throwable from either branch is rethrown unchanged through
 * sneakyThrow.
 */
package app.attendee.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.datamodels.ProfileApiResponse;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import com.xomodigital.selrito.R;

import app.agenda.callbacks.ModuleSupplier;
import app.agenda.callbacks.ScreenRegistrar;
import app.agenda.callbacks.SettingsResetLambda;
import app.binding.ProfileBinding;
import app.feedback.ui.DeferredUiRunnable;
import app.common.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.LoadState;
import app.util2.Resource;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class ProfileLoadObserver implements Function1 {
    public final int kind;
    /**
     * Context for kind 0; the ObjectRef holding the progress dialog for the other kind.
     */
    public final Object first;
    /**
     * The attendee list fragment for kind 0; the profile activity otherwise.
     */
    public final Object second;

    public ProfileLoadObserver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.kind) {
                case 0:
                    Context context = (Context) this.first;
                    AttendeeListFragment this$0 = (AttendeeListFragment) this.second;
                    String str = (String) p1;
                    int i = AttendeeListFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(str, "attendeeId");
                    // An id equal to "-1" is skipped entirely: no network check, no navigation, no
                    // dialog.
                    if (!Intrinsics.areEqual(str, "-1")) {
                        // Network state is read per call; offline gives an error dialog tagged
                        // with the attendee module and screen constants instead of navigation.
                        if (AppUtilsKt.isNetworkAvailable(context)) {
                            this$0.onAttendeeSelected(str);
                        } else {
                            this$0.showErrorDialog(AppUtilsKt.getLocalizedString(context, R.string.currently_off_line), ModuleSupplier.ATTENDEE, ScreenRegistrar.INIT_ATTENDEE, true);
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    // The ObjectRef outlives this call, so the dialog stored on LOADING is the one
                    // a later SUCCESS or ERROR dismisses.
                    kotlin.jvm.internal.Ref.ObjectRef progressDialog = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                    ProfileActivity profileActivity = (ProfileActivity) this.second;
                    Resource resource = (Resource) p1;
                    Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
                    Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                    LoadState state = resource.status;
                    switch (state) {
                        case LOADING:
                            Dialog createProgressDialog = AppUtils.createProgressDialog(profileActivity, AppUtilsKt.getLocalizedString(profileActivity, R.string.please_wait));
                            // Stored before show so a later SUCCESS or ERROR call can find it; a
                            // second LOADING replaces the stored reference.
                            progressDialog.element = createProgressDialog;
                            createProgressDialog.show();
                            break;
                        case SUCCESS:
                            ProfileBinding profileBinding = profileActivity.binding;
                            // binding must be set before any SUCCESS arrives; if it is not, the
                            // else branch throws the uninitialized-property exception.
                            if (profileBinding != null) {
                                // The upload source has stored the returned image path; the
                                // profile image is shown again from it.
                                profileActivity.setProfileImage();
                                // The follow-up step (hiding the loader) runs on the main looper
                                // one second later.
                                new Handler(Looper.getMainLooper()).postDelayed(new DeferredUiRunnable(profileActivity, 1), 1000);
                                AppCompatDialog appCompatDialog = (AlertDialog) progressDialog.element;
                                // If no LOADING came first the element is null and nothing is
                                // dismissed; the outer break is reached either way.
                                if (appCompatDialog != null) {
                                    appCompatDialog.dismiss();
                                    break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            break;
                        case ERROR:
                            AppCompatDialog appCompatDialog2 = (AlertDialog) progressDialog.element;
                            if (appCompatDialog2 != null) {
                                appCompatDialog2.dismiss();
                            }
                            String str2 = resource.message;
                            // An ERROR Resource must carry a message, otherwise this check throws
                            // before any alert is shown.
                            Intrinsics.checkNotNull(str2);
                            profileActivity.showAlertDialog(str2, SettingsResetLambda.THIRD, SettingsResetLambda.THIRD, false, false, SettingsResetLambda.THIRD);
                            break;
                        // Any status other than the three handled ones throws, as for an
                        // exhaustive switch.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The caught throwable leaves invoke as is, checked or not, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from URLDecoder) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as is while callers see a
        // RuntimeException return type.
        throw (T) thrown;
    }
}
