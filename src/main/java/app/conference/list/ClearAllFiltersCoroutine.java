package app.conference.list;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * Resets selectedFilters to an empty set after clearAllFilters.
 */
@DebugMetadata(c = "com.selrito.conferencenavigator.modules.conference.viewmodel.ConferenceListViewModel$clearAllFilters$2", f = "ConferenceListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearAllFiltersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ConferenceListViewModel viewModel;

  public ClearAllFiltersCoroutine(ConferenceListViewModel viewModel, Continuation<? super ClearAllFiltersCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
  }

  @Override public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ClearAllFiltersCoroutine(this.viewModel, (Continuation) continuation);
  }

  @Override public final Object invoke(Object obj, Object obj2) {
    // A new instance is created for each launch, so the body runs once per call with the captured
    // view model.
    ClearAllFiltersCoroutine clearAllFiltersCoroutine = (ClearAllFiltersCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    clearAllFiltersCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    // A new set is posted, never a cleared copy, so observers always see a fresh value.
    this.viewModel.selectedFilters.setValue(new LinkedHashSet());
    return Unit.INSTANCE;
  }
}
