// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.push;

import android.os.Bundle;

/** A received push: its payload bundle. */
public class PushMessage {
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }

    public boolean containsKey(String key) {
        return pushBundle.containsKey(key);
    }

    public String getExtra(String key) {
        Object value = pushBundle.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
