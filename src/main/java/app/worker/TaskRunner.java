package app.worker;

import androidx.annotation.WorkerThread;

/**
 * Runs a {@link Task} on a worker thread and returns its result.
 */
@WorkerThread
public interface TaskRunner {

    /**
     * Execute a task and return its value.
     *
     * @param task                  The task to execute.
     * @return                      The value produced by the task.
     * @param <T>                   The return type of the task to be executed
     */
    <T> T run(Task<T> task);

    interface Task<T> {

        T execute();
    }
}
