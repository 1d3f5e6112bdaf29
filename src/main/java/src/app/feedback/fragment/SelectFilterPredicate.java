package app.feedback.fragment;

import java.util.function.Predicate;

public final class SelectFilterPredicate implements Predicate {
    public final int kind;
    public final un.l_2 function;
    public SelectFilterPredicate(un.l_2 function, int kind) {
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
                vn.k_2.f(function, "$tmp0");
                return (boolean)function.invoke(o);
        }
    }

}
