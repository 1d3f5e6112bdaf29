/*
 * Unchecked error the URL builders throw when the session has no registered user.
 */
package app.rest;

public final class UserNotFoundException extends RuntimeException {
    public UserNotFoundException() {
        super("user does not exist");
    }
}
