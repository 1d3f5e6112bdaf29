/*
 * Picks one of three click actions by kind. Kind 0 forwards the click to a NoteView's label text.
 * Kind 1 hides the conference list's toolbar container and sets the static test-mode flag. Any
 * other kind opens the global search list of agenda items. Only kinds 1 and above go through the
 * Callback enter and exit hooks.
 */
package app.ads;

import android.view.View;

import com.selrito.conferencenavigator.customViews.NoteView;
import com.selrito.conferencenavigator.modules.conference.ConferenceListActivity;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;

import app.binding.ToolbarBinding;
import com.dynatrace.android.callback.Callback;
import app.util2.ApiEndpoints;

public final class NoteAgendaClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NoteAgendaClickListener(Object target, int kind) {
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
                    ConferenceListActivity activity = (ConferenceListActivity) target;
                    Callback.onClick_ENTER(view);
                    try {
                        ToolbarBinding binding = activity.binding;
                        // GONE removes the container from the layout as well as hiding it.
                        binding.toolbarLayout.container.setVisibility(View.GONE);
                        // The static flag is shared process-wide, and nothing in this listener
                        // resets it.
                        ApiEndpoints.isTestMode = true;
                        Callback.onClick_EXIT();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick_EXIT();
                        throw e;
                    }
                }
            default:
                {
                    GlobalSearchFragment fragment = (GlobalSearchFragment) target;
                    Callback.onClick_ENTER(view);
                    try {
                        fragment.openSearchList(GlobalSearchListFragment.Companion.ListType.LIST_TYPE_AGENDA);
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
