package app.feedback.fragment;

import java.util.function.Predicate;

/**
 * Predicate that delegates to a boolean function.
 * @param function boolean function to wrap
 */
public final class ListFilterPredicate implements Predicate {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public ListFilterPredicate(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object o) {
        // Both branches call the function; any nonzero kind first checks it, and the result must
        // be a Boolean or the cast fails.
        switch (kind) {
            case 0:
                return (boolean) function.invoke(o);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (boolean) function.invoke(o);
        }
    }

}
