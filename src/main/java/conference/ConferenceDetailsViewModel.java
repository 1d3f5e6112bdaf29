/*
 * Holds the repository it was given and passes the same one to its base class; the Kotlin null
 * check rejects a null repository.
 */
package conference;

import app.home.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConferenceDetailsViewModel extends BaseViewModel {
    public int count;
    public final ConferenceDetailsRepository repository;

    public ConferenceDetailsViewModel(ConferenceDetailsRepository conferenceDetailsRepository) {
        super(conferenceDetailsRepository);
        Intrinsics.checkNotNullParameter(conferenceDetailsRepository, "conferenceDetailsRepository");
        this.repository = conferenceDetailsRepository;
    }
}
