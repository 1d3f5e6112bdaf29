/*
 * Dispatches a header or toolbar click by kind. Kind 0 calls a stored no-argument Kotlin function,
 * kind 1 runs the session details fragment's action handler, kind 2 sends the conference list
 * activity back, and any other kind runs the profile activity's action handler. All four paths
 * have the same shape: cast target, enter the Callback hook, run the action, then call the exit
 * hook on success or before rethrowing any throwable.
 */
package app.ads;

import android.view.View;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.conference.ConferenceListActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import com.dynatrace.android.callback.Callback;

import kotlin.jvm.functions.Function0;

public final class HeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The pair is stored without checks, and kind decides the cast in onClick. A target of another
     * type throws ClassCastException before the enter hook runs.
     */
    public HeaderClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Function0 onFilterClick = (Function0) target;
                    Callback.onClick_ENTER(view);
                    try {
                        onFilterClick.invoke();
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            case 1:
                {
                    SessionDetailsFragment fragment = (SessionDetailsFragment) target;
                    Callback.onClick_ENTER(view);
                    try {
                        SessionDetailsFragment.onActionClick(fragment);
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            case 2:
                {
                    ConferenceListActivity activity = (ConferenceListActivity) target;
                    Callback.onClick_ENTER(view);
                    try {
                        // This runs the activity's normal back handling, as the system back key
                        // would.
                        activity.onBackPressed();
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            // Kind 3 and every larger or negative kind land here.
            default:
                {
                    ProfileActivity activity = (ProfileActivity) target;
                    Callback.onClick_ENTER(view);
                    try {
                        activity.handleActionClick();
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
