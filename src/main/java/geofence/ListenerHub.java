/*
 * Keeps the latest snapshot and passes each published snapshot to every subscribed listener in
 * list order.
 */
package geofence;

import core.Hub;
import core.Listener;
import core.Snapshot;
import observers.ListenerIterator;
import observers.ListenerList;

public final class ListenerHub implements Hub {
   public Snapshot current;
   public ListenerList<Listener> listeners = new ListenerList<>();

   @Override
   public final void publish(Snapshot snapshot) {
      // The new snapshot is stored before any listener runs, so listeners that call current() see
      // it.
      this.current = snapshot;
      ListenerIterator i = (ListenerIterator)this.listeners.iterator();

      while (i.hasNext()) {
         // Read the current element before moving the cursor on
         Listener listener = (Listener)i.current;
         i.advance();
         listener.onSnapshot(snapshot);
      }

   }

   @Override
   public final synchronized Snapshot current() {
      return this.current;
   }

   @Override
   public final void subscribe(Listener l) {
      this.listeners.add(l);
   }
}
