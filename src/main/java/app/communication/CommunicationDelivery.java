/*
 * Persists communications and posts one notification for a batch of them. saveCommunications
 * writes a list inside one store transaction and keeps the delivery date of any entry already
 * stored under the same identifier. isFrequencyAllowed and markDelivered read and stamp that same
 * date to space out repeat deliveries. showNotification runs the dispatcher queue's evaluation for
 * the batch, then builds a single notification whose tap intent carries every evaluated
 * identifier, and posts it through the factory's notification manager. The constructor does not
 * set the dispatcher field, so it must be assigned before showNotification is called.
 */
package app.communication;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.ralrelix.internal.communication.CommunicateNotificationActivity;
import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.location.services.InternalPlaceEvent;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeoutException;

import alerts.NotificationPoster;
import app.gimbal.LocationDatabase;
import device.support.NotificationStatusChecker;
import logging.LogWrapper;
import logging.Logger;
import storage.CommunicationStore;

public final class CommunicationDelivery {
    public static final Logger logger = new Logger(CommunicationDelivery.class.getName());

    /**
     * Assigned after construction; showNotification reads its queue to evaluate a batch.
     */
    public CommunicationDispatcher2 dispatcher;

    /**
     * Gate for showNotification: nothing is evaluated or posted unless this reports notifications
     * as enabled.
     */
    public NotificationStatusChecker featureFlag;

    /**
     * Keyed by communication identifier; it holds the delivery date that the frequency check
     * compares against.
     */
    public CommunicationStore repository;
    /**
     * Read by ContentCallback to cancel scheduled entries for a place.
     */
    public ScheduledCommunicationStore scheduledStore;
    public NotificationPoster notificationPoster;
    /**
     * Used by ContentCallback to report store failures while it cancels scheduled communications.
     */
    public static final LogWrapper errorLogger = new LogWrapper(CommunicationDelivery.class.getName());

    /**
     * Supplies the context, random request codes, default builders and notification manager used
     * by showNotification.
     */
    public final NotificationBuilderFactory notificationFactory;

    public CommunicationDelivery(CommunicationStore store, ScheduledCommunicationStore scheduledCommunicationStore,
                                 NotificationPoster notificationPoster2, NotificationBuilderFactory notificationFactory,
                                 NotificationStatusChecker featureFlag) {
        this.repository = store;
        this.scheduledStore = scheduledCommunicationStore;
        this.notificationPoster = notificationPoster2;
        this.notificationFactory = notificationFactory;
        this.featureFlag = featureFlag;
    }

    /**
     * Stores every entry of the list in one transaction. The finally block closes the transaction
     * even if a store call throws, and an IOException is caught here, so callers see no failure.
     */
    public final void saveCommunications(List<InternalCommunication> list) {
        Objects.requireNonNull(logger);

        try {
            LocationDatabase.Transaction trans = this.repository.beginTransaction();

            try {
                for (InternalCommunication communication : list) {
                    // Keeps the stored delivery date when the same identifier is saved again, so a
                    // refreshed copy does not reset its frequency window.
                    InternalCommunication existing = (InternalCommunication) this.repository.find(communication.getIdentifier());
                    if (existing != null) {
                        communication.setDeliveryDate(existing.getDeliveryDate());
                    }

                    repository.store(trans, communication);
                }
            } finally {
                trans.close();
            }
        } catch (IOException e) {
            Objects.requireNonNull(logger);
        }
    }

    /**
     * Returns true when no limit is set or when more than the limit has passed since the stored
     * delivery. Example: a 2-hour limit is 7200 s; a delivery 7300 s ago passes, but one exactly
     * 7200 s ago fails because the test is strictly greater. The communication must already be
     * stored.
     */
    public final boolean isFrequencyAllowed(InternalCommunication communication) {
        InternalCommunication existing = (InternalCommunication) this.repository.find(communication.getIdentifier());
        long now = System.currentTimeMillis();
        // Elapsed time in whole seconds; the integer division drops the remainder.
        long delta = (now - existing.getDeliveryDate()) / 1000;
        long frequency = communication.getFrequencyLimitInHours() * 3600L;
        // A limit of zero disables the check.
        boolean valid = frequency == 0 || delta > frequency;
        if (valid) {
            communication.getIdentifier();
            existing.getDeliveryDate();
            Objects.requireNonNull(logger);
        } else {
            communication.getIdentifier();
            new Date(existing.getDeliveryDate());
            Objects.requireNonNull(logger);

        }
        return valid;
    }

    /**
     * Stamps the stored copy, not the object passed in, with the current time, so the next
     * frequency check measures from now.
     */
    public final void markDelivered(InternalCommunication entry) {
        InternalCommunication communication = (InternalCommunication) this.repository.find(entry.getIdentifier());
        communication.setDeliveryDate(System.currentTimeMillis());
        this.repository.update(communication);
        communication.getIdentifier();
        new Date(communication.getDeliveryDate());
        Objects.requireNonNull(logger);
    }

    public final void showNotification(List<InternalCommunication> comms, InternalPlaceEvent placeEvent) {
        if (featureFlag.isNotificationEnabled() == Boolean.TRUE) {
            // The same random id is passed to the evaluation and reused as the notification id, so
            // repeated calls normally post separate notifications instead of replacing one.
            Random random = new Random();
            int processId = random.nextInt();
            List<PendingNotification> pendingNotifications = null;
            // An interruption or a timeout leaves the list null, and the check below then returns
            // without posting.
            try {
                pendingNotifications = this.dispatcher.queue.evaluateBatch(comms, placeEvent, processId);
            } catch (InterruptedException e) {
                Objects.requireNonNull(CommunicationDispatcher2.logger);
            } catch (TimeoutException e) {
                Objects.requireNonNull(CommunicationDispatcher2.logger);
            }

            if (pendingNotifications == null || pendingNotifications.isEmpty()) {
                Objects.requireNonNull(logger);
                return;
            }

            // Title and description always come from the first pending entry, whatever the later
            // entries hold.
            PendingNotification pendingNotification = pendingNotifications.get(0);
            InternalCommunication comm = pendingNotification.communication;
            String title = comm.getTitle();
            String description = comm.getDescription();
            Notification notification = null;

            NotificationBuilderFactory builderFactory = notificationFactory;
            // A fresh request code keeps this PendingIntent distinct from earlier ones; otherwise
            // FLAG_UPDATE_CURRENT would overwrite the extras of a matching intent.
            int requestCode = builderFactory.random.nextInt();
            Intent intent = new Intent(builderFactory.context, CommunicateNotificationActivity.class);
            // Every evaluated identifier goes into the intent, so the opened activity receives the
            // whole batch and not only the first entry.
            String[] ids = new String[pendingNotifications.size()];
            for (int i = 0; i < pendingNotifications.size(); i++) {
                PendingNotification pending = pendingNotifications.get(i);
                ids[i] = pending.communication.getIdentifier();
            }
            intent.putExtra("COMMUNICATION_IDS_KEY", ids);
            PendingIntent pendingIntent = PendingIntent.getActivity(builderFactory.context,
                    requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The plain default path is taken only when no entry carries its own builder.
            boolean noCustomBuilders = true;
            for (PendingNotification pendingNotification1 : pendingNotifications) {
                PendingNotification next2 = pendingNotification1;
                if (next2.builder != null) {
                    noCustomBuilders = false;
                    break;
                }
            }

            if (noCustomBuilders) {
                notification = builderFactory.buildNotification(title, description).setNumber(pendingNotifications.size()).setContentIntent(pendingIntent).build();
            } else {

                // Entries without a builder get a default one. Each pass replaces notification, so
                // the notification posted is the one built for the last entry, with its count set
                // to the batch size.
                for (PendingNotification notification1 : pendingNotifications) {
                    Notification.Builder builder = notification1.builder;
                    if (builder == null) {
                        builder = builderFactory.buildNotification(title, description);
                    }

                    builder.setNumber(pendingNotifications.size()).setContentIntent(pendingIntent);
                    notification = builder.build();
                }
            }

            if (notification != null) {
                builderFactory.notificationManager.notify(processId, notification);
                Objects.requireNonNull(NotificationBuilderFactory.logger);
            }
        }
    }
}
