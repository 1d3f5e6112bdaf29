package app.attendee.callbacks;

import android.view.View;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ApplySearchRunnable implements Runnable {
    public final boolean applySearch;
    public final AttendeeListFragment fragment;

    public ApplySearchRunnable(boolean applySearch, AttendeeListFragment attendeeListFragment) {
        this.applySearch = applySearch;
        this.fragment = attendeeListFragment;
    }

    @Override
    public final void run() {
        boolean applySearch = this.applySearch;
        AttendeeListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Split yields a "/"-separated list; a path with fewer than three segments makes get(2)
        // throw.
        if (applySearch && fragment.getContext() != null) {
            // The third "/"-separated segment of the stored path is the search value.
            fragment.getViewModel().updateSearch((String) kotlin.text.StringsKt.split(fragment.getDeepLinkAction(), new String[]{"/"}, false, 0).get(2));
            fragment.getViewModel().loadProfiles(null, false, false);
        }
        // The loader is hidden (8 is View.GONE); the list itself is shown by the attendee index observer.
        fragment.binding.loader.setVisibility(View.GONE);
        // The path is cleared after use so the same linked search is not applied twice.
        fragment.setDeepLinkAction("");
    }
}
