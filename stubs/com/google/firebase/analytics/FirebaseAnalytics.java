// Stand-in for Firebase Analytics (not served on Maven Central): only the members the app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Analytics that sends nothing: events are accepted and dropped. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
