/*
 * Wraps an optional result callback for advertising-identifier submissions: errors are logged and
 * then forwarded, and success is forwarded with a null value instead of the received one.
 */
package app.advertising;

import java.util.Objects;

import callback.ResultCallback;

public final class AdIdCallbackWrapper implements ResultCallback<Object> {

    public final ResultCallback delegate;

    public AdIdCallbackWrapper(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onError(int statusCode, String error) {
        AdIdProcessorContext.logger.log.info("Error sending advertising identifier, statusCode [{}], errorMessage", new Object[]{statusCode, error});
        // A null delegate is allowed; the event is then only logged.
        if (delegate != null) {
            delegate.onError(statusCode, error);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        Objects.requireNonNull(AdIdProcessorContext.traceLogger);
        if (delegate != null) {
            delegate.onSuccess(null);
        }
    }
}
