/*
 * Concrete span that adds nothing, giving BaseSpan's no-op behaviour a form that can be
 * instantiated.
 */
package app.trace;

public final class NoopSpan extends BaseSpan
{
    public NoopSpan()
    {}
}
