/*
 * Reacts to each state of the opt-in request for AttendeeOptinBottomSheetFragment. Every update
 * first hides the loader. LOADING shows the loader again and returns, leaving the sheet open.
 * SUCCESS starts SyncAttendeeTimeCoroutine on the IO dispatcher. ERROR shows a retry dialog for
 * code 401, or an alert with the formatted message otherwise. After SUCCESS or ERROR the sheet is
 * dismissed.
 */
package app.home.fragment;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

import app.agenda.callbacks.ModuleInitializer;
import app.binding.ActionBinding;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import app.util2.LoadState;
import app.util2.Resource;

import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceObserver implements Observer {
    public final AttendeeOptinBottomSheetFragment fragment;

    public ResourceObserver(AttendeeOptinBottomSheetFragment attendeeOptinBottomSheetFragment) {
        this.fragment = attendeeOptinBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AttendeeOptinBottomSheetFragment attendeeOptinBottomSheetFragment = this.fragment;
        Resource resource = (Resource) obj;
        AttendeeOptinBottomSheetFragment.Companion companion = AttendeeOptinBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(attendeeOptinBottomSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(resource, "resource");
        ActionBinding binding = attendeeOptinBottomSheetFragment.binding;
        String title = null;
        // binding is assigned by the fragment; reading it while it is still unset throws instead
        // of yielding null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE. Hiding the loader first means every state except LOADING ends with it
        // hidden.
        binding.loader.setVisibility(8);
        LoadState state = resource.state;
        switch (state) {
            case LOADING:
                {
                    ActionBinding binding2 = attendeeOptinBottomSheetFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE. Returning here skips the dismiss at the end, so the sheet
                    // stays up while loading.
                    binding2.loader.setVisibility(0);
                    return;
                }
            case SUCCESS:
                {
                    // The sync runs in a fresh scope not tied to the sheet, so the dismiss below
                    // does not stop it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncAttendeeTimeCoroutine(attendeeOptinBottomSheetFragment, null));
                    break;
                }
            case ERROR:
                {
                    FragmentActivity activity = attendeeOptinBottomSheetFragment.getActivity();
                    if (activity != null) {
                        // The host activity must be a SelritoBaseActivity; any other host type
                        // throws ClassCastException here.
                        SelritoBaseActivity selritoBaseActivity = (SelritoBaseActivity) activity;
                        String str = resource.code;
                        // A missing code becomes "-1", which never equals "401" and so falls
                        // through to the generic message.
                        if (str == null) {
                            str = "-1";
                        }
                        // Only code 401 offers a retry. RefreshAction is the retry callback,
                        // ModuleInitializer.instance is the other dialog action, and the title is
                        // the localized common error text.
                        if (str.equals("401")) {
                            String localizedString = AppUtilsKt.getLocalizedString(activity, R.string.common_error);
                            RefreshAction refreshAction = new RefreshAction(attendeeOptinBottomSheetFragment, selritoBaseActivity, activity);
                            SelritoBaseActivity.showRetryDialog$default(selritoBaseActivity, localizedString, refreshAction, ModuleInitializer.instance, false, false, null, 56, null);
                            break;
                        }
                        String formatErrorMessage = DateFormatter.formatErrorMessage(activity, resource.code, resource.message);
                        // Nothing is shown if the formatted message is null or the fragment has no
                        // context left, but the sheet is still dismissed below.
                        if (formatErrorMessage != null) {
                            Context context = attendeeOptinBottomSheetFragment.getContext();
                            if (context != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                Context context2 = attendeeOptinBottomSheetFragment.getContext();
                                // The title stays null when no context is available for the
                                // localized error title. The "Ok" button only closes the alert.
                                builder.setTitle(context2 != null ? AppUtilsKt.getLocalizedString(context2, R.string.error) : title)
                                        .setMessage(formatErrorMessage).setPositiveButton("Ok", DismissListener.instance).show();
                            }
                        }
                    }
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        attendeeOptinBottomSheetFragment.dismiss();
    }
}
