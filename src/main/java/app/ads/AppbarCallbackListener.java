package app.ads;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.urbanairship.messagecenter.InboxListener;

/**
 * Refreshes the app bar's unread message count whenever the message center inbox changes.
 */
public final class AppbarCallbackListener implements InboxListener {

    public final GAppbar appbar;

    public AppbarCallbackListener(GAppbar appbar) {
        this.appbar = appbar;
    }

    @Override
    public final void onInboxUpdated() {
        appbar.updateCountBadge();
    }
}
