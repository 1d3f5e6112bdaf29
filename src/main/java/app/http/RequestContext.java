/*
 * Wraps one d0_2 request as a RequestEvent, reading host, method and URL from the request's fields
 * and filling byte counts and header maps after a response. measureSizes estimates wire sizes as
 * text lengths of the request line, status line and headers, with a parsed Content-Length added as
 * body size. copyHeaders would take the maps last stored by TracingInterceptor.INSTANCE, but both
 * capture flags are fixed to false.
 */
package app.http;

import gr.d0_2;
import gr.h0_2;

import java.util.List;
import java.util.Map;

import app.config.b0_2;
import app.config.u_2;

public final class RequestContext extends RequestEvent {
    public static final String stateKey;
    public d0_2 request;
    public final boolean captureResponseHeaders = false;
    public final boolean captureRequestHeaders = false;

    static {
        boolean debugEnabled = u_2.a;
        stateKey = "dtxOkRequestStateParms";
    }

    @Override // app.http.RequestEvent
    public final String getHost() {
        return this.request.a.d;
    }

    // Estimates the bytes sent and received from the network response's request line, status line and headers.
    public final void measureSizes(h0_2 response) {
        h0_2 networkResponse = response.o;
        // When o is null, both sizes keep their -1 default.
        if (networkResponse != null) {
            try {
                d0_2 sentRequest = networkResponse.h;
                long protocolLength = networkResponse.i.toString().length();
                // Method + URL path + protocol text + 4 separator characters + headers + 2. For
                // GET /a with an 8-character protocol string and no headers: 3 + 2 + 8 + 4 + 0 + 2
                // = 19.
                this.requestBytes = sentRequest.b.length() + sentRequest.a.j().getFile().length() + protocolLength + 4L + measureHeaders(sentRequest.c.A()) + 2L;
                // Same shape for the response: protocol, status code digits, status message, 4,
                // headers, then 2.
                this.responseBytes = protocolLength + String.valueOf(networkResponse.k).length() + networkResponse.j.length() + 4L + measureHeaders(networkResponse.m.A()) + 2L;
            } catch (Exception e) {
                if (u_2.a) {
                    m5.c_2.n(stateKey, e.getMessage(), e);
                }
                // Both sizes are reset together, so a request size computed before the failure is
                // not left set on its own.
                this.requestBytes = -1L;
                this.responseBytes = -1L;
            }
        }
    }

    @Override // app.http.RequestEvent
    public final String getUrl() {
        return m5.c_2.k(b0_2.a(this.request.a.i).b);
    }

    @Override // app.http.RequestEvent
    public final String getTypeName() {
        return this.request != null ? d0_2.class.getSimpleName() : "NA";
    }

    @Override // app.http.RequestEvent
    public final String getMethod() {
        return this.request.b;
    }

    public RequestContext(d0_2 request, NetOperation callType, ExecStage stage) {
        super(callType, stage);
        this.request = request;
    }

    public final long measureHeaders(Map<String, List<String>> headers) {
        long totalSize = 0;
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            long kvSize = entry.getKey().length() + 4;
            for (String str : entry.getValue()) {
                totalSize += str.length() + kvSize;
            }
            if ("Content-Length".equalsIgnoreCase(entry.getKey()) && entry.getValue().size() > 0) {
                try {
                    totalSize += Long.parseLong(entry.getValue().get(0));
                } catch (NumberFormatException e) {
                    if (u_2.a) {
                        m5.c_2.n(stateKey, "invalid content length", e);
                    }
                }
            }
        }
        return totalSize;
    }

    public final void copyHeaders() {
        if (this.captureResponseHeaders) {
            this.responseHeaders = TracingInterceptor.INSTANCE.response_headers;
        }
        if (this.captureRequestHeaders) {
            this.requestHeaders = TracingInterceptor.INSTANCE.request_headers;
        }
    }
}
