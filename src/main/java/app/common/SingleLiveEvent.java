/*
 * A LiveData for one-off events. observe wraps each observer in a PendingObserver inside an
 * ObserverDelegate. setValue raises the pending flag before dispatching, and the first delegate to
 * run clears it, so each value reaches at most one observer, once.
 */
package app.common;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData that notifies its observer only once for each value set.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Stays true from setValue until one observer consumes the value. It is atomic, so the
     * check-and-clear in PendingObserver happens in one step.
     */
    public final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    @Override
    @MainThread
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Checked before the new observer is added, so the warning fires only when another
        // observer is already active.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        PendingObserver pendingObserver = new PendingObserver(this, observer);
        super.observe(owner, new ObserverDelegate(pendingObserver));
    }

    @Override
    @MainThread
    public final void setValue(T t) {
        // Must come before super.setValue, which dispatches to active observers straight away. If
        // the flag were raised afterwards, those observers would find it false and skip the value.
        this.pending.set(true);
        super.setValue(t);
    }

    /**
     * Adapts a Function1 to Observer. equals and hashCode defer to the wrapped function, so two
     * delegates match only when they wrap equal functions.
     */
    public static final class ObserverDelegate implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverDelegate(Function1 function1) {
            this.function = function1;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }
}
