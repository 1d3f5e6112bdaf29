// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship;

/** Which Airship features are enabled, as a bit set kept in Airship's store; all are enabled at first. */
public final class PrivacyManager {
    public static final int FEATURE_NONE = 0;
    public static final int FEATURE_IN_APP_AUTOMATION = 1;
    public static final int FEATURE_MESSAGE_CENTER = 1 << 1;
    public static final int FEATURE_PUSH = 1 << 2;
    public static final int FEATURE_ANALYTICS = 1 << 4;
    public static final int FEATURE_TAGS_AND_ATTRIBUTES = 1 << 5;
    public static final int FEATURE_CONTACTS = 1 << 6;
    public static final int FEATURE_ALL = FEATURE_IN_APP_AUTOMATION | FEATURE_MESSAGE_CENTER | FEATURE_PUSH
            | FEATURE_ANALYTICS | FEATURE_TAGS_AND_ATTRIBUTES | FEATURE_CONTACTS;

    private static final String KEY = "com.urbanairship.PrivacyManager.enabledFeatures";
    private int enabledFeatures = FEATURE_ALL;

    public synchronized void enable(int... features) {
        store(stored() | combine(features));
    }

    public synchronized void disable(int... features) {
        store(stored() & ~combine(features));
    }

    /** True when every given feature is enabled. */
    public synchronized boolean isEnabled(int... features) {
        int wanted = combine(features);
        int enabled = stored();
        return wanted == FEATURE_NONE ? enabled == FEATURE_NONE : (enabled & wanted) == wanted;
    }

    private int stored() {
        android.content.SharedPreferences preferences = UAirship.preferences();
        return preferences == null ? enabledFeatures : preferences.getInt(KEY, FEATURE_ALL);
    }

    private void store(int features) {
        enabledFeatures = features;
        android.content.SharedPreferences preferences = UAirship.preferences();
        if (preferences != null) preferences.edit().putInt(KEY, features).apply();
    }

    private static int combine(int... features) {
        int result = FEATURE_NONE;
        for (int feature : features) {
            result |= feature;
        }
        return result;
    }
}
