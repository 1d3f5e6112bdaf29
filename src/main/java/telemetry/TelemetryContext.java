package telemetry;

import ln.a_2;
import ln.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine context element that carries a TelemetryProvider
 * instance.
 * This extends AbstractCoroutineContextElement and uses a custom Key implementation.
 */
public final class TelemetryContext extends a_2 {
    public static final class TelemetryContextKey implements f_2.b_2<TelemetryContext> {
        // Intentionally empty: used only for identity in CoroutineContext map.
    }

    /**
     * One shared key instance. resolve looks the element up with this same object.
     */
    public static final TelemetryContextKey KEY = new TelemetryContextKey();

    public final TelemetryProvider provider;

    public TelemetryContext(TelemetryProvider provider) {
        super(KEY);
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    @Override
    public final String toString() {
        return "TelemetryContext(" + provider + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelemetryContext)) {
            return false;
        }
        TelemetryContext that = (TelemetryContext) other;
        // Equality rests only on the provider, matching hashCode, so two elements wrapping equal
        // providers are interchangeable.
        return Intrinsics.areEqual(provider, that.provider);
    }

    @Override
    public final int hashCode() {
        return provider.hashCode();
    }
}
