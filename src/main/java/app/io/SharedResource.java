package app.io;

/**
 * A base class for reference-counted resources that can be shared.
 */
public abstract class SharedResource implements Shareable {

    public final SharedCounter counter = new SharedCounter();

    @Override
    public final void share() {
        // Uses the same lock as the unshared flag, so a share cannot slip past a release that has
        // already finished.
        synchronized (counter) {
            if (counter.unshared) {
                throw new IllegalStateException("caller attempted to share() a fully unshared object");
            }
            counter.sharedCount++;
        }
    }
}
