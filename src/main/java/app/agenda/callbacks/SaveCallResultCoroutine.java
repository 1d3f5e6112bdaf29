package app.agenda.callbacks;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.DbDefaultsKt;
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;

import java.util.Objects;

import app.repository.BaseRepository;

/**
 * Stores the appointments from a session-by-id response; it is only started when that response
 * list is not empty.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.AgendaRepository$getSessionById$1$saveCallResult$1", f = "AgendaRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveCallResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final AgendaRepository repository;

    public final AppointmentApiResponse response;

    public final long conferenceId;

    public SaveCallResultCoroutine(AgendaRepository agendaRepository, AppointmentApiResponse appointmentApiResponse, long j, kotlin.coroutines.Continuation<? super SaveCallResultCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.repository = agendaRepository;
        this.response = appointmentApiResponse;
        this.conferenceId = j;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws again if the incoming result was a failure, before any database work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseRepository saver = this.repository;
        AppointmentApiResponse apiResponse = this.response;
        long id = this.conferenceId;
        Objects.requireNonNull(saver);
        // Each appointment is stamped with this conference id before it is saved.
        for (AppointmentApiResponse.Appointment item : apiResponse.getResponse()) {
            item.setConferenceId(id);
            saver.saveAppointment(item, id, "");
        }
        // The action is worked out from the first appointment only; an empty list would throw
        // here.
        AppointmentApiResponse.Appointment appointment = (AppointmentApiResponse.Appointment) this.response.getResponse().get(0);
        BaseRepository baseRepository = this.repository;
        MyAppointmentApiResponse.MyAppointment myAppointment = baseRepository.getMyAppointment(appointment);
        BaseRepository lookupRepository = this.repository;
        long j = this.conferenceId;
        Objects.requireNonNull(lookupRepository);
        // The action depends on the appointment, the user's own copy of it and the stored agenda
        // entry for the same id and conference.
        int action = baseRepository.getAppointmentAction(appointment, myAppointment, lookupRepository.database.agendaDao().findByAppointmentId(appointment.getId(), j));
        long appointmentId = ((AppointmentApiResponse.Appointment) this.response.getResponse().get(0)).getId();
        this.repository.appDatabase.appointmentDao().updateAction(action, appointmentId);
        // Entries carrying default ids are filtered out before the bulk insert.
        this.repository.appDatabase.appointmentDao().insertAll(DbDefaultsKt.filterOutDefaultIdsAppointment(this.response.getResponse()));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh copy for each start, keeping the same repository, response and
        // conference.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SaveCallResultCoroutine(this.repository, this.response, this.conferenceId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCallResultCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
