package app.ads;

import com.selrito.conferencenavigator.customViews.GAppbar;
import yl.AppbarCallback;

/**
 * Refreshes the app bar's unread message count whenever an app bar event is received.
 */
public final class AppbarCallbackListener implements AppbarCallback {

    public final GAppbar appbar;

    public AppbarCallbackListener(GAppbar appbar) {
        this.appbar = appbar;
    }

    @Override
    public final void onAppbarEvent() {
        appbar.updateUnreadMessagesCount();
    }
}
