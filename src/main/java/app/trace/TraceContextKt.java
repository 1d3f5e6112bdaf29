/*
 * Finds the span stored in a coroutine context under TraceSpanContextElement.KEY, and returns null
 * instead of a no-op span when no such element is present.
 */
package app.trace;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class TraceContextKt
{
    public static final TraceSpan getTraceSpan(CoroutineContext coroutineContext)
    {
        Intrinsics.checkNotNullParameter(coroutineContext, "<this>");
        TraceSpanContextElement traceSpanContextElement = (TraceSpanContextElement) coroutineContext.get(TraceSpanContextElement.KEY);
        return traceSpanContextElement != null ? traceSpanContextElement.traceSpan : null;
    }
}
