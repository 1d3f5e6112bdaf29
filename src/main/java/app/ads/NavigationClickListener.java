/*
 * Maps a click to one of five actions by kind. Kind 0 opens the profile screen for the app bar's
 * conference, 1 has the opt-in sheet observe its opt-in status, 2 asks the profile screen to show
 * its photo source dialog, 3 runs the ServiceNow dialog's action button handler, and any other
 * value finishes onboarding. Every action sits between Dynatrace's onClick_ENTER and onClick_EXIT,
 * and EXIT also runs before a thrown error is rethrown.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.home.fragment.AttendeeOptinBottomSheetFragment;
import com.dynatrace.android.callback.Callback;
import app.util2.PreferencesManager;
import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import com.selrito.conferencenavigator.onboarding.OnboardingActivity;
import serviceNow.ServiceNowDialog;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GAppbar appbar = (GAppbar) this.target;
                Callback.onClick_ENTER(view);
                try {
                    Context context = appbar.getContext();
                    // When there is no context, the profile screen is not opened; the trailing
                    // false goes to createIntent as it stands.
                    if (context != null) {
                        context.startActivity(ProfileActivity.Companion.createIntent(context, Long.valueOf(appbar.conferenceId), appbar.conferenceCode, false));
                    }
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            case 1: {
                AttendeeOptinBottomSheetFragment fragment = (AttendeeOptinBottomSheetFragment) this.target;
                Callback.onClick_ENTER(view);
                try {
                    fragment.observeOptinStatus();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            case 2: {
                ProfileActivity activity = (ProfileActivity) this.target;
                Callback.onClick_ENTER(view);
                try {
                    activity.showPhotoSourceDialog();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            case 3: {
                ServiceNowDialog dialog = (ServiceNowDialog) this.target;
                Callback.onClick_ENTER(view);
                try {
                    // Uses the dialog's static handler, with the dialog passed in.
                    ServiceNowDialog.onActionButtonClick(dialog);
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
            default: {
                OnboardingActivity activity = (OnboardingActivity) this.target;
                Callback.onClick_ENTER(view);
                try {
                    PreferencesManager preferencesManager = activity.getPreferencesManager();
                    // If there is no preferences manager, onboarding is not recorded as complete,
                    // yet the result below is still RESULT_OK.
                    if (preferencesManager != null) {
                        preferencesManager.completeOnboarding();
                    }
                    // A fresh intent with no target carries only the success extra back to the
                    // caller.
                    Intent intent = new Intent();
                    intent.putExtra("ONBOARDING_SUCCESS", true);
                    // The extra tells the caller that onboarding succeeded.
                    activity.setResult(Activity.RESULT_OK, intent);
                    // setResult must come before finish, because the result is delivered from the
                    // finishing activity to the one that started it.
                    activity.finish();
                    Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_EXIT();
                    throw e;
                }
            }
        }
    }
}
