/*
 * Singleton interceptor that stores the header maps of the request and response passing through
 * it, for RequestContext.copyHeaders to read. Each intercept overwrites both fields, and every
 * call through INSTANCE shares them.
 */
package app.http;

import gr.d0_2;
import gr.h0_2;
import gr.y_2;

import java.util.TreeMap;

public final class TracingInterceptor implements y_2 {
    public static final TracingInterceptor INSTANCE = new TracingInterceptor();
    public TreeMap response_headers = null;
    public TreeMap request_headers = null;

    @Override // gr.y_2
    public final h0_2 intercept(y_2.a_2 chain) {
        mr.f_2 realChain = (mr.f_2) chain;
        d0_2 request = realChain.e;
        this.request_headers = (TreeMap) request.c.A();
        h0_2 response = realChain.b(request);
        this.response_headers = (TreeMap) response.m.A();
        return response;
    }
}
