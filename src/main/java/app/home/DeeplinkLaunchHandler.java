package app.home;

import androidx.lifecycle.ViewModelKt;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import gn.e0_2;

import un.l_2;

import vn.k_2;

public final class DeeplinkLaunchHandler implements l_2 {
    public final HomeActivity home;
    public final String deeplinkAction;
    public final boolean keepExisting;

    public DeeplinkLaunchHandler(HomeActivity home, String deeplinkAction, boolean keepExisting) {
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
        k_2.f(deeplinkAction, "$deeplinkAction");
        ai.a_2.e(ViewModelKt.getViewModelScope(home.getViewModel()), null, null, new ExhibitorDeeplinkCoroutine(home, result, deeplinkAction, keepExisting, null), 3);
        return e0_2.a;
    }
}
