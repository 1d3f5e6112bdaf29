package app.profile;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same adapter as FunctionPredicate; the function must return a non-null Boolean.
 */
public final class FunctionPredicateAlt implements Predicate {

    public final Function1 function;

    public FunctionPredicateAlt(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        Function1 tmp0 = this.function;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Object result = tmp0.invoke(t);
        Boolean booleanResult = (Boolean) result;
        return booleanResult.booleanValue();
    }
}
