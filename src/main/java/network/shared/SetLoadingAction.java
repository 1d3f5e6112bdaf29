/*
 * Runs as an observer action that republishes each database value as a LOADING Resource with a
 * null third argument. Cached data therefore stays visible with the loading state while the fetch
 * started by SwitchSourceAction runs.
 */
package network.shared;

import kotlin.Unit;

import app.util2.LoadState;
import app.util2.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SetLoadingAction implements Function1 {

    public final NetworkBoundResource owner;

    public SetLoadingAction(NetworkBoundResource networkBoundResource) {
        this.owner = networkBoundResource;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkBoundResource networkBoundResource = this.owner;
        Intrinsics.checkNotNullParameter(networkBoundResource, "this$0");
        networkBoundResource.setValue(new Resource<Object>(LoadState.LOADING, obj, null));
        return Unit.INSTANCE;
    }
}
