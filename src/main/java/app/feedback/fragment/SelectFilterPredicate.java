/*
 * Wraps a Kotlin one-argument function as a java.util.function.Predicate, so Java stream or
 * collection filters can use it. test passes each object to the function and unboxes the result.
 * The kind given at construction only decides whether the function reference is checked first. A
 * null or non-Boolean result fails the cast.
 */
package app.feedback.fragment;

import java.util.function.Predicate;

public final class SelectFilterPredicate implements Predicate {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;
    public SelectFilterPredicate(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        // Any nonzero kind checks the function first; both branches return its Boolean result.
        switch (kind) {
            case 0:
                return (boolean)function.invoke(o);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (boolean)function.invoke(o);
        }
    }

}
