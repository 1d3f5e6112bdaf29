/*
 * Retry callback for the attendee opt-in sheet. When run, it starts OptinCoroutine on a new scope
 * using the IO dispatcher, passing the fragment and both activities, and returns without waiting.
 * ResourceObserver hands it to the retry dialog shown on a 401 error.
 */
package app.home.fragment;

import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAction implements Function0 {
    public final AttendeeOptinBottomSheetFragment this$0;
    public final SelritoBaseActivity $baseActivity;
    public final FragmentActivity $act;

    public RefreshAction(AttendeeOptinBottomSheetFragment attendeeOptinBottomSheetFragment, SelritoBaseActivity selritoBaseActivity, FragmentActivity fragmentActivity) {
        this.this$0 = attendeeOptinBottomSheetFragment;
        this.$baseActivity = selritoBaseActivity;
        this.$act = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        AttendeeOptinBottomSheetFragment attendeeOptinBottomSheetFragment = this.this$0;
        SelritoBaseActivity selritoBaseActivity = this.$baseActivity;
        FragmentActivity fragmentActivity = this.$act;
        AttendeeOptinBottomSheetFragment.Companion companion = AttendeeOptinBottomSheetFragment.Companion;
        // Throws NullPointerException if any captured reference is null, before anything is
        // launched.
        Intrinsics.checkNotNullParameter(attendeeOptinBottomSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(selritoBaseActivity, "$baseActivity");
        Intrinsics.checkNotNullParameter(fragmentActivity, "$act");
        // A new scope is made on each run, with no job from the fragment as parent, so closing the
        // sheet does not cancel the opt-in work.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OptinCoroutine(attendeeOptinBottomSheetFragment, selritoBaseActivity, fragmentActivity, null));
        return Unit.INSTANCE;
    }
}
