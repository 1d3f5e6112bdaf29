/*
 * Tracer and URL listener that does nothing beyond null checks: start is empty, and the lookup and
 * resolve callbacks only reject a null url. As a value factory, provideValue returns the tracing
 * value from the flag registry's current entry. NOOP and EMPTY are two distinct instances.
 */
package app.trace;

import flagsupport.ProtocolConstants;
import flagsupport.ProtocolType;
import flagsupport.SightingFactory;

import flagvalues.FlagRegistry;

import httpclient.RequestUrl;
import httpclient.UrlListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoopTracer implements TraceConfig, UrlListener, SightingFactory
{
    public static final NoopTracer NOOP;
    public static final NoopTracer EMPTY;

    static
    {
        NOOP = new NoopTracer();
        EMPTY = new NoopTracer();
    }

    @Override
    public Object provideValue()
    {
        ProtocolType defaultType = ProtocolConstants.DEFAULT;
        return FlagRegistry.INSTANCE.get().tracingValue();
    }

    @Override
    public void onLookup(RequestUrl url)
    {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void onResolve(RequestUrl url, List list)
    {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void start()
    {

    }
}
