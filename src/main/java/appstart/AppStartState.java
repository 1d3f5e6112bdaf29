/*
 * Mutable pair of start-up info and its handler, both null until assigned.
 */
package appstart;

public final class AppStartState {
    public AppStartInfo info;
    public AppStartHandler handler;
}
