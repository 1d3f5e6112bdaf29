/*
 * RemoteCall that stops the location updates registered for one PendingIntent and passes the
 * ListenerRef to a service callback for the result. It uses removeLocationUpdates when the
 * connected service supports LocationFeatures.updatesFeature, and otherwise sends a type 2
 * FlushCallback through flushLocations.
 */
package location2;

import android.app.PendingIntent;

import java.util.Objects;

import location.LocationFeatures;
import api.RemoteCall;
import tasks.ListenerRef;

/** PendingIntent 로 등록된 위치 업데이트를 제거하는 호출 */
public final class PendingIntentRemover implements RemoteCall {
    public final PendingIntent pendingIntent;
    @Override
    public final void accept(Object obj, Object obj1) {
        PendingIntent pendingintent = pendingIntent;
        LocationManagerClient locationmanagerclient = (LocationManagerClient) obj;
        ListenerRef listenerref = (ListenerRef) obj1;
        // A null client fails here with NullPointerException before the feature check.
        Objects.requireNonNull(locationmanagerclient);
        boolean isFeatureSupported = locationmanagerclient.isFeatureSupported(LocationFeatures.updatesFeature);
        GoogleLocationManagerService googlelocationmanagerservice = (GoogleLocationManagerService) locationmanagerclient
                .getService();
        if (isFeatureSupported) {
            // Type 3 with only the PendingIntent set, unlike the binder-keyed type 2 removal in
            // ListenerHolder.
            LocationUpdateRequest locationupdaterequest = new LocationUpdateRequest(3, null, null, pendingintent, null,
                    null);
            googlelocationmanagerservice.removeLocationUpdates(locationupdaterequest,
                    new ListenerResultCallback(null, listenerref));
        } else {
            // Same type 2 form ListenerHolder uses, with the PendingIntent in the fifth slot
            // instead of a connection task in the fourth.
            PendingIntentResultCallback pendingintentresultcallback = new PendingIntentResultCallback(null, listenerref);
            googlelocationmanagerservice
                    .flushLocations(new FlushCallback(2, null, null, null, pendingintent, pendingintentresultcallback, null));
        }
    }
    public PendingIntentRemover(PendingIntent pendingintent) {
        pendingIntent = pendingintent;
    }
}
