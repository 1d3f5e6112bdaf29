package app.config;

/**
 * Callback run once a task has finished.
 */
public interface TaskCallback {

    /**
     * Notify the finishing of a task.
     */
    void onComplete();
}
