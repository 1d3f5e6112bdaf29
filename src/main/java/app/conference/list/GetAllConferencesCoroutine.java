/*
 * Coroutine body that republishes the view model's cached allConferences list through
 * allConferencesLiveData. getAllConferences launches it on the main dispatcher when nothing is
 * filtered or searched and the cache is not empty. create copies the captured view model onto a
 * new continuation, and invoke runs that copy to its end at once because the body never suspends.
 */
package app.conference.list;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.conference.viewmodel.ConferenceListViewModel$getAllConferences$2", f = "ConferenceListViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAllConferencesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ConferenceListViewModel viewModel;

  public GetAllConferencesCoroutine(ConferenceListViewModel conferenceListViewModel, Continuation<? super GetAllConferencesCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.viewModel = conferenceListViewModel;
  }

  @Override public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new GetAllConferencesCoroutine(this.viewModel, (Continuation) continuation);
  }

  @Override public final Object invoke(Object scope, Object completion) {
    GetAllConferencesCoroutine getAllConferencesCoroutine = (GetAllConferencesCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    getAllConferencesCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override public final Object invokeSuspend(Object $result) {
    // Rethrows a failure carried by the resumed value.
    ResultKt.throwOnFailure($result);
    ConferenceListViewModel viewModel = this.viewModel;
    // The cached ArrayList itself is published, not a copy.
    viewModel.allConferencesLiveData.setValue(viewModel.allConferences);
    return Unit.INSTANCE;
  }
}
