/*
 * Ignores the updated places list and asks the refreshable to run again. Place changes are then
 * re-evaluated against the current snapshot.
 */
package geofence;

import com.qsl.faar.protocol.OrganizationPlace;

import java.util.List;
import java.util.Objects;

import core.Refreshable;
import logging.Logger;
import places.PlacesListener;

public final class RefreshCallback implements PlacesListener {
   public Refreshable dispatcher;
   public static final Logger log = new Logger(RefreshCallback.class.getName());

   public RefreshCallback(Refreshable dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onPlacesUpdated(List<OrganizationPlace> list) {
      Objects.requireNonNull(log);
      this.dispatcher.refresh();
   }
}
