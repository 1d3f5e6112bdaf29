// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.network.PreprocessHttpRequestCallback; not served).
package com.bitmovin.player.api.network;

import java.util.concurrent.Future;

public interface PreprocessHttpRequestCallback {
    Future<HttpRequest> preprocessHttpRequest(HttpRequestType type, HttpRequest request);
}
