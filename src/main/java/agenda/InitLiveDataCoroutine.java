/*
 * Connects an AgendaViewModel to database LiveData for its conferenceId. It attaches a
 * ListDiffObserver to the session match ids, feeds filter labels into the view model's mediator,
 * and attaches a ListReplaceObserver to the my-agenda ids. Each observer and source is first
 * stored in the view model and then read back from it. If one of them is null, an
 * uninitialized-property exception is thrown. observeForever keeps both subscriptions active
 * regardless of any lifecycle until removeObserver is called with the same observer.
 */
package agenda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.ads.ActionFunction1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.viewModel.AgendaViewModel$initLiveData$1", f = "AgendaViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitLiveDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgendaViewModel viewModel;

    public InitLiveDataCoroutine(AgendaViewModel agendaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agendaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitLiveDataCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitLiveDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The observer is stored before the source is fetched, so both fields are set when the
        // subscription is made.
        this.viewModel.sessionMatchesObserver = (Observer) new ListDiffObserver(this.viewModel);
        // The DAO returns LiveData, so the ids arrive later through the observer rather than here.
        this.viewModel.sessionMatchesLiveData = this.viewModel.agendaRepository.appDatabase.agendaDao().getSessionMatchIds(this.viewModel.conferenceId);
        LiveData<List<Long>> liveData = this.viewModel.sessionMatchesLiveData;
        // The field is re-read from the view model; a null here skips subscribing and throws
        // instead.
        if (liveData != null) {
            Observer observer = this.viewModel.sessionMatchesObserver;
            if (observer != null) {
                // With no lifecycle owner, updates keep arriving until removeObserver is called
                // with this observer.
                liveData.observeForever(observer);
                MediatorLiveData<List<String>> filterLabelsLiveData = this.viewModel.filterLabelsLiveData;
                long conferenceId = this.viewModel.conferenceId;
                LiveData filterLabels = this.viewModel.agendaRepository.appDatabase.filterDao().getFilterLabels(conferenceId);
                AgendaViewModel agendaViewModel = this.viewModel;
                // addSource forwards each label list to the wrapped function. MediatorLiveData
                // only pulls from its sources while it has active observers.
                filterLabelsLiveData.addSource(filterLabels, new AgendaViewModel.FunctionObserver(new ActionFunction1(agendaViewModel, 1)));
                this.viewModel.myAgendaIdsObserver = (Observer) new ListReplaceObserver(this.viewModel);
                this.viewModel.myAgendaIdsLiveData = this.viewModel.agendaRepository.appDatabase.agendaDao().getMyAgendaIds(this.viewModel.conferenceId);
                LiveData<List<Long>> liveData2 = this.viewModel.myAgendaIdsLiveData;
                if (liveData2 != null) {
                    Observer observer2 = this.viewModel.myAgendaIdsObserver;
                    if (observer2 != null) {
                        liveData2.observeForever(observer2);
                        // Normal completion; this coroutine never suspends.
                        return Unit.INSTANCE;
                    }
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("myAgendaIdsObserver");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("myAgendaIdsLiveData");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sessionMatchesObserver");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionMatchesLiveData");
        // Reached only when the session match LiveData came back null.
        throw null;
    }
}
