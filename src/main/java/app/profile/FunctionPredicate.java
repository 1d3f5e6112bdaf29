package app.profile;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function1 to a Java Predicate; the function must return a non-null Boolean.
 */
public final class FunctionPredicate implements Predicate {

    public final Function1 function;

    public FunctionPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        Function1 tmp0 = this.function;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Object result = tmp0.invoke(t);
        // A non-Boolean result throws ClassCastException, and a null result throws
        // NullPointerException on unboxing.
        Boolean booleanResult = (Boolean) result;
        return booleanResult.booleanValue();
    }
}
