/*
 * Bound no-argument function reference; invoking it resets every filter on the receiving
 * AgendaListFragment through its static resetFilters helper.
 */
package app.agenda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClearAllClickReference extends FunctionReferenceImpl implements Function0 {
    public ClearAllClickReference(Object obj) {
        super(0, obj, AgendaListFragment.class, "clearAllClick", "clearAllClick()V", 0);
    }

    @Override
    public final Object invoke() {
        AgendaListFragment.resetFilters((AgendaListFragment) this.receiver);
        return Unit.INSTANCE;
    }
}
