/*
 * Abstracts scheduling and cancelling tagged jobs, plus registering a notification poster, behind
 * one interface.
 */
package jobs;

import notifications.NotificationPoster;

public interface JobController {
    public abstract void start();

    public abstract void schedule(long delay, String jobTag);

    public abstract void stop();

    public abstract void setCallback(NotificationPoster callback);

    public abstract void cancel2();
}
