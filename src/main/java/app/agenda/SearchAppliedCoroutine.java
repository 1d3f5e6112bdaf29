/*
 * Coroutine body that applies a search query to the agenda. It shows the full navigation bar,
 * resets the view model's pendingUpdates to 0 and copies that value into the adapter's selected
 * position, then hides the banner. If no agenda is selected it chooses index 1, and finally it
 * calls the view model's applySearch. It never suspends, so invoke just builds a fresh copy
 * through create and runs it once.
 */
package app.agenda;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.util2.AppUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.fragment.AgendaListItemFragment$onSearchApplied$1", f = "AgendaListItemFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchAppliedCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AgendaListFragment this$0;
    public final String $query;
    public final boolean $isNativeCall;
    public final List<Long> $filteredAppointmentIds;

    public SearchAppliedCoroutine(AgendaListFragment agendaListFragment, String str, boolean z, List<Long> list, Continuation<? super SearchAppliedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = agendaListFragment;
        this.$query = str;
        this.$isNativeCall = z;
        this.$filteredAppointmentIds = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create call returns a new instance carrying the same fragment, query, native flag
        // and ID list.
        return (Continuation<Unit>) (Continuation) new SearchAppliedCoroutine(this.this$0, this.$query, this.$isNativeCall, this.$filteredAppointmentIds, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        this.this$0.getBinding().fullNav.setVisibility(View.VISIBLE);
        this.this$0.getAgendaViewModel().pendingUpdates = 0;
        AgendaListFragment agendaListFragment2 = this.this$0;
        if (agendaListFragment2.agendaListAdapter != null) {
            // pendingUpdates was just set to 0, so the adapter's selected position becomes 0.
            agendaListFragment2.agendaListAdapter.selectedPosition = agendaListFragment2.getAgendaViewModel().pendingUpdates;
            this.this$0.getBinding().bannerContainer.setVisibility(View.GONE);
            if (this.this$0.getAgendaViewModel().getSelectedAgendaIndex() == -1) {
                // -1 means no agenda is selected; index 1 is chosen before the search is applied.
                this.this$0.getAgendaViewModel().setSelectedAgendaIndex(1);
            }
            Context context = this.this$0.getContext();
            if (context != null) {
                // The network flag is true only for a non-native search while a network is
                // available; a native call always passes false. The search is skipped entirely
                // when the fragment has no context.
                this.this$0.getAgendaViewModel().applySearch(this.$query, this.this$0.getAgendaViewModel().shouldShowAll(), !this.$isNativeCall ? AppUtilsKt.isNetworkAvailable(context) : false, this.$filteredAppointmentIds, this.this$0.isFirstLoad);
            }
            return Unit.INSTANCE;
        }
        // Reached only when the adapter is null; by then the nav bar and pendingUpdates have
        // already been changed, but no search is applied.
        Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SearchAppliedCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
