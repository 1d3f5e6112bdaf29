/*
 * Base for spans that record nothing: the status and attribute setters only check their arguments
 * for null, close does nothing, and every span reports the shared NoopTracer.NOOP as its context.
 */
package app.trace;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSpan implements TraceSpan
{
    public final NoopTracer noopContext;

    public BaseSpan()
    {
        this.noopContext = NoopTracer.NOOP;
    }

    @Override
    public final void setStatus(StatusCode code)
    {
        Intrinsics.checkNotNullParameter(code, "status");
    }

    @Override
    public final void close()
    {

    }

    @Override
    public final <T> void setAttribute(attributes.AttributeKey<T> key, T value)
    {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public final TraceConfig getSpanContext()
    {
        return this.noopContext;
    }
}
