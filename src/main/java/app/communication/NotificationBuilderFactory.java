/*
 * Builds auto-cancelling Notification.Builder instances that carry the app icon, and on API 26 and
 * later picks the notification channel to post to. Channel resolution uses one lazily created
 * NotificationChannelHelper and runs under that helper's lock, only while its channelPending flag
 * is set. The helper sets the flag again when the channel-id setting changes, so resolution reruns
 * once per change.
 */
package app.communication;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.Objects;
import java.util.Random;

import app.gimbal.AppSettings;
import app.gimbal.UserSession;

import app.beacon3.FeatureConfigHolder;

import logging.Logger;
import logging.LogWrapper;

import system.radio.LocationManagerProvider;

public final class NotificationBuilderFactory  {
    public final Context context;
    public NotificationManager notificationManager;
    public int smallIcon;
    public NotificationChannelHelper channelHelper;
    public static final Logger logger = new Logger(NotificationBuilderFactory.class.getName());
    public Random random = new Random();

    public final Notification.Builder buildNotification(String title, String text) {
        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder notificationBuilder;
        if(sdkInt >= 26) {
            // The helper is kept after first use; its constructor registers it as a listener, so
            // it is created once.
            if (this.channelHelper == null) {
                this.channelHelper = new NotificationChannelHelper();
            }

            NotificationChannelHelper helper = this.channelHelper;
            String channelId;
            synchronized (helper) {
                if (sdkInt < 26) {
                    channelId = null;
                } else {
                    if (helper.channelPending) {
                        UserSession userSession = FeatureConfigHolder.getInstance().userSession;
                        String DEFAULT_CHANNEL_ID = "gimbal_default_channel_id";
                        String id;
                        // Preferences are read only while the session's cached id is null, and the
                        // result is cached for later calls. An empty id falls back to the default
                        // one.
                        synchronized (userSession) {
                            if (userSession.notificationChannelId == null) {
                                userSession.notificationChannelId = ((AppSettings) userSession.store).preferences
                                        .getString("Notification_Channel_ID", DEFAULT_CHANNEL_ID);
                            }
                            id = userSession.notificationChannelId;
                        }
                        if (id == null || id.isEmpty()) {
                            id = DEFAULT_CHANNEL_ID;
                        }

                        helper.channelId = id;
                        // With the default id, the default channel is created when absent, with
                        // importance 3 (IMPORTANCE_DEFAULT).
                        if (DEFAULT_CHANNEL_ID.equals(id)) {
                            LogWrapper debuglog = NotificationChannelHelper.debugLogger;
                            Object[] noArgs = new Object[0];
                            debuglog.delegate.info("Gimbal SDK notification channel ID not configured. Using default notification channel.",
                                    noArgs);
                            String defaultId = helper.channelId;
                            if (!helper.channelExists(defaultId)) {
                                Object[] createArgs = new Object[0];
                                debuglog.delegate.info("Creating default notification channel.", createArgs);
                                NotificationChannel channel = new NotificationChannel(defaultId, "default", 3);
                                helper.getNotificationManager().createNotificationChannel(channel);
                            }
                        } else {
                            // A configured channel is never created here. The code only logs when
                            // it is missing and deletes the default channel if present, so the app
                            // must create its own channel.
                            String configuredId = helper.channelId;
                            if (!helper.channelExists(configuredId)) {
                                LogWrapper debuglog = NotificationChannelHelper.debugLogger;
                                Object[] args = new Object[]{configuredId};
                                debuglog.delegate.debug("Notifications will not display until channel with id '{}' is created.", args);
                            }
                            if (helper.channelExists(DEFAULT_CHANNEL_ID)) {
                                Objects.requireNonNull(NotificationChannelHelper.logger);
                                helper.getNotificationManager().deleteNotificationChannel(DEFAULT_CHANNEL_ID);
                            }
                        }

                        // The flag is cleared while the helper lock is still held. A concurrent
                        // write from the helper needs the same lock, so it cannot be lost.
                        helper.channelPending = false;
                    }

                    channelId = helper.channelId;
                }
            }
            notificationBuilder = new Notification.Builder(this.context, channelId);
        } else {
            notificationBuilder = new Notification.Builder(this.context);
        }

        notificationBuilder.setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(this.smallIcon)
                .setAutoCancel(true);
        return notificationBuilder;
    }

    /**
     * smallIcon is the application icon. The NotificationManager here comes from the provider's
     * context, separate from the one the helper looks up.
     */
    public NotificationBuilderFactory(Context context, LocationManagerProvider locationService) {
        this.context = context;
        this.smallIcon = context.getApplicationInfo().icon;

        Objects.requireNonNull(logger);

        Object notificationService = locationService.context.getSystemService("notification");
        this.notificationManager = (NotificationManager)notificationService;
    }
}
