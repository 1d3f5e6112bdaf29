/*
 * Runs as a coroutine body that writes one appointment API response into the local store for a
 * conference. SessionByIdResource.saveCallResult launches it on the IO dispatcher, and only with a
 * response whose list is non-empty. invokeSuspend stamps each appointment with the conference id
 * and hands the whole response to the repository's saveAppointments. create and invoke build a
 * fresh instance from the same captured values and run it.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;

import java.util.Objects;

import app.repository.BaseRepository;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.AgendaRepository$getSessionById$1$saveCallResult$1", f = "AgendaRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveCallResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // The repository whose saveAppointments does the writing; the body uses it through its
    // BaseRepository type.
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
        // A failed result is rethrown here before any write, so nothing is saved after a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseRepository saver = this.repository;
        AppointmentApiResponse apiResponse = this.response;
        long id = this.conferenceId;
        // A null repository stops the save with NullPointerException before any appointment is
        // touched.
        Objects.requireNonNull(saver);
        // Each appointment is stamped with this conference id before it is saved (with its tags).
        for (AppointmentApiResponse.Appointment item : apiResponse.getResponse()) {
            item.setConferenceId(id);
        }
        saver.saveAppointments(apiResponse, id, null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SaveCallResultCoroutine(this.repository, this.response, this.conferenceId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke keeps no earlier state: it creates a new instance with the given continuation and
        // runs its body with Unit as the result.
        return ((SaveCallResultCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
