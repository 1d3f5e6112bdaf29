/*
 * An HTTP data source that, once setFollowRedirects(true) is called, follows redirects itself
 * instead of leaving them to the connection, and remembers where each requested URI finally led.
 * makeConnection walks the hops and stores each one in redirectMap through recordRedirect.
 * redirectMap lives as long as the instance, and open later swaps a spec's URI for the recorded
 * target so repeat requests skip the chain. getResponseCode then reports the code of the last hop.
 * With the flag off, every override falls through to the superclass unchanged.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import le.DataSpec;
import le.DefaultHttpDataSource;
import le.HttpDataSource;

import ne.u0_2;

public class RedirectFollowingHttpDataSource extends DefaultHttpDataSource {

    private boolean followRedirects = false;
    private int lastResponseCode = 0;
    /**
     * Keys are first-requested URIs and values the latest known end of their chains; no entry is
     * ever removed.
     */
    private Map<Uri, Uri> redirectMap = new HashMap<>();

    private static URL resolveRedirectUrl(URL url, String location, boolean letGoTMSR)
            throws MalformedURLException, ProtocolException {
        if (location == null) {
            throw new ProtocolException("Null location redirect");
        } else {
            URL url2 = new URL(url, location);
            String protocol = url2.getProtocol();
            if ("https".equals(protocol) || "http".equals(protocol)) {
                if (letGoTMSR || protocol.equals(url.getProtocol())) {
                    return url2;
                }
                throw new ProtocolException(android.support.v4.media.c_2.b("Disallowed cross-protocol redirect (").append(url.getProtocol()).append(" to ").append(protocol).append(")").toString());
            } else {
                throw new ProtocolException(androidx.appcompat.view.a_2.c("Unsupported protocol redirect: ", protocol));
            }
        }
    }

    /**
     * When a redirect was recorded for the spec's URI, this returns a spec rebuilt through its
     * builder with the recorded target; otherwise it returns the spec itself.
     */
    private DataSpec applyRedirectedUri(DataSpec trackInfo) {
        Uri maybeUri = this.getRedirectedUri(trackInfo.a);
        if (maybeUri != null) {
            DataSpec.Builder b = trackInfo.a();
            b.a = maybeUri;
            return b.a();
        } else {
            return trackInfo;
        }
    }

    @Override
    public HttpURLConnection makeConnection(DataSpec trackInfo) throws IOException {
        if (!followRedirects) {
            return makeSimpleConnection(trackInfo);
        }
        // The request method, body, position and length are captured once; only the URL and the
        // body change between hops.
        URL url2 = new URL(trackInfo.a.toString());
        byte[] httpRequestData = trackInfo.d;
        int i = trackInfo.c;
        long position = trackInfo.f;
        long len = trackInfo.g;
        boolean c2 = trackInfo.c(1);

        // Redirects are followed here so that every hop can be recorded
        int redirections = 0;
        while(true) {
            int nextRedirections = redirections + 1;
            if (redirections > 20) {
                throw new NoRouteToHostException(android.support.v4.media.a_2.b("Too many redirects: ", nextRedirections));
            }

            Map<String, String> requestProperties = trackInfo.e;
            URL url = url2;
            // Passing false as the followRedirects argument keeps the superclass from following
            // hops on its own, so each 3xx response reaches the switch below.
            HttpURLConnection connection = makeConnectionInternal(
                    url2,
                    i,
                    httpRequestData,
                    position,
                    len,
                    c2,
                    false,
                    requestProperties);

            int responseCode = n5.a_2.f(connection);
            // Updated on every hop, so after a followed chain it holds the code of the final
            // response.
            this.lastResponseCode = responseCode;
            switch (responseCode) {
                case 300:
                case 301:
                case 302:
                case 303:
                    break;
                // 307 and 308 are followed only when there is no body; with a body, the redirect
                // response itself is returned to the caller.
                case 307:
                case 308:
                    if (httpRequestData != null) {
                        return connection;
                    }
                    break;
                default:
                    return connection;
            }
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            // allowCrossProtocolRedirects comes from the superclass and decides whether switching
            // between http and https is allowed.
            url2 = resolveRedirectUrl(url, location, allowCrossProtocolRedirects);
            Uri fromUrl = Uri.parse(url.toString());
            Uri toUrl = Uri.parse(url2.toString());
            recordRedirect(fromUrl, toUrl);
            // The body is dropped after any followed redirect, so a request redirected once
            // continues without a body, and a later 307 or 308 in the chain is then followed as
            // well.
            httpRequestData = null;
            redirections = nextRedirections;
        }
    }

    public RedirectFollowingHttpDataSource(String str, int i, int i2, boolean z, HttpDataSource.RequestProperties requestProperties) {
        super(str, i, i2, z, requestProperties);
    }

    // Keeps each original URI mapped to the final target of its redirect chain
    private void recordRedirect(Uri fromUri, Uri toUri) {
        // Example: with A→B stored, a hop B→C finds A's value matching B and rewrites the entry to
        // A→C without adding B. If fromUri is already a key and no value matches, the first
        // recorded target is kept.
        for (Map.Entry<Uri, Uri> entry : this.redirectMap.entrySet()) {
            if (u0_2.a(entry.getValue(), fromUri)) {
                entry.setValue(toUri);
                return;
            }
        }
        if (!this.redirectMap.containsKey(fromUri)) {
            Map<Uri, Uri> redirectMap = this.redirectMap;
            redirectMap.put(fromUri, toUri);
        }
    }

    @Nullable
    public Uri getRedirectedUri(Uri key) {
        return this.redirectMap.get(key);
    }

    @VisibleForTesting
    public HttpURLConnection makeConnectionInternal(URL url, int httpMethod, byte[] httpBody, long position, long length, boolean allowGzip, boolean followRedirects, Map<String, String> requestProperties) throws IOException {
        return super.makeConnection(url, httpMethod, httpBody, position, length, allowGzip, followRedirects, requestProperties);
    }

    @VisibleForTesting
    public HttpURLConnection makeSimpleConnection(DataSpec trackInfo) throws IOException {
        return super.makeConnection(trackInfo);
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    @Override
    public int getResponseCode() {
        // Before any redirect-following connection has been made, this returns 0, the field's
        // initial value.
        return followRedirects ? lastResponseCode : super.getResponseCode();
    }

    @Override
    public long open(DataSpec trackInfo) {
        // URIs are rewritten only while following is on; recorded entries stay and apply again
        // once following is re-enabled.
        return super.open(followRedirects ? applyRedirectedUri(trackInfo) : trackInfo);
    }
}
