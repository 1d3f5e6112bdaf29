/*
 * Shared no-op callback that returns Unit, passed wherever an action is required but nothing
 * should happen.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyActionSupplier implements Function0 {
    public static final EmptyActionSupplier INSTANCE = new EmptyActionSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
