/*
 * Stores ScheduledCommunication objects through LocationDatabase, backed by the given preferences
 * and keyed by each entry's id, which ContentCallback matches by place prefix when it removes
 * entries.
 */
package app.communication;

import android.content.SharedPreferences;

import com.ralrelix.internal.communication.services.ScheduledCommunication;

import app.gimbal.LocationDatabase;

public final class ScheduledCommunicationStore extends LocationDatabase {

    public ScheduledCommunicationStore(SharedPreferences preferences) {
        super(preferences, ScheduledCommunication.class);
    }

    @Override
    public final Object keyOf(Object object) {
        return ((ScheduledCommunication)object).getId();
    }
}
