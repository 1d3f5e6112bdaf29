/*
 * Runs as an observer action for the database emission of a NetworkBoundResource. It detaches the
 * database source and, if shouldFetch approves, starts a network call. In that case it re-attaches
 * the database source in loading mode and attaches the API source with FetchAndSaveAction.
 * Otherwise it re-attaches the database source with a different handler.
 */
package network.shared;

import androidx.lifecycle.LiveData;

import app.attendee.callbacks.AttendeeListLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchSourceAction implements Function1 {

    public final NetworkBoundResource owner;
    public final LiveData dbSource;

    public SwitchSourceAction(NetworkBoundResource networkBoundResource, LiveData liveData) {
        this.owner = networkBoundResource;
        this.dbSource = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkBoundResource networkBoundResource = this.owner;
        LiveData liveData = this.dbSource;
        Intrinsics.checkNotNullParameter(networkBoundResource, "this$0");
        Intrinsics.checkNotNullParameter(liveData, "$dbSource");

        // The source must be removed before it is re-added, because MediatorLiveData rejects
        // adding the same source with a different observer.
        networkBoundResource.result.removeSource(liveData);
        if (networkBoundResource.shouldFetch(obj)) {
            // The result of isNetworkRequired is captured now and passed on to FetchAndSaveAction
            // as fromCache.
            boolean fromCache = networkBoundResource.isNetworkRequired();
            LiveData apiResponse = networkBoundResource.createCall();
            networkBoundResource.result.addSource(liveData,
                                                  new FunctionObserver(new SetLoadingAction(networkBoundResource)));
            networkBoundResource.result.addSource(apiResponse, new FunctionObserver(
                    new FetchAndSaveAction(networkBoundResource, apiResponse, liveData, fromCache)));
        } else {
            networkBoundResource.result.addSource(liveData, new FunctionObserver(
                    new AttendeeListLambda(networkBoundResource, 2)));
        }
        return Unit.INSTANCE;
    }
}
