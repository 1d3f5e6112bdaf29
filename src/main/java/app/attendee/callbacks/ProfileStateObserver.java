/*
 * Observes the profile Resource for an attendee details fragment and drives the fragment's
 * progressDialog field through LOADING, SUCCESS and ERROR. A null Resource is ignored. SUCCESS
 * hands the profile to the view model, renders its supplemental profiles and may schedule a scroll
 * restore; ERROR shows an error dialog built from the error code and message. Each state first
 * dismisses and clears any dialog already held, so at most one stays referenced.
 */
package app.attendee.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;
import com.xomodigital.selrito.R;

import java.util.List;

import app.agenda.callbacks.ClearSelectionLambda;
import app.agenda.callbacks.ModuleInitializer;
import app.base.SelritoBaseFragment;
import app.profile.ProfileViewModel;
import app.util2.DateFormatter;
import app.util2.LoadState;
import app.util2.Resource;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ProfileStateObserver implements Function1 {
    public final AttendeeDetailsFragment fragment;
    public final FragmentActivity activity;

    public ProfileStateObserver(AttendeeDetailsFragment attendeeDetailsFragment, FragmentActivity fragmentActivity) {
        this.fragment = attendeeDetailsFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        AttendeeDetailsFragment attendeeDetailsFragment = this.fragment;
        FragmentActivity fragmentActivity = this.activity;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(attendeeDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(fragmentActivity, "$it");
        if (resource != null) {
            LoadState state = resource.status;
            switch (state) {
                case LOADING:
                    Dialog dialog = attendeeDetailsFragment.progressDialog;
                    // Dismissing the old dialog first means repeated LOADING emissions do not
                    // stack dialogs on screen.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    attendeeDetailsFragment.progressDialog = null;
                    (attendeeDetailsFragment.progressDialog = new Dialog(fragmentActivity)).setCancelable(true);
                    Dialog dialog2 = attendeeDetailsFragment.progressDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                    Dialog dialog3 = attendeeDetailsFragment.progressDialog;
                    if (dialog3 != null) {
                        dialog3.setContentView(R.layout.progress_layout);
                    }
                    break;
                case SUCCESS:
                    Dialog dialog5 = attendeeDetailsFragment.progressDialog;
                    if (dialog5 != null) {
                        dialog5.dismiss();
                    }
                    attendeeDetailsFragment.progressDialog = null;
                    ProfileViewModel profileViewModel = attendeeDetailsFragment.getViewModel();
                    MyProfileApiResponse myProfileApiResponse = (MyProfileApiResponse) resource.data;
                    // Set even when data is null, so the view model can end up holding a null
                    // response, and a null response renders as a null list.
                    profileViewModel.setProfileResponse(myProfileApiResponse);
                    if (myProfileApiResponse != null) {
                        list = myProfileApiResponse.getSupplementalProfile();
                    } else {
                        list = null;
                    }
                    attendeeDetailsFragment.renderSupplementalProfiles(list);
                    // A scroll restore runs only when landscape is allowed and the view model's
                    // last request id is not -1; for example id 42 schedules it and -1 does not.
                    // It is posted to the main looper one second later.
                    if (attendeeDetailsFragment.allowLandscape && attendeeDetailsFragment.getViewModel().getLastRequestId() != -1) {
                        new Handler(Looper.getMainLooper()).postDelayed(attendeeDetailsFragment::restoreScroll, 1000);
                    }
                    break;
                case ERROR:
                    Dialog dialog6 = attendeeDetailsFragment.progressDialog;
                    if (dialog6 != null) {
                        dialog6.dismiss();
                    }
                    attendeeDetailsFragment.progressDialog = null;
                    // The message text comes from getErrorMessage given the activity, the error
                    // code and the raw message.
                    attendeeDetailsFragment.showErrorDialog(DateFormatter.getErrorMessage(fragmentActivity, resource.errorCode, resource.message), ModuleInitializer.INIT_ATTENDEE, ClearSelectionLambda.SECOND, true);
                    break;
                // Any other status throws, as for an exhaustive switch.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
