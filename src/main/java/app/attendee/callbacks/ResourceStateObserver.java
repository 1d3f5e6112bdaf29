/*
 * LiveData observer that shows a load Resource's status on the attendee list. Loading shows the
 * loader, and success posts an opt-in success event on the default EventBus. An error hides the
 * loader and reports the failure. A 401 opens an error dialog whose action re-authenticates
 * through LaunchSyncAction; other errors show a message built from the code and text.
 */
package app.attendee.callbacks;

import android.view.View;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import com.xomodigital.selrito.R;

import app.agenda.callbacks.SearchInitLambda;
import app.base.SelritoBaseFragment;
import app.binding.FragmentAttendeeListBinding;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import app.util2.LoadState;
import app.util2.Resource;
import kotlin.NoWhenBranchMatchedException;
import network.shared.AgendaEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceStateObserver implements Observer {
    public final AttendeeListFragment fragment;

    public ResourceStateObserver(AttendeeListFragment attendeeListFragment) {
        this.fragment = attendeeListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AttendeeListFragment attendeeListFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(attendeeListFragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "resource");
        LoadState state = resource.status;
        // A null status makes the switch throw NullPointerException, and a value outside the three
        // cases throws NoWhenBranchMatchedException.
        switch (state) {
            case LOADING: {
                FragmentAttendeeListBinding binding = attendeeListFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loader.setVisibility(View.VISIBLE);
                break;
            }
            // Success leaves the loader as it is; only the event is posted.
            case SUCCESS:
                org.greenrobot.eventbus.EventBus.getDefault().post(new AgendaEvent(112, "EVENT_BUS_OPTIN_SUCCESSFULL", 0L, null, null, 60));
                break;
            case ERROR: {
                FragmentAttendeeListBinding binding = attendeeListFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loader.setVisibility(View.GONE);
                Context context = attendeeListFragment.getContext();
                // Without a context the loader is still hidden, but nothing is reported.
                if (context != null) {
                    String errorCode = resource.errorCode;
                    // A null code counts as "-1", so only an explicit "401" takes the dialog path;
                    // null or "500" goes to showMessage.
                    if (Intrinsics.areEqual(errorCode == null ? "-1" : errorCode, "401")) {
                        attendeeListFragment.showErrorDialog(AppUtilsKt.getLocalizedString(context, R.string.common_error), new LaunchSyncAction(attendeeListFragment, context), SearchInitLambda.SECOND, true);
                        // This break skips the generic message, so a 401 shows only the dialog.
                        break;
                    }
                    // The raw errorCode, possibly null, is passed on unchanged.
                    attendeeListFragment.showMessage(DateFormatter.getErrorMessage(context, resource.errorCode, resource.message), null, null, true);
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
