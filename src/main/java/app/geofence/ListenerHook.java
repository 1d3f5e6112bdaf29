package app.geofence;

import request.RequestContext;

import java.util.List;

/**
 * Callbacks for a place change and for a batch of place events; the batch call returns a boolean
 * result.
 */
public interface ListenerHook {
    void onPlaceChanged(RequestContext context);

    boolean onPlaceEvents(RequestContext context, List<ResultItem> items);
}
