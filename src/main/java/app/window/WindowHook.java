/*
 * Supplies an optional touch listener and a preparation step for each window that gets wrapped.
 */
package app.window;

public interface WindowHook {
    TouchListener createTouchListener();

    void prepare();
}
