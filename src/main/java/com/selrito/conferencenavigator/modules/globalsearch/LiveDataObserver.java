/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each changed value to
 * it. Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function1) {
        function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal; anything
        // else, null included, yields false.
        return (obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ?
                Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter)obj).getFunctionDelegate()) : false;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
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
