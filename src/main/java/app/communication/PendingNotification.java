package app.communication;

import android.app.Notification;

import com.ralrelix.internal.communication.InternalCommunication;

/**
 * Model for a notification pending delivery
 */
public final class PendingNotification {

    public InternalCommunication communication;

    /**
     * Optional builder; when set it is used instead of the default one
     * while showing the notification.
     */
    public Notification.Builder builder;

    /**
     * Starts without a custom builder, so showNotification uses the default one unless builder is
     * set later.
     */
    public PendingNotification(InternalCommunication comm) {
        this.communication = comm;
        this.builder = null;
    }

}
