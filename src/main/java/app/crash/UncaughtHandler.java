/*
 * Declares callbacks for an uncaught throwable on a thread and a start signal.
 */
package app.crash;

public interface UncaughtHandler {

    void onUncaught(Thread thread, Throwable throwable);

    void onStart();
}
