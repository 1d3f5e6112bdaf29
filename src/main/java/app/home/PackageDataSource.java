package app.home;

import androidx.lifecycle.LiveData;

import com.selrito.conferencenavigator.datamodels.PackageApiResponse;

import network.shared.ApiLiveData;
import network.shared.ApiResponse;
import network.shared.NetworkBoundResource;
import kotlin.jvm.internal.Intrinsics;

// Network-bound resource that always fetches the package data of a conference
public final class PackageDataSource extends NetworkBoundResource {
    public final HomeRepository repository;
    public final long conferenceId;

    public PackageDataSource(HomeRepository repository, long conferenceId) {
        this.repository = repository;
        this.conferenceId = conferenceId;
    }

    @Override
    public final void saveCallResult(Object obj) {
        Intrinsics.checkNotNullParameter((PackageApiResponse) obj, "item");
    }

    @Override
    public final boolean shouldFetch(Object obj) {
        PackageApiResponse packageApiResponse = (PackageApiResponse) obj;
        return true;
    }

    @Override
    public final LiveData<ApiResponse<PackageApiResponse>> createCall() {
        return this.repository.networkApiSource2.getPackageData(this.conferenceId);
    }

    @Override
    public final LiveData<PackageApiResponse> loadFromDb() {
        ApiLiveData.Companion companion = ApiLiveData.Companion;
        return new ApiLiveData<>();
    }

    @Override
    public final boolean isNetworkRequired() {
        return true;
    }
}
