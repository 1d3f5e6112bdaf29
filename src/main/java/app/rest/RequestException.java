/*
 * Unchecked request failure that carries an HTTP status, or 600 when there is no server status.
 */
package app.rest;

public final class RequestException extends RuntimeException {

    public int statusCode;

    public RequestException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
