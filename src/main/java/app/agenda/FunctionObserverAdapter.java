package app.agenda;

import androidx.lifecycle.Observer;

import gn.Function;
import un.Function1;
import vn.FunctionAdapter;
import vn.Intrinsics;

/**
 * Wraps a function as an Observer; equality follows the wrapped function so the same lambda
 * matches when removing an observer.
 */
public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override // vn.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, both using the delegate.
        return getFunctionDelegate().hashCode();
    }
}
