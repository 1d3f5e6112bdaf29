/*
 * Listens for Airship push, token and channel events, and all of these callbacks do nothing except
 * onNotificationOpened. That callback saves the extras of a notification carrying "^mc" under
 * MC_ACTION in PreferencesManager's valuesPrefs. It returns true only when the extras contain
 * "^d", and any exception gives false.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.urbanairship.UAirship;
import com.urbanairship.channel.AirshipChannelListener;
import com.urbanairship.push.NotificationActionButtonInfo;
import com.urbanairship.push.NotificationInfo;
import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushTokenListener;

import app.util2.PreferencesManager;

public final class MarketingCloudNotificationListener implements NotificationListener, PushTokenListener, AirshipChannelListener, PushListener {
    @Override
    public void onPushTokenUpdated(String token) {
    }

    @Override
    public void onNotificationDismissed(NotificationInfo notificationInfo) {
    }

    @Override
    public boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
        return false;
    }

    @Override
    public void onChannelCreated(String channelId) {
    }

    @Override
    public void onChannelUpdated(String message) {
    }

    @Override
    public void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo) {
    }

    @Override
    public void onPushReceived(PushMessage message, boolean notificationPosted) {
    }

    @Override
    public void onNotificationPosted(NotificationInfo notificationInfo) {
    }

    @Override
    public boolean onNotificationOpened(NotificationInfo notificationInfo) {
        try {
            // A missing message throws and is answered with false.
            Bundle extras = notificationInfo.getMessage().getPushBundle();
            if (extras.containsKey("^mc")) {
                // keep the extras of a "^mc" notification under MC_ACTION
                Context context = UAirship.getApplicationContext();
                // The string stored is the Bundle's toString text, not a structured copy of the
                // extras.
                PreferencesManager store = new PreferencesManager(context, true);
                String value = notificationInfo.getMessage().getPushBundle().toString();
                SharedPreferences preferences = store.valuesPrefs;
                // A null preferences object, editor or putString result skips saving without any
                // error, and the "^d" check still runs.
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updated = editor.putString("MC_ACTION", value);
                        if (updated != null) {
                            // commit writes synchronously, and its success result is ignored.
                            updated.commit();
                        }
                    }
                }
            }
            // This check does not depend on "^mc", so a notification carrying both keys is saved
            // and also returns true.
            if (extras.containsKey("^d")) {
                return true;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }
}
