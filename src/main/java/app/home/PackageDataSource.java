/*
 * NetworkBoundResource for a conference's package data with no local cache. loadFromDb gives an
 * AbsentLiveData, and shouldFetch and isNetworkRequired both return true. createCall asks the
 * repository's networkApiSource2 for the package data of the captured conference id.
 * saveCallResult only checks the item for null, so nothing is stored.
 */
package app.home;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.PackageApiResponse;

import network.shared.AbsentLiveData;
import network.shared.ApiResponse;
import network.shared.NetworkBoundResource;
import kotlin.jvm.internal.Intrinsics;

// Network-bound resource that always fetches the package data of a conference
public final class PackageDataSource extends NetworkBoundResource<PackageApiResponse, PackageApiResponse> {
    public final HomeRepository repository;
    public final long conferenceId;

    public PackageDataSource(HomeRepository repository, long conferenceId) {
        this.repository = repository;
        this.conferenceId = conferenceId;
    }

    @Override
    public final void saveCallResult(PackageApiResponse obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
    }

    @Override
    public final boolean shouldFetch(PackageApiResponse packageApiResponse) {
        // Returns true for any cached value, including the absent one, so every load goes to the
        // network.
        return true;
    }

    @Override
    public final LiveData<ApiResponse<PackageApiResponse>> createCall() {
        return this.repository.networkApiSource2.getPackageData(this.conferenceId);
    }

    @Override
    public final LiveData<PackageApiResponse> loadFromDb() {
        return new AbsentLiveData<>();
    }

    @Override
    public final boolean isNetworkRequired() {
        return true;
    }
}
