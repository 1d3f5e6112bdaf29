package app.io;

/**
 * Share count and unshared flag of a {@link SharedResource}, guarded by locking on this object.
 */
public final class SharedCounter {
    /**
     * Once this is set the resource is fully released and can no longer be shared.
     */
    public boolean unshared;
    public int sharedCount;
}
