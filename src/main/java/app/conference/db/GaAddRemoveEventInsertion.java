/*
 * Room insertion adapter for GaAddRemoveEvent rows. createQuery gives a seven-column
 * insert-or-replace, and bind maps each event field onto its placeholder, turning null strings
 * into SQL NULL and booleans into 1 or 0.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.GaAddRemoveEvent;

public final class GaAddRemoveEventInsertion
extends EntityInsertionAdapter<GaAddRemoveEvent> {
    public GaAddRemoveEventInsertion(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `GaAddRemoveEvent` (`sessionId`,`conferenceId`,`conferenceCode`,`status`,`sessionName`,`location`,`added`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, @NonNull GaAddRemoveEvent value) {
        statement.bindLong(1, value.getSessionId());
        statement.bindLong(2, value.getConferenceId());
        // The three text fields may be null, so each is checked first and a null one is bound with
        // bindNull instead of bindString.
        if (value.getConferenceCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getConferenceCode());
        }
        // status and added are booleans stored as integers: for example, status true becomes 1 and
        // added false becomes 0.
        statement.bindLong(4, value.getStatus() ? 1L : 0L);
        if (value.getSessionName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getSessionName());
        }
        if (value.getLocation() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getLocation());
        }
        statement.bindLong(7, value.getAdded() ? 1L : 0L);
    }
}
