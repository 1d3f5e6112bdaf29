/*
 * Job body that walks every stored communication inside one store transaction and removes the ones
 * that are undelivered, long expired or long delivered. The constructor passes the scheduler, the
 * clock and the job name to BaseJob, and execute does all its work through the single store field.
 */
package app.beacon3;

import com.ralrelix.internal.communication.InternalCommunication;

import app.gimbal.CacheTransaction;
import app.json.SafeJson;

import communication.CommunicationStore;

import java.io.IOException;
import java.util.Objects;

import jobs.BaseJob;

import logging.Logger;

import util.weak.Clock;
import util.weak.JobScheduler;

public final class CommunicationCleanupJob extends BaseJob {
    public final CommunicationStore store;

    public CommunicationCleanupJob(JobScheduler jobScheduler, Clock clock, CommunicationStore communicationStore) {
        super(jobScheduler, clock, "CommunicationCleanupJob");
        this.store = communicationStore;
    }

    @Override
    public final void execute() {
        CommunicationStore communicationStore = this.store;
        Objects.requireNonNull(communicationStore);
        try {
            // All removals share this one transaction. The finally below closes it whether the
            // loop finishes or a call inside it throws.
            CacheTransaction beginTransaction = communicationStore.beginTransaction();
            try {
                for (String next : communicationStore.keys()) {
                    // Limits are in milliseconds at 86,400,000 per day, so 864000000 is 10 days
                    // and 5184000000 is 60 days; the second is past int range and needs the L
                    // suffix. The cast expects every stored value to be an InternalCommunication;
                    // any other type throws ClassCastException, which the handler below does not
                    // catch.
                    InternalCommunication internalCommunication = (InternalCommunication) communicationStore.get(next);
                    // Undelivered, expired for over 10 days, or delivered over 60 days ago
                    if (internalCommunication.getDeliveryDate() == 0
                            || (internalCommunication.getExpiryTimeInMillis() != 0 && System.currentTimeMillis() - internalCommunication.getExpiryTimeInMillis() > 864000000)
                            || System.currentTimeMillis() - internalCommunication.getDeliveryDate() > 5184000000L) {
                        // A delivery date of 0 short-circuits the test, so undelivered items go at
                        // any age. An expiry of 0 skips the expiry check and leaves only the
                        // 60-day delivery limit.
                        communicationStore.remove(beginTransaction, next);
                        if (CommunicationStore.logger.config.isEnabled()) {
                            SafeJson.toJsonString(internalCommunication, 0);
                        }
                    }
                }
            } finally {
                beginTransaction.close();
            }
        } catch (IOException e) {
            Logger logger = CommunicationStore.logger;
            e.getMessage();
            Objects.requireNonNull(logger);
        }
    }
}
