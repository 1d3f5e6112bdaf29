package app.home;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import gn.e0_2;

import un.a_2;

public final class HomeActivityUpdater implements a_2 {
    public final HomeActivity home;

    public HomeActivityUpdater(HomeActivity home) {
        this.home = home;
    }

    @Override
    public final Object invoke() {
        HomeActivity.refresh(home);
        return e0_2.a;
    }
}
