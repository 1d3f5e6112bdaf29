/*
 * Coroutine body that empties the view model's selected-filter set. clearAllFilters launches it on
 * the main dispatcher because LiveData.setValue must run on the main thread. create copies the
 * captured view model onto a new continuation, and invoke runs that copy straight to its end,
 * since the body never suspends.
 */
package app.conference.list;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.conference.viewmodel.ConferenceListViewModel$clearAllFilters$2", f = "ConferenceListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearAllFiltersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ConferenceListViewModel viewModel;

  public ClearAllFiltersCoroutine(ConferenceListViewModel viewModel, Continuation<? super ClearAllFiltersCoroutine> continuation) {
    // Arity 2 matches the (scope, continuation) shape of the launch block.
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ClearAllFiltersCoroutine(this.viewModel, (Continuation) continuation);
  }

  @Override public final Object invoke(Object scope, Object completion) {
    ClearAllFiltersCoroutine clearAllFiltersCoroutine = (ClearAllFiltersCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    clearAllFiltersCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override public final Object invokeSuspend(Object $result) {
    // Rethrows if the resumed value carries a failure, before any state is touched.
    ResultKt.throwOnFailure($result);
    // A new empty set replaces whatever set the observers last received.
    this.viewModel.selectedFilters.setValue(new LinkedHashSet());
    return Unit.INSTANCE;
  }
}
