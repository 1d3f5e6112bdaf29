/*
 * Network-bound resource for one person's profile within a conference. It always goes to the
 * network, because shouldFetch and isNetworkRequired both return true and loadFromDb returns
 * absent data. The fetched response is handed to saveCallResult, which stores its supplemental
 * profiles on a background coroutine.
 */
package app.profile;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import network.shared.AbsentLiveData;
import network.shared.ApiResponse;
import network.shared.NetworkBoundResource;

public final class ProfileDetailResource extends NetworkBoundResource {
    public final long conferenceId;
    public final ProfileRepository repository;
    public final String userId;

    public ProfileDetailResource(ProfileRepository profileRepository, long conferenceId, String userId) {
        this.repository = profileRepository;
        this.conferenceId = conferenceId;
        this.userId = userId;
    }

    @Override // network.shared.NetworkBoundResource
    public LiveData<ApiResponse<MyProfileApiResponse>> createCall() {
        // Calls the repository's network source with the conference id and user id given to the
        // constructor.
        return this.repository.networkSource.getPeopleDetails(this.conferenceId, this.userId);
    }

    @Override
    public boolean isNetworkRequired() {
        return true;
    }

    // Nothing is cached locally for this resource.
    @Override
    public LiveData<MyProfileApiResponse> loadFromDb() {
        return new AbsentLiveData<>();
    }

    @Override
    public void saveCallResult(Object obj) {
        // The cast throws if the fetched item is not a MyProfileApiResponse, and the next check
        // rejects a null item before anything is launched.
        MyProfileApiResponse item = (MyProfileApiResponse) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        // The coroutine runs in a new scope on the IO dispatcher and is not awaited, so this
        // method returns before the supplemental profiles are written.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSupplementalProfilesAction(this.repository, item, this.conferenceId, null));
    }

    @Override
    public boolean shouldFetch(Object obj) {
        // The cached value is ignored; every load triggers a fetch.
        return true;
    }
}
