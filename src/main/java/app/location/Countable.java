package app.location;

/**
 * Should return a counter
 */
public interface Countable {
    /**
     * Returns the current count of the counted items.
     */
    int count();
}
