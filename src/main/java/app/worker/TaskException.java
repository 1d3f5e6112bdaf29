/*
 * Unchecked exception carrying a message and the Throwable that caused it.
 */
package app.worker;

public final class TaskException extends RuntimeException {

    public TaskException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
