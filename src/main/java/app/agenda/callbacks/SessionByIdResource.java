/*
 * Loads one session for a conference through NetworkBoundResource. The cached appointment is
 * observed from the local database, and shouldFetch reports the refresh flag given at
 * construction. privateSession chooses between the private and public session endpoint. A response
 * with a non-empty list is written back by SaveCallResultCoroutine on the IO dispatcher.
 */
package app.agenda.callbacks;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;

import java.util.Collection;

import network.shared.ApiResponse;
import network.shared.NetworkBoundResource;

public final class SessionByIdResource extends NetworkBoundResource {
    public final AgendaRepository repository;

    public final long conferenceId;

    /**
     * shouldFetch returns this flag for every cached value, null included, so the contents of the
     * cached appointment never change the answer.
     */
    public final boolean refresh;

    public final long sessionId;

    public final boolean privateSession;

    public SessionByIdResource(AgendaRepository agendaRepository, long conferenceId, boolean refresh, long sessionId, boolean privateSession) {
        this.repository = agendaRepository;
        this.conferenceId = conferenceId;
        this.refresh = refresh;
        this.sessionId = sessionId;
        this.privateSession = privateSession;
    }

    @Override
    public final LiveData<ApiResponse<AppointmentApiResponse>> createCall() {
        // Both endpoints take the same conference and session ids; privateSession is the only
        // difference between the two calls.
        return this.privateSession ? this.repository.networkApiSource.getPrivateSessionById(this.conferenceId, this.sessionId) : this.repository.networkApiSource.getSessionById(this.conferenceId, this.sessionId);
    }

    @Override
    public final LiveData<AppointmentApiResponse.Appointment> loadFromDb() {
        // NetworkBoundResource's constructor asks for this before the fields above are set: the
        // query is made once the result is observed.
        return androidx.lifecycle.Transformations.switchMap(new androidx.lifecycle.MutableLiveData<>(kotlin.Unit.INSTANCE), (kotlin.jvm.functions.Function1<kotlin.Unit, LiveData<AppointmentApiResponse.Appointment>>)
                unit -> this.repository.getAppDatabase().appointmentDao().observeAppointment(this.sessionId, this.conferenceId));
    }

    @Override
    public final void saveCallResult(Object obj) {
        AppointmentApiResponse appointmentApiResponse2 = (AppointmentApiResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appointmentApiResponse2, "item");
        Collection response = appointmentApiResponse2.getResponse();
        // A null or empty list skips the save. Otherwise the write is launched in a new IO scope
        // and saveCallResult returns before the write completes, with no job kept to wait on or
        // cancel.
        if (response != null && !response.isEmpty()) {
            long j = this.conferenceId;
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveCallResultCoroutine(this.repository, appointmentApiResponse2, j, null));
        }
    }

    @Override
    public final boolean shouldFetch(Object obj) {
        AppointmentApiResponse.Appointment appointment = (AppointmentApiResponse.Appointment) obj;
        return this.refresh;
    }

    @Override
    public final boolean isNetworkRequired() {
        return false;
    }
}
