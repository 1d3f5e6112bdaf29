/*
 * Declares the single step that turns a captured crash into StacktraceData.
 */
package app.crash;

public interface CrashProcessor {

    StacktraceData process();
}
