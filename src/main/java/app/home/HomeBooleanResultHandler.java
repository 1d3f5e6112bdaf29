package app.home;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import gn.e0_2;

import un.l_2;

import vn.k_2;

public final class HomeBooleanResultHandler implements l_2 {
    public final HomeActivity home;
    public final String deeplinkAction;
    public final boolean keepExisting;

    public HomeBooleanResultHandler(HomeActivity home, String deeplinkAction, boolean keepExisting) {
        this.home = home;
        this.deeplinkAction = deeplinkAction;
        this.keepExisting = keepExisting;
    }

    @Override
    public final Object invoke(Object o) {
        HomeActivity home = this.home;
        String deeplinkAction = this.deeplinkAction;
        boolean keepExisting = this.keepExisting;
        Boolean result = (Boolean) o;
        HomeActivity.HomeActivityCompanion companion = HomeActivity.Companion;
        k_2.f(home, "this$0");
        if (home.getBaseContext() != null) {
            if (k_2.a(result, Boolean.TRUE)) {
                home.handleDeeplink(deeplinkAction, keepExisting);
            } else {
                SelritoBaseActivity.showTitledMessage(home, null, null, 3, null);
            }
        }
        return e0_2.a;
    }
}
