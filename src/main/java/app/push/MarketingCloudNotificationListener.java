package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import java.util.HashMap;

import messaging.PushReceivedListener;

import notification.ActionButtonDetails;
import notification.DismissListener;
import notification.NotificationCallbacks;
import notification.NotificationDetails;
import notification.TokenListener;

import payload.PayloadValue;

import storage.PreferenceStore;

public final class MarketingCloudNotificationListener implements NotificationCallbacks, TokenListener, DismissListener, PushReceivedListener {
    @Override
    public void onTokenUpdated(String token) {
    }

    @Override
    public void onNotificationDismissed(NotificationDetails notificationInfo) {
    }

    @Override
    public void onForegroundAction(NotificationDetails notificationInfo, ActionButtonDetails actionButtonInfo) {
    }

    @Override
    public void onChannelCreated(String channelId) {
    }

    @Override
    public void onChannelUpdated(String message) {
    }

    @Override
    public void onBackgroundAction(NotificationDetails notificationInfo, ActionButtonDetails actionButtonInfo) {
    }

    @Override
    public void onPushReceived(PushMessage message) {
    }

    @Override
    public void onNotificationPosted(NotificationDetails notificationInfo) {
    }

    /**
     * Returns true only for extras holding a "^d" key; any exception during handling yields false.
     */
    @Override
    public boolean processNotificationInfo(NotificationDetails notificationInfo) {
        try {
            // The cast assumes the extras map is a HashMap; any other type throws and is answered
            // with false.
            HashMap<String, PayloadValue> extras = (HashMap<String, PayloadValue>) notificationInfo.message.extras();
            if (extras.containsKey("^mc")) {
                // keep the extras of a "^mc" notification under MC_ACTION
                Context context = UAirship.getApplicationContext();
                PreferenceStore store = new PreferenceStore(context, false);
                // The stored value is the map's toString form, not a structured encoding.
                String value = notificationInfo.message.extras().toString();
                SharedPreferences preferences = store.preferences;
                // Each step of the write is skipped when it yields null, so the save can silently
                // not happen.
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updated = editor.putString("MC_ACTION", value);
                        if (updated != null) {
                            // commit writes synchronously, so the value is on disk before this
                            // returns.
                            updated.commit();
                        }
                    }
                }
            }
            // The "^d" check runs after the "^mc" save, so one notification may do both.
            if (extras.containsKey("^d")) {
                return true;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }
}
