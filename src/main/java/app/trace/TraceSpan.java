/*
 * Span contract covering status, attributes, close and a context accessor. TraceSpanHolder.NOOP is
 * a single shared NoopSpan, created when the holder class loads and reachable through HOLDER.
 */
package app.trace;

public interface TraceSpan extends resources.Releasable
{
    TraceSpanHolder HOLDER = TraceSpanHolder.INSTANCE;

    void setStatus(StatusCode code);

    @Override
    void close();

    <T> void setAttribute(attributes.AttributeKey<T> key, T value);

    TraceConfig getSpanContext();

    public static final class TraceSpanHolder
    {
        public static final TraceSpanHolder INSTANCE;
        public static final NoopSpan NOOP;

        static
        {
            INSTANCE = new TraceSpanHolder();
            NoopSpan noopSpan = new NoopSpan();
            NOOP = noopSpan;
        }
    }
}
