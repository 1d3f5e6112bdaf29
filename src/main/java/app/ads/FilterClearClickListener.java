/*
 * Routes a click to one of four actions chosen by kind, and each action casts target to the type
 * it needs. Kind 0 calls a no-argument Kotlin function, kind 1 re-clicks the chat detail's more
 * button, kind 2 opens the conference maps dialog, and any higher kind re-clicks the about
 * screen's report view. Kinds 0 to 2 wrap their action in the Callback enter and exit calls, with
 * exit also run before a throwable is rethrown. The default path calls its action without these
 * hooks.
 */
package app.ads;

import android.view.View;

import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import com.selrito.conferencenavigator.modules.conference.ConferenceDetailActivity;
import com.selrito.conferencenavigator.modules.settings.SettingsAboutActivity;

import com.dynatrace.android.callback.Callback;
import app.ui.MapsDialogFragment;

import kotlin.jvm.functions.Function0;

public final class FilterClearClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must have the type that the chosen kind casts to. A mismatch throws
     * ClassCastException when the click arrives, not here.
     */
    public FilterClearClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Function0 onClearAllFilters = (Function0) target;
                    Callback.onClick_ENTER(view);
                    try {
                        onClearAllFilters.invoke();
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            case 1:
                {
                    // requireView throws IllegalStateException when the fragment has no view, so
                    // this path needs the fragment's view to exist. The exit hook still runs
                    // before the rethrow.
                    ChatDetailFragment fragment = (ChatDetailFragment) target;
                    Callback.onClick_ENTER(view);
                    try {
                        // The chat detail's own "more" click (its Kotlin wires its clicks itself).
                        fragment.requireView().findViewById(com.xomodigital.selrito.R.id.img_more).performClick();
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            case 2:
                {
                    // The dialog is shown through the activity's support fragment manager under
                    // the tag "dialog".
                    ConferenceDetailActivity activity = (ConferenceDetailActivity) target;
                    Callback.onClick_ENTER(view);
                    try {
                        // The conference's maps, the other arguments at their defaults (the mask 30 of newInstance$default).
                        MapsDialogFragment.Companion.newInstance(activity.conferenceId, null, "", "", "").show(activity.getSupportFragmentManager(), "dialog");
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            default:
                // Any kind above 2 clicks the about screen's "report an issue" view, which runs
                // that screen's own handler.
                ((SettingsAboutActivity) target).findViewById(com.xomodigital.selrito.R.id.txt_report).performClick();
                return;
        }
    }
}
