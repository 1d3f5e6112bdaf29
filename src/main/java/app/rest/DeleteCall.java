/*
 * Issues a DELETE for the path through the handler, which must be a RestClient. The body and
 * return type are ignored, and the method returns null.
 */
package app.rest;

import java.util.HashMap;

public final class DeleteCall extends RequestSender<Void> {
    public final JobCallbackHandler service;

    public DeleteCall(JobCallbackHandler service) {
        this.service = service;
    }

    @Override
    public final Void execute(String path, Object body, Class<?> returnType) {
        RestClient restClient = (RestClient) service;
        HashMap<String, String> headers = new HashMap<>();
        // For DELETE, send passes only the path to the HTTP client, so the only header here that
        // applies is the user agent, which is stored on the client itself.
        restClient.addHeaders(headers);
        restClient.send(path, null, headers, "DELETE", null);
        return null;
    }
}
