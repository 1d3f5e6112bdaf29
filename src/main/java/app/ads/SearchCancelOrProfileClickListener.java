/*
 * Dispatches four click actions by kind. Kind 0 calls a stored search function, kind 1 re-clicks
 * the session details' second button, kind 2 cancels and closes global search, and any other kind
 * opens the profile screen for the conference held by today's conferences fragment. Every path
 * casts target for its kind and runs inside the Callback enter and exit hooks, calling exit before
 * rethrowing any throwable.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import app.home.fragment.TodayConferencesFragment;
import com.dynatrace.android.callback.Callback;

import kotlin.jvm.functions.Function0;

public final class SearchCancelOrProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind and target are stored as given. A wrong pairing only shows up as a ClassCastException
     * on click.
     */
    public SearchCancelOrProfileClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Function0 onSearchClick = (Function0) target;
                    Callback.onClick_ENTER(view);
                    try {
                        onSearchClick.invoke();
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
                        // performClick runs the second button's own listener, so both views share
                        // its behaviour.
                        fragment.binding.secondButton.performClick();
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            case 2:
                {
                    GlobalSearchActivity activity = (GlobalSearchActivity) target;
                    Callback.onClick_ENTER(view);
                    try {
                        // Set before finish so the caller sees a cancelled result.
                        activity.setResult(Activity.RESULT_CANCELED);
                        activity.finish();
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            default:
                {
                    TodayConferencesFragment fragment = (TodayConferencesFragment) target;
                    Callback.onClick_ENTER(view);
                    try {
                        ProfileActivity.Companion companion = ProfileActivity.Companion;
                        // requireContext throws IllegalStateException when the fragment is not
                        // attached, so a click after detaching fails before any intent is built.
                        Context context = fragment.requireContext();
                        // The profile intent uses the fragment's conference id and code as read at
                        // click time.
                        Intent intent = companion.createIntent(context, fragment.conferenceId, fragment.conferenceCode, false);
                        // A copy of the built intent is started, so the intent returned by
                        // createIntent is not passed on itself.
                        fragment.startActivity(new Intent(intent));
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
