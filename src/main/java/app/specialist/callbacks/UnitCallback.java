package app.specialist.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Callback that does nothing and returns Unit. */
public final class UnitCallback implements Function0 {
    /**
     * Shared stateless instance; a caller needing a no-op Function0 can reuse it instead of
     * allocating.
     */
    public static final UnitCallback INSTANCE = new UnitCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
