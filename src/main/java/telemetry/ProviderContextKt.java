package telemetry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the provider currently held by {@link ProviderHolderSingleton}.
 */
public final class ProviderContextKt {
    public static final TelemetryProvider resolve(TelemetryProvider.TelemetryProviderCompanion $this$resolve) {
        Intrinsics.checkNotNullParameter($this$resolve, "<this>");
        // This is a volatile read, so it returns the provider most recently stored in the holder.
        return (TelemetryProvider) ProviderHolderSingleton.holder.a;
    }
}
