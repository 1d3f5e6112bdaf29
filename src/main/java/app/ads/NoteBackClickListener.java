/*
 * Handles three clicks by kind. Kind 0 forwards the click to a NoteView's label text, kind 1 opens
 * the global search list of attendees, and any other kind sends back the activity hosting the
 * specialist details fragment. Kinds 1 and up are wrapped in the Callback enter and exit hooks,
 * and exit also runs before a throwable is rethrown.
 */
package app.ads;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.customViews.NoteView;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsFragment;

import com.dynatrace.android.callback.Callback;

public final class NoteBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NoteBackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((NoteView) target).getBinding().labelText.performClick();
                return;
            case 1:
                {
                    GlobalSearchFragment fragment = (GlobalSearchFragment) target;
                    Callback.onClick_ENTER(view);
                    try {
                        fragment.openSearchList(GlobalSearchListFragment.Companion.ListType.LIST_TYPE_ATTENDEE);
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            default:
                {
                    // After the cast, the target is held as a plain Fragment, because only its
                    // host activity is used.
                    Fragment fragment = (SpecialistDetailsFragment) target;
                    Callback.onClick_ENTER(view);
                    try {
                        // getActivity returns null when the fragment is not attached. In that case
                        // the click does nothing beyond calling the hooks.
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // Back is sent to the host activity; the fragment does not handle it
                            // itself.
                            activity.onBackPressed();
                        }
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
