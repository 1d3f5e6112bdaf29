package device.support;

import java.util.Objects;

import logging.LogWrapper;
import logging.Logger;

public class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {

    public static final Logger errorLog = new Logger(LoggingExceptionHandler.class.getName());
    public static final LogWrapper warnLog = new LogWrapper(LoggingExceptionHandler.class.getName());

    /**
     * Logs the uncaught throwable instead of printing it.
     * Errors are rethrown after being logged; for other throwables the
     * message from {@link #formatMessage} is logged when it is not null.
     */
    @Override
    public final void uncaughtException(Thread thread, Throwable thrown) {
        if (thrown instanceof Error) {
            Error error = (Error) thrown;

            if (c5.b_2.c("Rethrowing unhandled {} in {}: {}",
                    new String[]{error.getClass().getSimpleName(), thread.getName(), error.getMessage()}).a != null) {
                Objects.requireNonNull(errorLog);
            }

            throw error;
        }
        String warnLogMessage = formatMessage(thrown);
        if (warnLogMessage != null) {
            warnLog.logger.warn(warnLogMessage, new Object[0]);
        }

        if (c5.b_2.c("Caught unhandled {} in {}: {}",
                new String[]{thrown.getClass().getSimpleName(), thread.getName(), thrown.getMessage()}).a != null) {
            Objects.requireNonNull(errorLog);
        }
    }

    public String formatMessage(Throwable thrown) {
        return null;
    }
}
