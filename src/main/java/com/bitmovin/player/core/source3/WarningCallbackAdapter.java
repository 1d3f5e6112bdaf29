/*
 * Exposes a two-argument function as a WarningCallback2. onWarning passes the code and message
 * straight to the function, and equality and hashing follow the wrapped function.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.warning.WarningCallback2;

import gn.Function;

import un.Function2;

import vn.FunctionAdapter;
import vn.Intrinsics;

final class WarningCallbackAdapter implements WarningCallback2, FunctionAdapter {
    private final Function2 function;

    public WarningCallbackAdapter(Function2 function) {
        Intrinsics.f(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to objects that are both WarningCallback2 and FunctionAdapter and that wrap
        // an equal function. As a result, two adapters over the same WarningEventForwarder compare
        // equal.
        if (other instanceof WarningCallback2 && (other instanceof FunctionAdapter)) {
            return Intrinsics.a(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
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
    public final void onWarning(SourceWarningCode code, String message) {
        this.function.invoke(code, message);
    }
}
