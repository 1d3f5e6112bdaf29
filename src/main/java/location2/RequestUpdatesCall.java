/*
 * RemoteCall that registers the location listener held by a ListenerHolder for a LocationRequest
 * and reports to a ListenerRef. Under the client's listeners lock it finds or creates the
 * ClientConnectionTask for the holder's registration. It then calls requestLocationUpdates when
 * the service supports LocationFeatures.updatesFeature, or else sends a type 1 FlushCallback with
 * a wrapped request. Locks are taken on the listeners map first and then on a held ListenerHolder,
 * and the remote call is made while the map lock is still held.
 */
package location2;

import com.google.android.gms.location.LocationRequest;

import java.util.Objects;

import location.LocationFeatures;
import api.RemoteCall;
import api.TaskListenerRegistry;
import api.TaskListenerRegistry.ListenerRegistration;
import tasks.ListenerRef;

/** 위치 업데이트 리스너를 등록하는 호출 */
public final class RequestUpdatesCall implements RemoteCall {
    public final ListenerHolder holder;
    public final LocationRequest request;
    @Override
    public final void accept(Object obj, Object obj1) {
        ListenerHolder listenerholder = holder;
        LocationRequest locationrequest = request;
        LocationManagerClient locationmanagerclient = (LocationManagerClient) obj;
        ListenerRef listenerref = (ListenerRef) obj1;
        Objects.requireNonNull(locationmanagerclient);
        TaskListenerRegistry taskListenerRegistry = listenerholder.getRequest();
        ListenerRegistration listenerregistration = taskListenerRegistry.registration;
        // The registration is the key of the listeners map, so a holder without one fails here
        // with NullPointerException.
        Objects.requireNonNull(listenerregistration);
        boolean isFeatureSupported = locationmanagerclient.isFeatureSupported(LocationFeatures.updatesFeature);
        synchronized (locationmanagerclient.listeners) {
            ClientConnectionTask previousTask = (ClientConnectionTask)locationmanagerclient.listeners.get(listenerregistration);
            ClientConnectionTask clientconnectiontask;
            // With feature support, a fresh task replaces any old one, which stays in previousTask
            // to be sent along; without it, an existing task is reused.
            if (previousTask == null || isFeatureSupported) {
                clientconnectiontask = new ClientConnectionTask(listenerholder);
                locationmanagerclient.listeners.put(listenerregistration, clientconnectiontask);
            } else {
                ListenerHolder listenerholder3 = (ListenerHolder)previousTask.clientHandle;
                synchronized (listenerholder3) {
                    TaskListenerRegistry taskListenerRegistry3 = listenerholder3.request;
                    // Swapping to the new registry releases the old one so the reused task reports
                    // through the new request; an identical registry is left alone.
                    if (taskListenerRegistry3 != taskListenerRegistry) {
                        taskListenerRegistry3.release();
                        listenerholder3.request = taskListenerRegistry;
                    }
                    clientconnectiontask = previousTask;
                    previousTask = null;
                }
            }
            // Joins the registration's name and the identity hash of its target, e.g. name loc and
            // hash 12345 give loc@12345. It is sent as the sixth LocationUpdateRequest argument or
            // the last FlushCallback argument.
            String s = (new StringBuilder()).append(listenerregistration.name).append("@").append(System.identityHashCode(listenerregistration.target)).toString();
            if (isFeatureSupported) {
                GoogleLocationManagerService googlelocationmanagerservice = (GoogleLocationManagerService)locationmanagerclient.getService();
                LocationUpdateRequest locationupdaterequest;
                // The replaced task, if any, goes as primary binder and the new task as secondary,
                // so re-registering the same registration sends both.
                locationupdaterequest = new LocationUpdateRequest(2, previousTask == null ? null : previousTask, clientconnectiontask, null, null, s);
                googlelocationmanagerservice.requestLocationUpdates(locationupdaterequest, locationrequest, new ListenerResultCallback(null, listenerref));
            } else {
                GoogleLocationManagerService googlelocationmanagerservice = (GoogleLocationManagerService)locationmanagerclient.getService();
                LocationRequest.Builder builder = new LocationRequest.Builder(locationrequest);
                // b(null) is the builder call the wrapper uses for tags, so the copy sent on this
                // path carries a null there.
                builder.b(null);
                LocationRequest locationrequest2 = builder.build();
                // Every other wrapper argument is its default, so only the request itself changes;
                // Long.MAX_VALUE skips the age check.
                LocationRequestWrapper locationrequestwrapper = new LocationRequestWrapper(locationrequest2, null, false, false, null, false, false, null, Long.MAX_VALUE);
                ClientCallback clientcallback = new ClientCallback(listenerref, clientconnectiontask);
                // ClientCallback receives the task as well as listenerref, unlike the
                // ListenerResultCallback of the other branch.
                googlelocationmanagerservice.flushLocations(new FlushCallback(1, locationrequestwrapper, null, clientconnectiontask, null, clientcallback, s));
            }
        }
    }
    public RequestUpdatesCall(ListenerHolder listenerholder, LocationRequest locationrequest) {
        holder = listenerholder;
        request = locationrequest;
    }
}
