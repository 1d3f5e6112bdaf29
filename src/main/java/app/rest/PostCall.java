/*
 * Sends a POST with the body through the handler, which must be a RestClient, after adding the
 * standard headers, and returns the response decoded into the requested type.
 */
package app.rest;

import app.json.SafeJson;

import java.util.HashMap;

public final class PostCall<T> extends RequestSender<T> {
    public final JobCallbackHandler service;

    public PostCall(JobCallbackHandler service) {
        this.service = service;
    }

    @Override
    public final T execute(String path, Object body, Class<?> returnType) {
        RestClient restClient = (RestClient) service;
        HashMap<String, String> headers = new HashMap<>();
        restClient.addHeaders(headers);
        // Serializes the body once; the result is not used.
        SafeJson.toJsonString(body, 4);
        // send encodes the body itself with the client's codec.
        return restClient.send(path, (Class<T>) returnType, headers, "POST", body);
    }
}
