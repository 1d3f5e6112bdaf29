// Stand-in for Dynatrace OneAgent (not served on Maven Central here): only the members the app calls.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.UserPrivacyOptions;

/** The agent's public API with no agent behind it: privacy options are kept, actions and reports go nowhere. */
public final class Dynatrace {
    private static UserPrivacyOptions privacyOptions = UserPrivacyOptions.builder().build();

    private Dynatrace() {
    }

    public static synchronized void applyUserPrivacyOptions(UserPrivacyOptions options) {
        privacyOptions = options;
    }

    public static synchronized UserPrivacyOptions getUserPrivacyOptions() {
        return privacyOptions;
    }

    public static void identifyUser(String user) {
    }

    public static void endVisit() {
    }

    public static void reportError(String errorName, Throwable throwable) {
    }

    public static DTXAction enterAction(String actionName) {
        return new DTXAction() {
            @Override
            public void reportEvent(String eventName) {
            }

            @Override
            public void reportValue(String valueName, String value) {
            }

            @Override
            public void reportError(String errorName, Throwable throwable) {
            }

            @Override
            public void leaveAction() {
            }
        };
    }
}
