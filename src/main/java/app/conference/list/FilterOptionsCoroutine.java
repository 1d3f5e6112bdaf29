/*
 * Coroutine body that publishes a ParentChildFilter's parent categories as the view model's
 * selected filters, for use on the main dispatcher where LiveData.setValue is allowed. create
 * rebinds both captured values to a new continuation, and invoke runs that copy straight through,
 * since the body has no suspension point.
 */
package app.conference.list;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.conference.viewmodel.ConferenceListViewModel$filterOptions$1", f = "ConferenceListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterOptionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ConferenceListViewModel.ParentChildFilter filters;
  public final ConferenceListViewModel viewModel;

  public FilterOptionsCoroutine(ConferenceListViewModel viewModel, ConferenceListViewModel.ParentChildFilter parentChildFilter, Continuation<? super FilterOptionsCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
    this.filters = parentChildFilter;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // The filter object is passed on rather than rebuilt, so the copy publishes the same set.
    return (Continuation<Unit>) (Continuation) new FilterOptionsCoroutine(this.viewModel, this.filters, (Continuation) continuation);
  }

  @Override public final Object invoke(Object scope, Object completion) {
    FilterOptionsCoroutine filterOptionsCoroutine = (FilterOptionsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    filterOptionsCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    // The set object itself becomes the LiveData value, so later changes to that set alter the
    // published value without notifying observers.
    this.viewModel.selectedFilters.setValue(this.filters.parentFilterList);
    return Unit.INSTANCE;
  }
}
