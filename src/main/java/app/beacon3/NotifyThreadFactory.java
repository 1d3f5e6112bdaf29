/*
 * Creates each thread for the given runnable under one shared name, PropertyChangeNotify.
 */
package app.beacon3;

import java.util.concurrent.ThreadFactory;

public final class NotifyThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "PropertyChangeNotify");
    }
}
