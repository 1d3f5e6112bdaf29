// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.network.HttpRequest; not served): only the members the app calls.
package com.bitmovin.player.api.network;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    private final String url;
    private final Map<String, String> headers = new HashMap<>();

    public HttpRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
