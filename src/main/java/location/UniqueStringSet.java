/*
 * A HashSet of strings that refuses null: adding null returns false and leaves the set unchanged.
 */
package location;

import java.util.HashSet;

public final class UniqueStringSet extends HashSet {
    @Override
    public final boolean add(Object obj) {
        String s = (String) obj;
        boolean added = s != null ? super.add(s) : false;
        return added;
    }
}
