package network.shared;

import androidx.lifecycle.LiveData;

import nq.CoroutineScopeKt;
import nq.Dispatchers;

import gn.Unit;

import un.Function1;

import vn.Intrinsics;

public final class FetchAndSaveAction implements Function1 {

    public final NetworkBoundResource owner;
    public final LiveData apiResponse;
    public final LiveData dbSource;
    public final boolean fromCache;

    public FetchAndSaveAction(NetworkBoundResource networkBoundResource, LiveData apiResponse, LiveData dbSource, boolean fromCache) {
        this.owner = networkBoundResource;
        this.apiResponse = apiResponse;
        this.dbSource = dbSource;
        this.fromCache = fromCache;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkBoundResource networkBoundResource = this.owner;
        LiveData apiResponseSource = this.apiResponse;
        LiveData dbSource = this.dbSource;
        boolean fromCache = this.fromCache;
        ApiResponse response = (ApiResponse) obj;
        Intrinsics.f(networkBoundResource, "this$0");
        Intrinsics.f(apiResponseSource, "$apiResponse");
        Intrinsics.f(dbSource, "$dbSource");

        // Both sources are detached before handling, so a repeated API emission or a db change
        // cannot start this handling a second time.
        networkBoundResource.result.removeSource(apiResponseSource);
        networkBoundResource.result.removeSource(dbSource);

        // The network result is handled in a coroutine
        ai.a_2.e(
                CoroutineScopeKt.a(Dispatchers.b),
                null,
                null,
                new FetchFromNetworkCoroutine(response, networkBoundResource, fromCache, dbSource, null),
                3);
        // This returns before the coroutine has finished handling the response.
        return Unit.a;
    }
}
