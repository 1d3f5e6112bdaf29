/*
 * Holds the HTTP client, type converter, JSON codec, user session, a tag string and a response
 * listener in one holder. It only stores what the constructor receives, and every field stays
 * public and reassignable.
 */
package app.context;

import convert.TypeConverter;
import http.HttpClient;
import app.json.SafeJson;
import listener.ResponseListener;
import app.gimbal.UserSession;

public final class RequestContext {

    public HttpClient client;
    public TypeConverter converter;
    public SafeJson codec;
    public UserSession store;
    public String tag;
    public ResponseListener listener;

    public RequestContext(HttpClient client, TypeConverter converter, SafeJson codec, UserSession store, String tag, ResponseListener listener) {
        this.client = client;
        this.converter = converter;
        this.codec = codec;
        this.store = store;
        this.tag = tag;
        this.listener = listener;
    }

}
