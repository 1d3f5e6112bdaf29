/*
 * Zero-argument Kotlin function with three shared instances, EMPTY_ACTION, UNIT_ACTION and
 * AGENDA_ACTION, that differ only in actionId; invoke never reads that id, so passing any of them
 * has the same effect.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfiguredAction implements Function0 {
    public final int actionId;
    public static final ConfiguredAction EMPTY_ACTION = new ConfiguredAction(0);
    public static final ConfiguredAction UNIT_ACTION = new ConfiguredAction(1);
    public static final ConfiguredAction AGENDA_ACTION = new ConfiguredAction(2);

    public ConfiguredAction(int actionId) {
        this.actionId = actionId;
    }

    // Every variant does nothing and returns Unit.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
