// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

/**
 * Airship with no push service: its settings, as Airship keeps them, are kept in the app's
 * preferences (in memory before takeOff), and no channel is ever registered.
 */
public final class UAirship {
    private static final UAirship INSTANCE = new UAirship();
    private static Context applicationContext;
    private final PushManager pushManager = new PushManager();
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final AirshipChannel channel = new AirshipChannel();

    private UAirship() {
    }

    public static synchronized void takeOff(Application application) {
        applicationContext = application.getApplicationContext();
    }

    public static UAirship shared() {
        return INSTANCE;
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return applicationContext;
    }

    /** Airship's own store, or null before takeOff. */
    public static synchronized android.content.SharedPreferences preferences() {
        return applicationContext == null ? null : applicationContext.getSharedPreferences("com.urbanairship.preferences", Context.MODE_PRIVATE);
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
