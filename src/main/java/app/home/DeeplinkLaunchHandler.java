/*
 * Callback that takes a Boolean result and starts ExhibitorDeeplinkCoroutine on the home view
 * model's scope. It hands that coroutine the activity, the result, the deeplink action and the
 * keep-existing flag, and returns Unit at once without waiting for it.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkLaunchHandler implements Function1 {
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
        // The cast allows null, which is passed on unchanged.
        Boolean result = (Boolean) o;
        HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
        // Fails fast before anything is launched if the captured activity or action is null.
        Intrinsics.checkNotNullParameter(home, "this$0");
        Intrinsics.checkNotNullParameter(deeplinkAction, "$deeplinkAction");
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(home.getViewModel()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExhibitorDeeplinkCoroutine(home, result, deeplinkAction, keepExisting, null));
        return Unit.INSTANCE;
    }
}
