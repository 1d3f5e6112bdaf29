// Stand-in for Dynatrace OneAgent (not served on Maven Central here): only the members the app calls.
package com.dynatrace.android.agent;

/** A user action opened by Dynatrace.enterAction. */
public interface DTXAction {
    void reportEvent(String eventName);

    void reportValue(String valueName, String value);

    void reportError(String errorName, Throwable throwable);

    void leaveAction();
}
