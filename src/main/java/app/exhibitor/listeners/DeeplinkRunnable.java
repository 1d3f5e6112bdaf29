package app.exhibitor.listeners;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A deep link to the exhibitor list, run once the list has loaded (ExhibitorListBinder posts it):
 * "/bravano/42" opens exhibitor 42, "/bravano" leaves the list shown. The link is cleared after
 * use so it is not applied twice.
 */
public final class DeeplinkRunnable implements Runnable {
    public final boolean isDetailLink;
    public final ExhibitorListFragment fragment;
    public final String deeplinkAction;

    public DeeplinkRunnable(boolean isDetailLink, ExhibitorListFragment fragment, String deeplinkAction) {
        this.isDetailLink = isDetailLink;
        this.fragment = fragment;
        this.deeplinkAction = deeplinkAction;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The third "/"-separated segment of "/bravano/42" is the exhibitor id.
        if (isDetailLink && fragment.getContext() != null) {
            fragment.openExhibitorDetail(Long.parseLong((String) kotlin.text.StringsKt.split(deeplinkAction, new String[]{"/"}, false, 0).get(2)), false);
        }
        fragment.deeplinkAction = "";
    }
}
