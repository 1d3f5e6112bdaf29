package pool;

import androidx.annotation.NonNull;

import java.util.List;

/** An [ObjectPools.Resetter] for lists that clears the list on return to the pool. */
public final class ListClearResetter
        implements ObjectPools.Resetter {
    /**
     * Clears the list in place, so pooled lists come back empty. Non-List arguments throw
     * ClassCastException.
     */
    @Override
    public final void reset(@NonNull Object object) {
        ((List) object).clear();
    }
}
