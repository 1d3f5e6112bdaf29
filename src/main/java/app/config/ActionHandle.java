/*
 * Handle for renaming a started action, reporting values to it, and ending it.
 */
package app.config;

public interface ActionHandle {
    void setName(String actionName);

    void reportValue(String value);

    void end();
}
