/*
 * Keeps observers through weak references so being listed never keeps them alive, and calls hooks
 * when the list goes from empty to one entry and back to empty.
 */
package app.gimbal;

import util.WeakRefIterator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public class WeakObserverList<T> implements Iterable<T>{

	public ArrayList observers = new ArrayList();
	
	public void onFirstObserverAdded() {}
	public void onLastObserverRemoved() {}
	
	public final synchronized void addObserver(T observer) {
		if(observer == null) {
			return;
		}
		observers.add(new WeakReference(observer));
		// Fires only when the size becomes exactly one, i.e. once per transition from empty.
		if(observers.size() == 1) {
			onFirstObserverAdded();
		}
	}
	
	public final synchronized void removeObserver(T observer) {
		if(observers.size() > 0) {
			// Stops at the first match, pruning cleared references met before it; cleared ones
			// after it stay until a later call.
			for (ListIterator it = observers.listIterator(); it.hasNext(); ) {
				WeakReference ref = (WeakReference) it.next();
				Object obj = ref.get();
				if(obj == observer) {
					it.remove();
					break;
				} else if (obj == null) {
					it.remove();
				}
			}
			if(observers.size() == 0) {
				onLastObserverRemoved();
			}
		}
	}
	
	@Override
	public final synchronized Iterator<T> iterator() {
		return new WeakRefIterator<T>(observers);
	}
}
