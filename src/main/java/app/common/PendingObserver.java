/*
 * Wraps a LiveData observer so that it runs only while its SingleLiveEvent holds an undelivered
 * value. SingleLiveEvent.setValue raises the shared pending flag, and this function lowers it as
 * it delivers.
 */
package app.common;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PendingObserver implements Function1 {
    public final SingleLiveEvent owner;
    public final Observer observer;

    public PendingObserver(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        SingleLiveEvent singleLiveEvent = this.owner;
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(singleLiveEvent, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // Only deliver a value that was set and not yet consumed
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
        return Unit.INSTANCE;
    }
}
