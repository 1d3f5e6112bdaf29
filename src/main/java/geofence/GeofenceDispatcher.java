/*
 * Turns location snapshots into place events. A pushed snapshot in onSnapshot and a pulled one in
 * refresh both go through the evaluator into a fresh list, and each resulting item is forwarded to
 * the sink in list order. setSink must run before any snapshot yields events, or dispatching fails
 * on a null sink.
 */
package geofence;

import java.util.ArrayList;

import core.GeofenceStore;
import core.Refreshable;
import core.ResultItem;
import core.Snapshot;
import diagnostics.LoggerFactory;
import evaluation.PlaceEvaluator;
import app.location.PlaceEventDispatcher;
import tracking.GeofenceSource;

public final class GeofenceDispatcher implements Refreshable {
   public PlaceEventDispatcher sink;
   public GeofenceStore geofenceStore;
   public PlaceEvaluator expander;
   public GeofenceSource settings;

   static {
      LoggerFactory.create(GeofenceDispatcher.class.getName());
   }

   public GeofenceDispatcher(PlaceEvaluator expander, GeofenceSource settings) {
      this.expander = expander;
      this.settings = settings;
   }

   @Override
   public final void onSnapshot(Snapshot current) {
      ArrayList<ResultItem> events = new ArrayList<>();
      // expand fills the list passed in rather than returning one.
      this.expander.expand(events, current);

      for (ResultItem event : events) {
         this.sink.dispatchEvent(event);
      }

   }

   @Override
   public final void refresh() {
      Snapshot current = this.settings.snapshot();
      // A null snapshot means no location yet, so refresh emits nothing.
      if (current != null) {
         ArrayList<ResultItem> events = new ArrayList<>();
         this.expander.expand(events, current);

         for (ResultItem event : events) {
            this.sink.dispatchEvent(event);
         }
      }

   }

   @Override
   public final void setSink(PlaceEventDispatcher sink) {
      this.sink = sink;
   }

   @Override
   public final GeofenceStore geofenceStore() {
      return this.geofenceStore;
   }
}
