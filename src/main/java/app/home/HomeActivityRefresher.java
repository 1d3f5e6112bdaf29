/*
 * Zero-argument callback that passes the captured activity to HomeActivity.refreshHome and returns
 * Unit.
 */
package app.home;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HomeActivityRefresher implements Function0 {
    public final HomeActivity home;

    public HomeActivityRefresher(HomeActivity home) {
        this.home = home;
    }

    @Override
    public final Object invoke() {
        HomeActivity.refreshHome(home);
        return Unit.INSTANCE;
    }
}
