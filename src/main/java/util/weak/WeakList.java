package util.weak;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Thread-safe list of weak references. add ignores null. Iteration yields only referents that are
 * still alive and prunes cleared entries as it goes.
 */
public class WeakList<T> implements Iterable<Object> {
    public ArrayList<WeakReference<T>> refs = new ArrayList<>();

    public final void add(T ttAdd) {
        synchronized (this) {
            if (ttAdd != null) {
                this.refs.add(new WeakReference<>(ttAdd));
                this.refs.size();
            }
        }
    }

    @Override
    public final Iterator<Object> iterator() {
        WeakRefIterator weakRefIterator;
        synchronized (this) {
            // The iterator copies refs while this monitor is held. It then uses this same object
            // as its lock, so its pruning is serialized with add.
            weakRefIterator = new WeakRefIterator(this.refs, this);
        }
        return weakRefIterator;
    }

}
