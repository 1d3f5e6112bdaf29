/*
 * Chooses among three click actions by kind. Kind 0 forwards the click to a NoteView's label text,
 * kind 1 opens the global search list of exhibitors, and any other kind runs the home activity's
 * location click handler. Kinds 1 and up run inside the Callback enter and exit hooks, and exit
 * also runs before a throwable is rethrown. Kind 0 has no hooks.
 */
package app.ads;

import android.view.View;

import com.selrito.conferencenavigator.customViews.NoteView;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import com.dynatrace.android.callback.Callback;

public final class NoteAndNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NoteAndNavClickListener(Object target, int kind) {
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
                        // The list type argument selects which search list openSearchList shows.
                        fragment.openSearchList(GlobalSearchListFragment.Companion.ListType.LIST_TYPE_EXHIBITOR);
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            // Any kind other than 0 or 1 needs a HomeActivity target. A different type throws
            // ClassCastException before the enter hook runs.
            default:
                {
                    HomeActivity activity = (HomeActivity) target;
                    Callback.onClick_ENTER(view);
                    try {
                        activity.onLocationClick();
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
