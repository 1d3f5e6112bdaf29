/*
 * Holds one location-listener registration and, as a RemoteCall, unregisters it from a
 * LocationManagerClient and reports the outcome to a ListenerRef. accept first takes and releases
 * the held TaskListenerRegistry under this object's lock. It then removes the matching
 * ClientConnectionTask from the client's listeners map under that map's lock, and if the holder
 * was active asks the service to drop the updates. RequestUpdatesCall can swap the request of a
 * held holder under the same lock, which is why getRequest is synchronized.
 */
package location2;

import androidx.annotation.GuardedBy;

import location.LocationFeatures;
import api.RemoteCall;
import api.TaskListenerRegistry;
import api.TaskListenerRegistry.ListenerRegistration;
import tasks.ListenerRef;

/** 위치 업데이트 리스너 등록을 보관하고 해제 호출을 수행 */
public final class ListenerHolder implements RemoteCall, ClientHandle {
    @GuardedBy("this")
    public boolean active;

    public final SearchAndFiltersLoader owner;

    @GuardedBy("this")
    public TaskListenerRegistry request;

    @Override
    public final void accept(Object obj, Object obj1) {
        LocationManagerClient client = (LocationManagerClient) obj;
        ListenerRef listenerref = (ListenerRef) obj1;
        ListenerRegistration listenerregistration;
        boolean flag;
        // Registration and active flag are read and the request released in one locked step, so a
        // concurrent swap by RequestUpdatesCall cannot slip between them.
        synchronized(this) {
            listenerregistration = request.registration;
            flag = active;
            request.release();
        }

        // With no registration there is nothing to look up and the task completes with false.
        if(listenerregistration == null) {
            listenerref.setResult(false);
            return;
        }

        synchronized(client.listeners) {
            // The mapping is removed, so a second call for the same registration finds no task and
            // reports false.
            ClientConnectionTask clientconnectiontask = (ClientConnectionTask)client.listeners.remove(listenerregistration);
            Boolean ret;
            if(clientconnectiontask == null) {
                ret = false;
            } else {
                ((ListenerHolder)clientconnectiontask.clientHandle).getRequest().release();
                if(flag) {
                    boolean isFeatureSupported = client.isFeatureSupported(LocationFeatures.updatesFeature);
                    if(isFeatureSupported) {
                        GoogleLocationManagerService googlelocationmanagerservice = (GoogleLocationManagerService)client.getService();
                        // Mirrors the type 2 request with the task as secondary binder that
                        // RequestUpdatesCall sends when registering.
                        LocationUpdateRequest locationupdaterequest = new LocationUpdateRequest(2, null, clientconnectiontask, null, null, null);
                        googlelocationmanagerservice.removeLocationUpdates(locationupdaterequest, new ListenerResultCallback(true, listenerref));
                    } else {
                        GoogleLocationManagerService googlelocationmanagerservice1 = (GoogleLocationManagerService)client.getService();
                        PendingIntentResultCallback pendingintentresultcallback = new PendingIntentResultCallback(true, listenerref);
                        googlelocationmanagerservice1.flushLocations(new FlushCallback(2, null, null, clientconnectiontask, null, pendingintentresultcallback, null));
                    }
                    // listenerref has been handed to the service callback on this path, so
                    // setResult is not called here.
                    return;
                }
                // When the holder is not active, the local removal alone counts as success.
                ret = true;
            }
            listenerref.setResult(ret);
            return;
        }
    }

    public final synchronized TaskListenerRegistry getRequest() {
        return request;
    }

    public ListenerHolder(SearchAndFiltersLoader searchandfiltersloader, TaskListenerRegistry tasklistenerregistry) {
        owner = searchandfiltersloader;
        active = true;
        request = tasklistenerregistry;
    }
}
