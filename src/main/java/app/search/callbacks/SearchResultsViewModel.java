/*
 * Holds the state behind search results: an agenda repository that is also handed to
 * BaseViewModel, an agenda view model, a busy flag and five result lists that start empty.
 */
package app.search.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;

import app.home.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.agenda.callbacks.AgendaRepository;

import agenda.AgendaViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsViewModel extends BaseViewModel {
    public AgendaRepository agendaRepository;
    public AgendaViewModel agendaViewModel;
    /**
     * Created with no value, so observers receive nothing until something sets one.
     */
    public final MutableLiveData<Boolean> busyState;
    public List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> attendees;
    public List<Long> favouriteIds;
    /**
     * Holds exhibitor results; like the other lists it is a public mutable field, so callers may
     * fill it in place or replace it.
     */
    public List<ExhibitorApiResponse.Exhibitor> bravano;
    public List<Long> sessionIds;
    public List<SpecialistApiResponse.Specialist> specialists;

    public SearchResultsViewModel(AgendaRepository agendaRepository2, AgendaViewModel agendaViewModel2) {
        super(agendaRepository2);
        // The null checks run after super, which Java requires to come first, so BaseViewModel
        // already has the repository when they run.
        Intrinsics.checkNotNullParameter(agendaRepository2, "agendaRepository");
        Intrinsics.checkNotNullParameter(agendaViewModel2, "agendaViewModel");
        this.agendaRepository = agendaRepository2;
        this.agendaViewModel = agendaViewModel2;
        this.busyState = new MutableLiveData<>();
        this.sessionIds = new ArrayList<>();
        this.favouriteIds = new ArrayList<>();
        this.attendees = new ArrayList<>();
        this.specialists = new ArrayList<>();
        this.bravano = new ArrayList<>();
    }
}
