/*
 * Tracks each gr.d_2 call from enqueue to its outcome through a tracker kept in
 * RequestRegistry.trackers, keyed by the call's d0_2 request. traceExecute builds a PRE_EXEC
 * RequestContext and passes it to trackRequest before handing the callback to call.N.
 * traceResponse and traceFailure later look up that tracker, fill its context and go through
 * completeState, which stores code, message and stage and re-enters trackRequest. trackRequest
 * registers a tracker only at PRE_EXEC, forwards every event to it, and removes and reports it
 * once it is finalized.
 */
package app.http;

import gr.d0_2;
import gr.h0_2;

import java.io.IOException;

import app.config.a0_2;
import app.config.o_2;
import app.config.q_2;
import app.config.s_2;
import app.config.u_2;

public final class OkHttpTracing {
    public static final String callbackKey;

    static {
        boolean debugEnabled = u_2.a;
        callbackKey = "dtxOkCallback";
    }

    /**
     * Acts only on a call whose request already has a tracker under call.g(). Sizes, headers and
     * the Server-Timing description are set before completeState, so the POST_EXEC_OK event
     * reaches the tracker with them already filled in.
     */
    public static void traceResponse(gr.d_2 call, h0_2 response) {
        if (!u_2.b.get() || call == null) {
            return;
        }
        WebRequestTracker tracker = RequestRegistry.trackers.get(call.g());
        if (tracker != null) {
            tracker.context.measureSizes(response);
            tracker.context.copyHeaders();
            tracker.context.extractDescription(response.m.C("Server-Timing"));
            completeState(tracker.context, response.k, response.j, ExecStage.POST_EXEC_OK);
        }
    }

    /**
     * Does nothing for a null request or when TrackerConstants.config.l is false.
     */
    public static void trackRequest(RequestContext context) {
        d0_2 currentRequest = context.request;
        if (currentRequest == null || !TrackerConstants.config.l) {
            return;
        }
        if (u_2.a) {
            m5.c_2.m(callbackKey, String.format("%s of %s of %s to %s (%d)", context.stage, context.callType, d0_2.class.getName(), context.getUrl(), Integer.valueOf(currentRequest.hashCode())));
        }
        WebRequestTracker tracker = RequestRegistry.trackers.get(context.request);
        // Only a PRE_EXEC event with no tracker yet can register one; a later stage for an
        // untracked request ends at the null check below.
        if (tracker == null && ExecStage.PRE_EXEC == context.stage) {
            RequestRegistry registry = RequestRegistry.INSTANCE;
            d0_2 request = context.request;
            if (request != null) {
                if (!TrackerConstants.initialized.get()) {
                    if (u_2.a) {
                        m5.c_2.m(RequestRegistry.LOG_TAG, "OneAgent not correctly initialized");
                    }
                } else if (q_2.b() && f5.a_2.a().i.a(s_2.WEB_REQUEST)) {
                    String actionTag = q_2.a;
                    // A request that already carries this header gets no tracker; the else branch
                    // only logs it.
                    if (request.b("x-dynatrace") == null) {
                        if (u_2.a) {
                            String tag = RequestRegistry.LOG_TAG;
                            m5.c_2.m(tag, String.format("Add WR %s to %s (hc=%d)", d0_2.class.getName(), context.getUrl(), Integer.valueOf(context.request.hashCode())));
                        }
                        if (TrackerConstants.config.l) {
                            o_2 prefsCache = o_2.n0;
                            a0_2 recommendation;
                            // Falls back to cj.h_2.o() when o_2.n0 is null or its r() gives null;
                            // if that is null too, no tracker is made.
                            if (prefsCache == null || (recommendation = prefsCache.r()) == null) {
                                recommendation = cj.h_2.o();
                            }
                            if (recommendation != null) {
                                tracker = new WebRequestTracker(prefsCache, recommendation.b);
                                tracker.context = context;
                                tracker.response = recommendation;
                                // Puts into and removals from the shared map are done while
                                // holding the map's own lock.
                                synchronized (RequestRegistry.trackers) {
                                    RequestRegistry.trackers.put(request, tracker);
                                }
                            }
                        }
                    } else if (u_2.a) {
                        m5.c_2.m(RequestRegistry.LOG_TAG, String.format("Ignore WR %s to %s (hc=%d)", d0_2.class.getName(), context.getUrl(), Integer.valueOf(context.request.hashCode())));
                    }
                }
            }
        }
        if (tracker == null) {
            return;
        }
        tracker.handleEvent(context);
        if (!tracker.finalized) {
            return;
        }
        // The tracker leaves the map before report, so a later non-PRE_EXEC event for the same
        // request finds none and returns.
        synchronized (RequestRegistry.trackers) {
            RequestRegistry.trackers.remove(context.request);
        }
        tracker.report(context);
    }

    /**
     * When u_2.b is not set the call is enqueued untraced. A RuntimeException from call.N is
     * recorded as POST_EXEC_ERR with code 0 and its toString as message, then rethrown unchanged.
     */
    public static void traceExecute(gr.d_2 call, gr.e_2 responseCallback) {
        if (!u_2.b.get()) {
            call.N(responseCallback);
            return;
        }
        if (call == null) {
            return;
        }
        RequestContext context = new RequestContext(call.g(), NetOperation.enqueue, ExecStage.PRE_EXEC);
        trackRequest(context);
        try {
            call.N(responseCallback);
        } catch (RuntimeException e) {
            context.exception = e;
            completeState(context, 0, e.toString(), ExecStage.POST_EXEC_ERR);
            throw e;
        }
    }

    /**
     * An IOException ends the tracked request as POST_EXEC_ERR with code 0 and e.toString() as
     * message.
     */
    public static void traceFailure(gr.d_2 call, IOException e) {
        if (!u_2.b.get() || call == null) {
            return;
        }
        WebRequestTracker tracker = RequestRegistry.trackers.get(call.g());
        if (tracker != null) {
            RequestEvent context = tracker.context;
            context.exception = e;
            completeState(context, 0, e.toString(), ExecStage.POST_EXEC_ERR);
        }
    }

    /**
     * The event must be a RequestContext, since it is cast before being passed back into
     * trackRequest.
     */
    public static void completeState(RequestEvent context, int statusCode, String errorMessage, ExecStage stage) {
        if (context == null) {
            return;
        }
        context.resultCode = statusCode;
        context.errorMessage = errorMessage;
        context.stage = stage;
        trackRequest((RequestContext) context);
    }
}
