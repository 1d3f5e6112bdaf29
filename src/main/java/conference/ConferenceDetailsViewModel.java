package conference;

import app.home.BaseViewModel;

import vn.k_2;

/**
 * Holds the repository passed to the base class; count starts at zero and nothing here changes it.
 */
public final class ConferenceDetailsViewModel extends BaseViewModel {
    public int count;
    public final ConferenceDetailsRepository repository;

    public ConferenceDetailsViewModel(ConferenceDetailsRepository conferenceDetailsRepository) {
        super(conferenceDetailsRepository);
        k_2.f(conferenceDetailsRepository, "conferenceDetailsRepository");
        this.repository = conferenceDetailsRepository;
    }
}
