/*
 * Sends the body as a PUT through the handler, which must be a RestClient, with the standard
 * headers. A null return type makes send skip decoding, so nothing is returned.
 */
package app.rest;

import app.json.SafeJson;

import java.util.HashMap;

public final class UploadRequest extends RequestSender<Void> {
    public final JobCallbackHandler service;

    public UploadRequest(JobCallbackHandler service) {
        this.service = service;
    }

    @Override
    public final Void execute(String path, Object body, Class<?> returnType) {
        RestClient restClient = (RestClient) service;
        HashMap<String, String> headers = new HashMap<>();
        restClient.addHeaders(headers);
        // Serializes the body once; the result is not used.
        SafeJson.toJsonString(body, 4);
        restClient.send(path, null, headers, "PUT", body);
        return null;
    }
}
