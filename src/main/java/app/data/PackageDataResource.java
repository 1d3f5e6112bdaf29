/*
 * Fetches conference package data through NetworkBoundResource on every use, with no database
 * copy: loadFromDb returns empty LiveData and shouldFetch always answers true.
 */
package app.data;

import androidx.lifecycle.LiveData;
import com.selrito.conferencenavigator.datamodels.PackageApiResponse;
import network.shared.AbsentLiveData;
import network.shared.ApiResponse;
import network.shared.NetworkBoundResource;
import kotlin.jvm.internal.Intrinsics;

public final class PackageDataResource extends NetworkBoundResource<PackageApiResponse, PackageApiResponse> {
    public final ConferenceSyncRepository repository;

    @Override
    public final boolean isNetworkRequired() {
        return true;
    }

    @Override
    public final void saveCallResult(PackageApiResponse packageApiResponse) {
        // Only the non-null check runs; nothing from the package is stored here.
        Intrinsics.checkNotNullParameter(packageApiResponse, "item");
    }

    @Override
    public final boolean shouldFetch(PackageApiResponse packageApiResponse) {
        return true;
    }

    public PackageDataResource(ConferenceSyncRepository conferenceSyncRepository) {
        this.repository = conferenceSyncRepository;
    }

    @Override
    public final LiveData<PackageApiResponse> loadFromDb() {
        return new AbsentLiveData<>();
    }

    @Override
    public final LiveData<ApiResponse<PackageApiResponse>> createCall() {
        // Takes no parameters; the request depends only on the NetworkApiSource shared through the
        // repository.
        return this.repository.networkApiSource3.getConferencePackageData();
    }
}
