package com.amplifyframework.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.function.Supplier;

/**
 * A {@link Logger} for common logging activities within libraries.
 */
@SuppressWarnings({"unused"})
public interface Logger {
    /**
     * Gets the namespace of this logger.
     * @return Gets the namespace of this logger.
     */
    @NonNull
    String getNamespace();

    /**
     * Gets the threshold level for this Logger. Messages with threshold
     * less than current level will be not be written.
     * @return Gets the log level threshold for this Logger.
     */
    @NonNull
    LogLevel getThresholdLevel();

    /**
     * Logs a warning level message.
     * @param warning Warning to print
     */
    void warn(@Nullable String warning);

    /**
     * Logs a warning level message.
     * @param warnSupplier Warning to print
     */
    default void warn(@NonNull Supplier<String> warnSupplier) {
        // The supplier is called only when the threshold is not above WARN, so no message is built
        // while warnings are filtered out. A null result is passed on to the @Nullable overload.
        if (!getThresholdLevel().above(LogLevel.WARN)) {
            warn(warnSupplier.get());
        }
    }

    /**
     * Logs a warning level message.
     * @param warnSupplier Warning to print
     */
    default void warn(@Nullable Throwable throwable, @NonNull Supplier<String> warnSupplier) {
        if (!getThresholdLevel().above(LogLevel.WARN)) {
            // The argument order flips here. This overload takes the throwable first, but the
            // delegate takes the message first.
            warn(warnSupplier.get(), throwable);
        }
    }

    /**
     * Logs a warning level message.
     * @param warning Warning to print
     * @param throwable Throwable to print the stacktrace
     */
    void warn(@Nullable String warning, @Nullable Throwable throwable);

    /**
     * Logs an information level message.
     * @param info Info to print
     */
    void info(@Nullable String info);

    /**
     * Logs an information level message.
     * @param infoSupplier Info to print
     */
    default void info(@NonNull Supplier<String> infoSupplier) {
        // Same rule as warn: the supplier runs only when the threshold is not above INFO.
        if (!getThresholdLevel().above(LogLevel.INFO)) {
            info(infoSupplier.get());
        }
    }

    /**
     * Logs a verbose level message.
     * @param message Message to print
     */
    void verbose(@Nullable String message);

    /**
     * Logs a verbose level message.
     * @param verboseMessage Message to print
     */
    default void verbose(@NonNull Supplier<String> verboseMessage) {
        // The supplier runs only when the threshold is not above VERBOSE.
        if (!getThresholdLevel().above(LogLevel.VERBOSE)) {
            verbose(verboseMessage.get());
        }
    }

    /**
     * Logs a debug level message.
     * @param message Message to print
     */
    void debug(@Nullable String message);

    /**
     * Logs a debug level message.
     * @param debugSupplier Message to print
     */
    default void debug(@NonNull Supplier<String> debugSupplier) {
        // The supplier runs only when the threshold is not above DEBUG.
        if (!getThresholdLevel().above(LogLevel.DEBUG)) {
            debug(debugSupplier.get());
        }
    }

    /**
     * Logs an error level message.
     * @param error Error to print
     */
    void error(@Nullable String error);

    /**
     * Logs an error level message.
     * @param errorSupplier supplier of error to print
     */
    default void error(@NonNull Supplier<String> errorSupplier) {
        // The supplier runs only when the threshold is not above ERROR.
        if (!getThresholdLevel().above(LogLevel.ERROR)) {
            error(errorSupplier.get());
        }
    }

    /**
     * Logs an error level message.
     * @param throwable Throwable to print the stacktrace
     * @param errorSupplier error supplier to print
     */
    default void error(@Nullable Throwable throwable, @NonNull Supplier<String> errorSupplier) {
        if (!getThresholdLevel().above(LogLevel.ERROR)) {
            // As with warn, the throwable moves from first argument to second when delegating.
            error(errorSupplier.get(), throwable);
        }
    }

    /**
     * Logs an error level message.
     * @param error Error to print
     * @param throwable Throwable to print the stacktrace
     */
    void error(@Nullable String error, @Nullable Throwable throwable);
}
