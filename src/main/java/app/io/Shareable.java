package app.io;

import java.io.IOException;

/**
 * Interface implemented by resources that can be shared.
 */
public interface Shareable {

    /**
     * Register a new share.
     */
    void share();

    /**
     * Unregister a share.
     *
     * @throws IOException if releasing the underlying resource raises
     */
    boolean release() throws IOException;
}
