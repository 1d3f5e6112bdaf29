package app.home;

import app.binding.MainTabsBinding;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import gn.e0_2;

import java.util.List;

import un.l_2;

import vn.k_2;

public final class HomeFeedbackCountListener implements l_2 {
    public final HomeActivity home;

    public HomeFeedbackCountListener(HomeActivity home) {
        this.home = home;
    }

    @Override
    public final Object invoke(Object o) {
        HomeActivity home = this.home;
        List list = (List) o;
        HomeActivity.HomeActivityCompanion companion = HomeActivity.Companion;
        k_2.f(home, "this$0");
        MainTabsBinding binding = home.binding;
        if (binding == null) {
            k_2.m("binding");
            throw null;
        }
        binding.appBar.setPendingFeedbackCount(list.size());
        return e0_2.a;
    }
}
