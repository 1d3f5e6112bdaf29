/*
 * Checked exception that carries a message, an underlying cause, or both.
 */
package app.json;

public final class ReflectionException extends Exception {
    public ReflectionException(String message) {
        super(message);
    }

    public ReflectionException(String message, Throwable ex) {
        super(message, ex);
    }

    public ReflectionException(Throwable ex) {
        super(ex);
    }
}
