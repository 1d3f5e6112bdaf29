/*
 * Callback that shows the size of a received list as the pending feedback count in the home
 * activity's app bar.
 */
package app.home;

import app.binding.MainTabsBinding;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFeedbackCountListener implements Function1 {
    public final HomeActivity home;

    public HomeFeedbackCountListener(HomeActivity home) {
        this.home = home;
    }

    @Override
    public final Object invoke(Object o) {
        HomeActivity home = this.home;
        List list = (List) o;
        HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
        Intrinsics.checkNotNullParameter(home, "this$0");
        MainTabsBinding binding = home.binding;
        // Before binding is set, this throws the uninitialized-property exception; a null list
        // fails later at size().
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.appBar.setPendingFeedbackCount(list.size());
        return Unit.INSTANCE;
    }
}
