/*
 * Zero-argument callback with the same effect as HomeActivityRefresher: it calls
 * HomeActivity.refreshHome on the captured activity and returns Unit.
 */
package app.home;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HomeActivityUpdater implements Function0 {
    public final HomeActivity home;

    public HomeActivityUpdater(HomeActivity home) {
        this.home = home;
    }

    @Override
    public final Object invoke() {
        HomeActivity.refreshHome(home);
        return Unit.INSTANCE;
    }
}
