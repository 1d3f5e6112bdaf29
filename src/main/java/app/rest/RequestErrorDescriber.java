/*
 * Produces the log text for a failed request. formatMessage puts the handler's URL for the stored
 * path and the throwable's message into a fixed pattern, giving RequestFailed url:   / message.
 */
package app.rest;

import format.MessageFormatter;
import device.support.LoggingExceptionHandler;

public final class RequestErrorDescriber extends LoggingExceptionHandler {

    public final RequestSender<?> handler;
    public final String path;

    public RequestErrorDescriber(RequestSender<?> handler, String path) {
        this.handler = handler;
        this.path = path;
    }

    @Override
    public final String formatMessage(Throwable t) {
        return MessageFormatter.format("RequestFailed {}:   / {}", new String[]{handler.getUrl(path), t.getMessage()}).message;
    }
}
