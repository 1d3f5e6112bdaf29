/*
 * Acts as a click listener that switches the global search fragment to its speaker result list.
 */
package app.search.callbacks;

import android.view.View;

import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;


import kotlin.jvm.internal.Intrinsics;

public final class SpeakerListClickListener implements View.OnClickListener {
    public final GlobalSearchFragment searchFragment;

    public SpeakerListClickListener(GlobalSearchFragment globalSearchFragment) {
        this.searchFragment = globalSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        GlobalSearchFragment searchFragment = this.searchFragment;
        // Enter and exit hooks bracket the click; the exit hook runs on both the normal and the
        // failing path, and any Throwable is rethrown after it.
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            searchFragment.openSearchList(GlobalSearchListFragment.Companion.ListType.LIST_TYPE_SPEAKER);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable th) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw th;
        }
    }
}
