/*
 * Function1 observer shared by three screens and chosen by kind. Kind 0 takes a list for an
 * ExhibitorListFragment and, if the fragment has a context, launches BannerAssetsCoroutine with it
 * on the main dispatcher. Kind 1 records a Boolean on a HomeActivity and rechecks its conditions.
 * Any other kind handles a login Resource on LoginActivity. It shows the form while loading, logs
 * success and finishes, or logs the failure, hides the form and shows an error dialog.
 */
package app.exhibitor.listeners;

import android.view.View;
import android.os.Bundle;
import android.util.Log;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity;

import java.util.List;

import app.binding.FormBaseBinding;
import app.common.AnalyticsEventType;
import app.common.AnalyticsHelper;
import app.home.BaseViewModel;
import app.util2.DateFormatter;
import app.util2.LoadState;
import app.util2.Resource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateObserver implements Function1 {
    /**
     * 0 expects an ExhibitorListFragment target, 1 a HomeActivity, and any other value a
     * LoginActivity; a target that does not match throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ScreenStateObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ExhibitorListFragment this$0 = (ExhibitorListFragment) this.target;
                List it = (List) obj;
                int defaultPosition = ExhibitorListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Without a context nothing is launched, so the delivered list is dropped.
                if (this$0.getContext() != null) {
                    // The value read here is not used.
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // A new scope on the main dispatcher is built on each call, and the Job that
                    // launch returns is not kept.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExhibitorListFragment.BannerAssetsCoroutine(this$0, it, null));
                }
                return unit;
            case 1:
                HomeActivity this$02 = (HomeActivity) this.target;
                // Same rule as the first condition: only Boolean.TRUE sets secondConditionMet.
                this$02.secondConditionMet = Intrinsics.areEqual((Boolean) obj, Boolean.TRUE);
                HomeActivity.checkConditions(this$02);
                return unit;
            default:
                LoginActivity this$03 = (LoginActivity) this.target;
                Resource resource = (Resource) obj;
                int flags = LoginActivity.FLAGS;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // LOADING, SUCCESS and ERROR each have a branch; any other status throws
                // NoWhenBranchMatchedException.
                LoadState loadState = resource.status;
                switch (loadState) {
                    case LOADING: {
                        FormBaseBinding formBaseBinding = this$03.binding;
                        // While loading, formLayout is made visible; the ERROR branch makes it
                        // GONE again.
                        if (formBaseBinding != null) {
                            formBaseBinding.formLayout.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        break;
                    }
                    case SUCCESS: {
                        // The success event is written to the debug log and passed to
                        // AnalyticsHelper with an empty Bundle.
                        Bundle bundle = new Bundle();
                        AnalyticsEventType analyticsEvent = AnalyticsEventType.CNM_SUCCESSFUL_LOGIN;
                        Intrinsics.checkNotNullParameter(analyticsEvent, "eventType");
                        Log.d("events", analyticsEvent.getEventType());
                        AnalyticsHelper.logEvent(bundle, this$03, analyticsEvent.getEventType());
                        // -1L and an empty string fill the id and name slots of the transactional
                        // post, which has no conference code.
                        this$03.getViewModel().postTransactionalAnalytics(app.util2.AnalyticsEvent.ATTENDEE_LOGIN, null, null, -1L, "", false, null);
                        // Analytics are posted before the login is finished, so they are sent even
                        // if finishWithLoginResult leaves this screen.
                        this$03.finishWithLoginResult(true);
                        break;
                    }
                    case ERROR: {
                        Bundle bundle2 = new Bundle();
                        AnalyticsEventType analyticsEvent2 = AnalyticsEventType.CNM_UNSUCCESSFUL_LOGIN_ATTEMPT;
                        Intrinsics.checkNotNullParameter(analyticsEvent2, "eventType");
                        Log.d("events", analyticsEvent2.getEventType());
                        AnalyticsHelper.logEvent(bundle2, this$03, analyticsEvent2.getEventType());
                        // The error text comes from DateFormatter.getErrorMessage, built from the
                        // resource's errorCode and message.
                        FormBaseBinding formBaseBinding2 = this$03.binding;
                        if (formBaseBinding2 != null) {
                            formBaseBinding2.formLayout.setVisibility(View.GONE);
                            this$03.showErrorDialog(DateFormatter.getErrorMessage(this$03, resource.errorCode, resource.message));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
