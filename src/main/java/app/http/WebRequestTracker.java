/*
 * Gathers the timing, byte sizes and headers of one web request over a series of stage events,
 * then reports it as one visit event. Each event passes through handleEvent. A PRE_EXEC event sets
 * the start time once and receives the sizes and headers cached from earlier events, or, for a
 * TrackedRequest, an estimated request size and a built request header map. POST_EXEC_OK and
 * POST_EXEC_ERR copy the event's values back into the tracker fields, so later events reuse them,
 * and set the end time and the finalized flag. report then builds a WebRequestVisitEvent from the
 * tracker's times and tag together with the event's values.
 */
package app.http;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import config.AbstractPrefsCache;
import app.config.ActionApi;
import app.config.AgentState;
import app.config.EventDispatcher;
import app.config.VisitEvent;
import config.WebRequestTag;
import config.WebRequestVisitEvent;
import logging.SequenceCounter;
import session.Session;

public final class WebRequestTracker {
  /**
   * Supplies the start and end timestamps and is passed into the reported visit event.
   */
  public final Session clock;

  /**
   * A value of -1 means not yet known. POST_EXEC_OK and POST_EXEC_ERR store non-negative event
   * values here, so a later PRE_EXEC event reuses them instead of estimating again.
   */
  public long requestSize = -1L;
  public long responseHeaderSize = -1L;
  /**
   * These stay null until an event arrives carrying headers. After that they are handed to each
   * later PRE_EXEC event.
   */
  public Map<String, List<String>> requestHeaders = null;
  public Map<String, List<String>> responseHeaders = null;

  /**
   * A value of zero or less counts as unset for both times.
   */
  public long startTime;
  public long endTime;
  public String server;
  /**
   * Without this tag, report neither dispatches a visit event nor notifies the connection.
   */
  public WebRequestTag response;
  public AbstractPrefsCache connection;
  public RequestContext context;

  public boolean finalized;

  public static final String TAG = "dtxCbWebReqTracker";

  public WebRequestTracker(AbstractPrefsCache connection, Session clock) {
    this.connection = connection;
    this.clock = clock;
  }

  public final void handleEvent(RequestEvent event) {
    // Only the first event's host is kept.
    if (server == null) {
      server = event.getHost();
    }
    if (AgentState.initialized) {
      SequenceCounter.debug(TAG, event.getTypeName() + "/" + event.callType + "/" + event.stage);
    }

    switch (event.stage) {
      case PRE_EXEC:
        // Set only on the first PRE_EXEC, so repeated calls keep the earliest start.
        if (startTime <= 0) {
          startTime = clock.currentTime();
        }

        // A size cached by an earlier event takes precedence over a fresh estimate.
        if (requestSize >= 0) {
          event.requestBytes = requestSize;
        } else if (event instanceof TrackedRequest) {
          TrackedRequest request = (TrackedRequest) event;
          // A getOutputStream operation counts as sending a body, which decides whether a default
          // Content-Type is added.
          boolean hasBody = request.operation == NetOperation.getOutputStream;
          if (request.requestSize < 0) {
            try {
              String requestMethod = request.connection.getRequestMethod();
              String file = request.connection.getURL().getFile();
              // estimated request line: method, path and fixed overhead
              int requestLineLength = requestMethod.length() + 12;
              // For example, GET with file "/a?b=1" gives 3 + 12 + 6 = 21 bytes. An empty file
              // gives 3 + 12 + 1 = 16 bytes.
              request.requestSize = file != null && file.length() >= 1
                  ? file.length() + requestLineLength
                  : requestLineLength + 1;
              Map<String, List<String>> requestProperties = request.connection.getRequestProperties();
              // The explicitly set headers add their computed size plus 2 more bytes.
              request.requestSize += request.calculateHeaderSize(requestProperties) + 2L;
              // headers added later by the connection itself
              for (Map.Entry<String, Integer> entry : TrackedRequest.defaultHeaderLengths.entrySet()) {
                // Each default header that was not set explicitly adds its length plus 2.
                if (!requestProperties.containsKey(entry.getKey())) {
                  request.requestSize += (long) (entry.getValue() + 2);
                }
              }
              if (!requestProperties.containsKey("Host")) {
                // The authority length plus 8 is added. For example, "host:80" (7 characters) adds
                // 15.
                request.requestSize += (long) (request.connection.getURL().toURI().getAuthority().length() + 4 + 4);
              }
              if (hasBody && !requestProperties.containsKey("Content-Type")) {
                request.requestSize += (long) TrackedRequest.contentTypeHeaderLength;
              }
            } catch (Exception ex) {
              if (AgentState.initialized) {
                SequenceCounter.warn(TrackedRequest.TAG, "can't calculate request size", ex);
              }
              // Any failure, such as a URI syntax error, leaves the size at -1, meaning unknown.
              request.requestSize = -1L;
            }
          }
        }

        if (responseHeaderSize >= 0) {
          event.responseBytes = responseHeaderSize;
        }

        if (requestHeaders != null) {
          event.requestHeaders = requestHeaders;
        } else if (event instanceof TrackedRequest) {
          TrackedRequest request = (TrackedRequest) event;
          boolean hasBody = request.operation == NetOperation.getOutputStream;
          try {
            // The properties are copied into a new HashMap, so adding default entries does not
            // touch the connection's own map.
            if (request.captureRequestHeaders) {
              request.requestHeaders = new HashMap<>(request.connection.getRequestProperties());
              for (Map.Entry<String, List<String>> entry : TrackedRequest.defaultHeaders.entrySet()) {
                if (!request.requestHeaders.containsKey(entry.getKey())) {
                  request.requestHeaders.put(entry.getKey(), entry.getValue());
                }
              }
              if (!request.requestHeaders.containsKey("Host")) {
                request.requestHeaders.put("Host",
                    Collections.singletonList(request.connection.getURL().toURI().getAuthority()));
              }
              if (hasBody && !request.requestHeaders.containsKey("Content-Type")) {
                request.requestHeaders.put("Content-Type",
                    Collections.singletonList("application/x-www-form-urlencoded"));
              }
            }
          } catch (Exception ex) {
            // On failure the event's request headers are left as they were and only a warning is
            // logged.
            if (AgentState.initialized) {
              SequenceCounter.warn(TrackedRequest.TAG,
                  "Not possible to parse headers as connection is already established", ex);
            }
          }
        }

        if (responseHeaders != null) {
          event.responseHeaders = responseHeaders;
        }
        break;
      case POST_EXEC_OK:
        // The response header size and headers are taken from the connection only for calls other
        // than getOutputStream.
        if ((event instanceof TrackedRequest) && (event.callType != NetOperation.getOutputStream)) {
          TrackedRequest request = (TrackedRequest) event;
          if (request.responseSize < 0) {
            try {
              // Computed only once per request. A value of -1 after a failure lets a later event
              // try again.
              request.responseSize = request.calculateHeaderSize(request.connection.getHeaderFields()) + 2L;
            } catch (Exception ex) {
              if (AgentState.initialized) {
                SequenceCounter.warn(TrackedRequest.TAG, "can't calculate request size", ex);
              }
              request.responseSize = -1L;
            }
          }
          // The Server-Timing header is parsed on every successful non-getOutputStream event,
          // whether or not headers are captured.
          request.parseServerTiming(request.connection.getHeaderFields().get("Server-Timing"));
          try {
            if (request.captureResponseHeaders) {
              HashMap<String, List<String>> headers = new HashMap<>(request.connection.getHeaderFields());
              request.responseHeaders = headers;
              // Entries are removed through the iterator to avoid a
              // ConcurrentModificationException. Null keys are kept.
              Iterator<String> iterator = headers.keySet().iterator();
              while (iterator.hasNext()) {
                String key = iterator.next();
                if (key != null && key.contains("X-Android")) {
                  iterator.remove();
                }
              }
            }
          } catch (Exception ex) {
            if (AgentState.initialized) {
              SequenceCounter.warn(TrackedRequest.TAG, "Response headers can not be received", ex);
            }
          }
        }

        // Only known (non-negative) values overwrite the cache, so an event lacking a size never
        // erases an earlier one.
        if (event.requestBytes >= 0) {
          requestSize = event.requestBytes;
        }

        if (event.responseBytes >= 0) {
          responseHeaderSize = event.responseBytes;
        }

        if (event.responseHeaders != null) {
          responseHeaders = event.responseHeaders;
        }
        if (event.requestHeaders != null) {
          requestHeaders = event.requestHeaders;
        }

        // getOutputStream always overwrites the end time and leaves finalized unchanged. Other
        // calls take finalized from the event's enabled flag and set the end time only if it is
        // still unset.
        if (event.callType == NetOperation.getOutputStream) {
          endTime = clock.currentTime();
        } else {
          finalized = event.enabled;
          if (endTime <= 0) {
            endTime = clock.currentTime();
          }
        }
        break;
      case POST_EXEC_ERR:
        if (event.requestBytes >= 0) {
          requestSize = event.requestBytes;
        }

        if (event.responseBytes >= 0) {
          responseHeaderSize = event.responseBytes;
        }

        if (event.responseHeaders != null) {
          responseHeaders = event.responseHeaders;
        }
        if (event.requestHeaders != null) {
          requestHeaders = event.requestHeaders;
        }

        // an error from getOutputStream after the end time was already set only resets the end time
        if (event.callType == NetOperation.getOutputStream) {
          // When the end time is still 0, control falls through and the request is finalized with
          // the current time.
          if (endTime > 0) {
            endTime = 0;
            break;
          }
        }

        // Any other error finalizes the request and always replaces the end time.
        finalized = true;
        endTime = clock.currentTime();
        break;
      case POST_EXEC_FINALIZE:
        // Finalization forces the event enabled and keeps an end time already recorded.
        event.enabled = true;
        finalized = true;
        if (endTime <= 0) {
          endTime = clock.currentTime();
        }
        break;
    }
  }

  /**
   * Combines the tracker's start time, end time and tag with the event's result code, error
   * message, description, byte counts and server timing. The server field only appears in the
   * debug log.
   */
  public final void report(RequestEvent event) {
    if (AgentState.initialized) {
      String r = response != null ? response.toString() : "none!";
      SequenceCounter.debug(TAG, String.format("WRE: sT=%d eT=%d server=%s tag=%s", startTime, endTime, server, r));
      SequenceCounter.debug(TAG, String.format("WRE: desc=%s rc=%d msg=%s", event.description, event.resultCode, event.errorMessage));
    }

    if (ActionApi.isEnabled() && response != null) {

      VisitEvent visit =
          new WebRequestVisitEvent(response.parentAction, response.tagId, startTime, endTime, event.resultCode,
              event.errorMessage, event.description, event.requestBytes, event.responseBytes, clock,
              response.origin, event.serverTiming);
      // The event is sent only when actions are enabled and a tag is present.
      EventDispatcher.dispatch(visit, visit.session);
    }

    if (connection != null && response != null) {
      // The connection is told the tag's parent action finished, independent of whether actions
      // are enabled.
      connection.onRequestFinished(response.parentAction);
    }
  }

  @Override
  public String toString() {
    // Joins the fields with "&&" and uses "NA" for a missing tag or connection. The last field is
    // always "NA". For example: "false&&100&&0&&null&&NA&&NA&&NA".
    return String.valueOf(finalized) +
        '&' +
        '&' +
        startTime +
        '&' +
        '&' +
        endTime +
        '&' +
        '&' +
        server +
        '&' +
        '&' +
        (response != null ? response.toString() : "NA") +
        '&' +
        '&' +
        (connection != null ? connection.getState().toString() : "NA") +
        '&' +
        '&' +
        "NA";
  }
}
