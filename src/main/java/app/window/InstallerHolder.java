/*
 * Mutable holder for one installer reference, which is null until assigned.
 */
package app.window;

public final class InstallerHolder {
    public ActivityCallbackInstaller installer;

    public InstallerHolder() {
    }
}
