/*
 * Performs a GET through the handler, which must be a RestClient, decoding the response into the
 * requested type and starting from an empty header map.
 */
package app.rest;

import java.util.HashMap;

public final class GetCall<T> extends RequestSender<T> {
    public final JobCallbackHandler service;

    public GetCall(JobCallbackHandler service) {
        this.service = service;
    }

    @Override
    public final T execute(String path, Object body, Class<?> returnType) {
        RestClient restClient = (RestClient) service;
        return restClient.get(path, (Class<T>) returnType, new HashMap<>());
    }
}
