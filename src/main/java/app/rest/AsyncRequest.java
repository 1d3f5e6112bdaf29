/*
 * Wraps one call to a RequestSender so it can run on any thread. run passes the path, body and
 * response type to the sender and routes the outcome to the callback.
 */
package app.rest;

import callback.Callback;

/**
 * Runs a request and reports its result or failure to the callback.
 */
public final class AsyncRequest implements Runnable {

    public final RequestSender<?> handler;
    public final String path;
    public final Object body;
    public final Class responseType;
    public final Callback callback;

    public AsyncRequest(RequestSender<?> handler, String path, Object body, Class responseType, Callback callback) {
        this.handler = handler;
        this.path = path;
        this.body = body;
        this.responseType = responseType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            Object response = handler.execute(path, body, responseType);
            callback.onSuccess(response);

        } catch (RequestException e) {
            RequestSender.logWrapper.logger.info("RequestFailed {}:   {}/{}", new Object[]{handler.getUrl(path), e.statusCode, e.getMessage()});
            callback.onError(e.statusCode, e.getMessage());

        } catch (Exception e) {
            RequestSender.handleError(handler, callback, e, path);

        } catch (Error e) {
            RequestSender.handleError(handler, callback, e, path);
            throw e;
        }
    }
}
