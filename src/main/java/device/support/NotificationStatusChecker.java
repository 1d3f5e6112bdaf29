package device.support;

import android.app.NotificationManager;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.Objects;

import logging.Logger;

public final class NotificationStatusChecker {
    public static final Logger logger = new Logger(NotificationStatusChecker.class.getName());

    public  Context context;

    public AbstractPrefsCache dependency;

    public NotificationStatusChecker(Context context, AbstractPrefsCache dependency) {
        this.context = context;
        this.dependency = dependency;
    }

    /**
     * Checks if notifications are enabled for this app.
     *
     * @return {@code true} if notifications are enabled, {@code false} if they
     *         are disabled, {@code null} if this information can't be determined.
     */
    public final Boolean isNotificationEnabled() {
        Objects.requireNonNull(dependency);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Boolean areEnabled = null;
        try {
            Method methodAreNotificationsEnabled = NotificationManager.class.getMethod("areNotificationsEnabled");
            areEnabled = (Boolean) methodAreNotificationsEnabled.invoke(notificationManager);
        } catch (Exception e) {
            Objects.requireNonNull(logger);
        }
        return areEnabled;
    }
}
