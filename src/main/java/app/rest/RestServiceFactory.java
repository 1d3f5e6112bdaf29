/*
 * Each create call builds a new RestClient from the factory's HTTP client, user-agent builder,
 * codec and session, so every returned client shares those objects. The result is typed as
 * JobCallbackHandler, and the senders cast it back to RestClient.
 */
package app.rest;

import com.ralrelix.internal.rest.context.GimbalUserAgentBuilder;
import http.HttpClient;
import app.json.SafeJson;
import app.gimbal.UserSession;

public final class RestServiceFactory {

    public HttpClient client;
    public final GimbalUserAgentBuilder userAgentBuilder;
    public UserSession store;
    public SafeJson codec;

    public RestServiceFactory(HttpClient client, GimbalUserAgentBuilder userAgentBuilder, UserSession store, SafeJson codec) {
        this.client = client;
        this.userAgentBuilder = userAgentBuilder;
        this.store = store;
        this.codec = codec;
    }

    public final JobCallbackHandler create() {
        return new RestClient(client, userAgentBuilder, codec, store);
    }
}
