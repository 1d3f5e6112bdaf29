/*
 * Coroutine body that sets the combined list built by updateMyList as the conferenceList value; it
 * is launched on the main dispatcher because LiveData.setValue must be called there. create
 * rebinds both captured values to the new continuation, and invoke runs the copy through
 * invokeSuspend at once, returning Unit whatever that returns.
 */
package app.conference.list;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.conference.viewmodel.ConferenceListViewModel$updateMyList$1", f = "ConferenceListViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateMyListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ConferenceListViewModel viewModel;
  // Built fresh on each updateMyList call, so each emission is a separate list.
  public final List list;

  public UpdateMyListCoroutine(ConferenceListViewModel viewModel, List list, Continuation<? super UpdateMyListCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
    this.list = list;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new UpdateMyListCoroutine(this.viewModel, this.list, (Continuation) continuation);
  }

  @Override public final Object invoke(Object scope, Object completion) {
    UpdateMyListCoroutine updateMyListCoroutine = (UpdateMyListCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    updateMyListCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override public final Object invokeSuspend(Object $result) {
    // Rethrows a failure carried by the resumed value before publishing.
    ResultKt.throwOnFailure($result);
    this.viewModel.conferenceList.setValue(this.list);
    return Unit.INSTANCE;
  }
}
