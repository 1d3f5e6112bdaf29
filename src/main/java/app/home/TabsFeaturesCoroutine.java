/*
 * Suspend lambda that builds a MediatorLiveData of a conference's tab features. It asks the base
 * repository for live access flags for full agenda, my agenda, speaker list and exhibitor list,
 * and asks the view model whether networking is enabled for the current conference code. Each
 * source is registered with its own state mapper. All five mappers share one HashMap, one integer
 * holder that starts at 7, and the mediator itself, so a change in any source can update the
 * shared map and reach the mediator's observers.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.HashMap;

import app.util2.AgendaSetting;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.home.BaseViewModel$getTabsFeatures$2", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class TabsFeaturesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final BaseViewModel viewModel;
    public final long conferenceId;

    // Merges the enabled state of every tab feature into one LiveData.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Ref.IntRef intRef = new Ref.IntRef();
        intRef.element = 7;
        // The map and the integer sit in Ref holders so that every mapper reads and changes the
        // same values after this method returns.
        Ref.ObjectRef mapRef = new Ref.ObjectRef<>();
        mapRef.element = new HashMap<>();
        Object agendaFullResult = this.viewModel.getBaseRepository().checkConferenceAccessLive(conferenceId, AgendaSetting.AGENDA_FULL.getValue());
        // A null result from the repository is replaced with Boolean.TRUE before the LiveData
        // cast; networking below uses Boolean.FALSE instead.
        LiveData agendaFull = (LiveData) (agendaFullResult == null ? Boolean.TRUE : agendaFullResult);
        Object myAgendaResult = this.viewModel.getBaseRepository().checkConferenceAccessLive(conferenceId, AgendaSetting.AGENDA_MYAGENDA.getValue());
        LiveData agendaMyAgenda = (LiveData) (myAgendaResult == null ? Boolean.TRUE : myAgendaResult);
        Object speakerListResult = this.viewModel.getBaseRepository().checkConferenceAccessLive(conferenceId, AgendaSetting.SPEAKER_LIST.getValue());
        LiveData speakerList = (LiveData) (speakerListResult == null ? Boolean.TRUE : speakerListResult);
        Object exhibitorListResult = this.viewModel.getBaseRepository().checkConferenceAccessLive(conferenceId, AgendaSetting.EXHIBITOR_LIST.getValue());
        LiveData exhibitorList = (LiveData) (exhibitorListResult == null ? Boolean.TRUE : exhibitorListResult);
        BaseViewModel viewModel = this.viewModel;
        Object networkingResult = viewModel.isNetworkingEnabledLive(conferenceId, viewModel.getCurrentConferenceCode());
        LiveData networking = (LiveData) (networkingResult == null ? Boolean.FALSE : networkingResult);
        // MediatorLiveData passes source values to the mappers only while the mediator itself has
        // active observers.
        MediatorLiveData mediator = new MediatorLiveData();
        AgendaFullStateMapper agendaFullMapper = new AgendaFullStateMapper(mapRef, intRef, mediator);
        mediator.addSource(agendaFull, new ObserverFunctionAdapter(agendaFullMapper));
        MyAgendaStateMapper myAgendaMapper = new MyAgendaStateMapper(mapRef, intRef, mediator);
        mediator.addSource(agendaMyAgenda, new ObserverFunctionAdapter(myAgendaMapper));
        SpeakerListStateMapper speakerMapper = new SpeakerListStateMapper(mapRef, intRef, mediator);
        mediator.addSource(speakerList, new ObserverFunctionAdapter(speakerMapper));
        ExhibitorListStateMapper exhibitorMapper = new ExhibitorListStateMapper(mapRef, intRef, mediator);
        mediator.addSource(exhibitorList, new ObserverFunctionAdapter(exhibitorMapper));
        AttendeeListStateMapper attendeeMapper = new AttendeeListStateMapper(mapRef, intRef, mediator);
        mediator.addSource(networking, new ObserverFunctionAdapter(attendeeMapper));
        // The mediator is the coroutine's result, and it holds no value until a source emits while
        // it is observed.
        return mediator;
    }

    public TabsFeaturesCoroutine(BaseViewModel viewModel, long conferenceId, Continuation<? super TabsFeaturesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.conferenceId = conferenceId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TabsFeaturesCoroutine(viewModel, conferenceId, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Object> p2) {
        // invoke makes a fresh instance and runs it at once with Unit as the incoming result.
        return ((TabsFeaturesCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
