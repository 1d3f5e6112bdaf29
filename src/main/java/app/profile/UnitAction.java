package app.profile;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless no-op action; use the shared INSTANCE.
 */
public final class UnitAction implements Function0 {
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
