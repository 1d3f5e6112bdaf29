package util.weak;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Walks a copy of the reference list, so entries added during iteration are not seen. The
 * constructor pre-fetches the first live referent into current, and hasNext simply tests it.
 * Cleared references are removed from the copy and, under the shared lock, from the backing list.
 */
public final class WeakRefIterator<TT> implements Iterator<TT> {
    public TT current;
    public List<WeakReference<TT>> refs;
    public ListIterator<WeakReference<TT>> cursor;
    public final Object lock;

    public WeakRefIterator(List<WeakReference<TT>> refs, Object lock) {
        this.refs = refs;
        this.lock = lock;
        // Iterating a copy lets add change refs without causing a ConcurrentModificationException
        // here.
        this.cursor = new ArrayList<>(refs).listIterator();
        advance();
    }

    // Moves to the next live referent, dropping cleared references from the backing list.
    public final void advance() {
        while (cursor.hasNext()) {
            WeakReference<TT> ref = cursor.next();
            // Holding the strong reference in current keeps the referent from being collected
            // until next hands it out.
            this.current = ref.get();

            if (this.current != null) {
                return;
            } else {
                this.cursor.remove();
                synchronized (this.lock) {
                    this.refs.remove(ref);
                }
            }
        }

        this.current = null;
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override
    public final TT next() {
        // When the iterator is exhausted, next returns null instead of throwing
        // NoSuchElementException.
        TT tt = this.current;
        advance();
        return tt;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
