/*
 * A NetworkBoundResource whose local and network types are both AssetsApiResponse. loadFromDb
 * supplies an AbsentLiveData, shouldFetch and isNetworkRequired return true, and saveCallResult
 * does nothing. createCall is therefore the only path that produces data, through the
 * networkApiSource of the repository given to the constructor.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.AssetsApiResponse;

import java.util.Collections;

import network.shared.AbsentLiveData;
import network.shared.ApiResponse;
import network.shared.NetworkBoundResource;

/**
 * Asks the server (/Mobile/v1/assets) for the download address of one document (asset id); the
 * result is not stored, so it is always fetched.
 */
public final class ConferenceDownloadTracker extends NetworkBoundResource<AssetsApiResponse, AssetsApiResponse> {
    public final BaseRepository repository;
    public final long assetId;

    public ConferenceDownloadTracker(BaseRepository repository, long assetId) {
        this.repository = repository;
        this.assetId = assetId;
    }

    /**
     * Left empty, so no response is persisted.
     */
    @Override
    public void saveCallResult(AssetsApiResponse item) {
    }

    @Override
    public boolean shouldFetch(AssetsApiResponse data) {
        return true;
    }

    @Override
    public LiveData<ApiResponse<AssetsApiResponse>> createCall() {
        // The request list holds exactly one element, this tracker's assetId, and the second
        // argument is passed as an empty string.
        return this.repository.networkApiSource.getAssetsUrlLiveData(Collections.singletonList(this.assetId), "");
    }

    @Override
    public LiveData<AssetsApiResponse> loadFromDb() {
        return new AbsentLiveData<>();
    }

    @Override
    public boolean isNetworkRequired() {
        return true;
    }
}
