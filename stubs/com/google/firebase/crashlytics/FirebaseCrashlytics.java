// Stand-in for Firebase Crashlytics (not served on Maven Central): only the members the app calls.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

/** Crash reporting that sends nothing: custom keys are kept in memory only. */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, String> customKeys = new HashMap<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
