/*
 * Helpers that inspect a throwable and its cause chain to classify a failure as a network error,
 * an out-of-space error or a known cause. Each chain walk stops at a null cause or when the chain
 * leads back to the starting throwable.
 */
package com.bitmovin.player.core.events2;

import android.system.ErrnoException;
import android.system.OsConstants;

import extractors.ExtractorFactoryProvider;

import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * Utility for exception and error handling.
 */
public final class ExceptionUtil {

    public interface ThrowablePredicate<T> {
        boolean test(T t);
    }

    /**
     * Tests the throwable itself first, then each cause in turn, and returns true at the first
     * match.
     */
    public static boolean anyCauseMatches(Throwable throwable, ThrowablePredicate<? super Throwable> throwablePredicate) {
        Throwable cause = throwable;
        while (!throwablePredicate.test(cause)) {
            if (cause.getCause() == null) {
                return false;
            }
            cause = cause.getCause();
            if (cause == throwable) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the throwable itself when it has no cause.
     */
    public static Throwable getRootCause(Throwable throwable) {
        Throwable cause = throwable;
        while (cause.getCause() != null) {
            cause = cause.getCause();
            if (cause == throwable) {
                break;
            }
        }
        return cause;
    }

    private static boolean isHostOrConnectError(Throwable throwable) {
        return (throwable instanceof UnknownHostException) || (throwable instanceof ConnectException);
    }

    /**
     * Checks only the given throwable for UnknownHostException or ConnectException, not its
     * causes.
     */
    public static boolean isNetworkError(Throwable throwable) {
        return isHostOrConnectError(throwable);
    }

    public static boolean isNoSpaceError(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        Throwable rootCause = getRootCause(throwable);
        if (rootCause instanceof ErrnoException) {
            return ((ErrnoException) rootCause).errno == OsConstants.ENOSPC;
        }
        // Fallback when the root is not an ErrnoException: it looks for the text ENOSPC in the
        // outer throwable's own message, not in the root's.
        return throwable.getMessage() != null && throwable.getMessage().contains("ENOSPC");
    }

    public static boolean matchesKnownCause(Throwable throwable) {
        return anyCauseMatches(throwable, ExtractorFactoryProvider.FLAC_INSTANCE);
    }
}
