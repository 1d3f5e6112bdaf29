package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.lifecycle.Observer;

import gn.d_2;

import kotlin.jvm.functions.Function1;

import vn.g;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a function as a LiveData observer. Equality and hash come from the wrapped function, so
 * two wrappers around the same function count as the same observer.
 */
public final class LiveDataObserver implements Observer, g {
    public final Function1 function;

    public LiveDataObserver(Function1 function1) {
        function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another observer of the same kind with an equal delegate is equal; anything else is
        // false.
        return (obj instanceof Observer) && (obj instanceof g) ?
                Intrinsics.areEqual(getFunctionDelegate(), ((g)obj).getFunctionDelegate()) : false;
    }

    @Override
    public final d_2<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    /** Forwards the changed value to the wrapped function */
    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
