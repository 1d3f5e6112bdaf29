/*
 * An IllegalStateException subtype that carries only a message, so any code catching
 * IllegalStateException, as Gimbal.isStarted does, also catches it.
 */
package app.gimbal2;

public final class GimbalStateException extends IllegalStateException {
    public GimbalStateException(String msg) {
        super(msg);
    }
}
