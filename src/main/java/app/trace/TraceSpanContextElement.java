/*
 * Carries a span inside a coroutine context so that getTraceSpan can find it under the single
 * static KEY. Equality, hashing and text all come from the wrapped span alone, so two elements
 * around the same span are interchangeable.
 */
package app.trace;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class TraceSpanContextElement extends AbstractCoroutineContextElement
{
    public final TraceSpan traceSpan;
    public static final Key KEY;

    public TraceSpanContextElement(TraceSpan traceSpan)
    {
        // super must come first, so a null span is rejected only after the base class is set up,
        // and before the field is assigned.
        super(KEY);
        Intrinsics.checkNotNullParameter(traceSpan, "traceSpan");
        this.traceSpan = traceSpan;
    }
    
    public static final class Key implements CoroutineContext.Key<TraceSpanContextElement>
    {
    }

    @Override
    public final boolean equals(Object other)
    {
        // Elements are equal when they are the same object or wrap spans that Intrinsics.areEqual
        // reports equal; any other type, including null, is unequal.
        boolean equal;
        if (this == other)
        {
            equal = true;
        }
        else
        {
            if (other instanceof TraceSpanContextElement)
            {
                TraceSpanContextElement traceSpanContextElement = (TraceSpanContextElement)other;
                boolean equalCheck = Intrinsics.areEqual(this.traceSpan, traceSpanContextElement.traceSpan);
                if (equalCheck)
                {
                    equal = true;
                }
                else
                {
                    equal = false;
                }
                return equal;
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode()
    {
        int result;
        result = this.traceSpan.hashCode();

        return result;
    }

    @Override
    public final String toString()
    {
        String text = new StringBuilder("TraceSpanContextElement(").append(this.traceSpan).append(')').toString();

        return text;
    }

    /**
     * Key does not override equals, so context lookups match this one instance by identity.
     */
    static
    {
        Key key = new Key();
        KEY = key;
    }
}
