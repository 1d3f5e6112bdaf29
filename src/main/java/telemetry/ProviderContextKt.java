package telemetry;

import vn.k_2;

/**
 * Returns the provider currently held by {@link ProviderHolderSingleton}.
 */
public final class ProviderContextKt {
    public static final TelemetryProvider resolve(TelemetryProvider.TelemetryProviderCompanion $this$resolve) {
        k_2.f($this$resolve, "<this>");
        // This is a volatile read, so it returns the provider most recently stored in the holder.
        return (TelemetryProvider) ProviderHolderSingleton.holder.a;
    }
}
