/*
 * IOException that carries only a message and no cause.
 */
package app.io;

import java.io.IOException;

public final class IOFailureException extends IOException {
    public IOFailureException(String str) {
        super(str);
    }
}
