/*
 * IOException for a failed HTTP request whose message ends with the status code; for example "Not
 * found" and 404 give "Not found, status code: 404".
 */
package app.resource;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpException extends IOException {
    public HttpException(String message, int statusCode, @Nullable Throwable cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
