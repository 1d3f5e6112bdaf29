/*
 * Marks when the notification channel id must be resolved again, and gives
 * NotificationBuilderFactory a lazily fetched NotificationManager for channel lookups.
 */
package app.communication;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.beacon3.FeatureConfigHolder;

import app.gimbal.ValueWriter;

import logging.Logger;
import logging.LogWrapper;

import java.util.Objects;

@RequiresApi(26)
public final class NotificationChannelHelper implements ValueWriter {
    public String channelId;
    public NotificationManager notificationManager;
    public boolean channelPending;
    public static final Logger logger = new Logger(NotificationChannelHelper.class.getName());
    public static final LogWrapper debugLogger = new LogWrapper(NotificationChannelHelper.class.getName());

    /**
     * Starting with channelPending true makes the first buildNotification resolve the channel.
     * Registering for the Notification_Channel_ID key lets later changes set the flag again.
     */
    public NotificationChannelHelper() {
        if(Build.VERSION.SDK_INT < 26) {
            Objects.requireNonNull(logger);
        }

        this.channelPending = true;
        FeatureConfigHolder.getInstance().userSession.registerListener(this, "Notification_Channel_ID");
    }

    @Override
    public final synchronized void write(String key, Object value) {
        if(!"Notification_Channel_ID".equals(key)) {
            return;
        }

        this.channelPending = true;
    }

    public final boolean channelExists(String channelId) {
        return this.getNotificationManager().getNotificationChannel(channelId) != null;
    }

    /**
     * Looked up from FeatureConfigHolder's context on the first call and cached.
     */
    public final NotificationManager getNotificationManager() {
        if(this.notificationManager == null) {
            FeatureConfigHolder holder = FeatureConfigHolder.getInstance();
            Context context = holder.contextProvider.context;
            Object object = context.getSystemService("notification");

            this.notificationManager = (NotificationManager)object;
        }

        return this.notificationManager;
    }
}
