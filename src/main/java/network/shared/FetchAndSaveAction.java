/*
 * Runs as an observer action when the network call of a NetworkBoundResource delivers its
 * ApiResponse. It detaches both the API source and the database source from the result mediator.
 * It then hands the response to FetchFromNetworkCoroutine on an IO-dispatcher scope, passing along
 * the fromCache flag and the database source.
 */
package network.shared;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(networkBoundResource, "this$0");
        Intrinsics.checkNotNullParameter(apiResponseSource, "$apiResponse");
        Intrinsics.checkNotNullParameter(dbSource, "$dbSource");

        // Removing both sources before launching stops SetLoadingAction, which is attached to the
        // database source, and any repeated API emission from reaching result while the response
        // is processed.
        networkBoundResource.result.removeSource(apiResponseSource);
        networkBoundResource.result.removeSource(dbSource);

        // The network result is handled in a coroutine
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchFromNetworkCoroutine(response, networkBoundResource, fromCache, dbSource, null));
        return Unit.INSTANCE;
    }
}
