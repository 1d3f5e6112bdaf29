// Stand-in for the Gimbal SDK (not served on Maven Central): only the members the app calls.
package com.gimbal.android;

import android.app.Application;

/** Gimbal with no proximity services: the API key is kept and nothing is started. */
public final class Gimbal {
    private static String apiKey;

    private Gimbal() {
    }

    public static synchronized void setApiKey(Application application, String key) {
        apiKey = key;
    }
}
