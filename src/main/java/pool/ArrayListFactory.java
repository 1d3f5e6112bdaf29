/*
 * Supplies a new empty ArrayList on every create call, for use as an ObjectPools.ObjectFactory
 * when a pool has no spare list.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/** An [ObjectPools.ObjectFactory] for array lists. */
public final class ArrayListFactory
        implements ObjectPools.ObjectFactory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList();
    }
}
