package app.common;

import androidx.lifecycle.Observer;

import gn.Unit;
import un.Function1;
import vn.Intrinsics;

/**
 * Wraps an observer so it only sees a value set since its last delivery.
 */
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
        Intrinsics.f(singleLiveEvent, "this$0");
        Intrinsics.f(observer, "$observer");
        // Only deliver a value that was set and not yet consumed
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
        return Unit.a;
    }
}
