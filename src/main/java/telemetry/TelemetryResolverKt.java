/*
 * Looks up a TelemetryContext in a coroutine context by its key and returns that element's
 * provider.
 */
package telemetry;

import ln.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the telemetry provider from a coroutine context, falling back to the no-op provider.
 */
public final class TelemetryResolverKt {
    public static final TelemetryProvider resolve(f_2 $this$resolve) {
        Intrinsics.checkNotNullParameter($this$resolve, "<this>");
        TelemetryContext handle = (TelemetryContext) (Object) $this$resolve.get(TelemetryContext.KEY);
        TelemetryProvider telemetryProvider;
        if (handle != null) {
            telemetryProvider = handle.provider;
            if (telemetryProvider != null) {
                return telemetryProvider;
            }
        }
        // Used when the context has no TelemetryContext or its provider is null, so callers always
        // get a non-null provider.
        telemetryProvider = TelemetryProvider.TelemetryProviderCompanion.NOOP_PROVIDER;
        return telemetryProvider;
    }
}
