/*
 * Room insertion adapter for AppointmentMatchesEntity rows. Room calls createQuery for the SQL and
 * bind to fill its two placeholders from each entity, in column order: appointmentId, then
 * conferenceId.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.AppointmentMatchesEntity;

public final class AppointmentMatchesInsertion
extends EntityInsertionAdapter<AppointmentMatchesEntity> {
    public AppointmentMatchesInsertion(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite that row rather than
        // abort the insert.
        return "INSERT OR REPLACE INTO `AppointmentMatchesEntity` (`appointmentId`,`conferenceId`) VALUES (?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, @NonNull AppointmentMatchesEntity value) {
        statement.bindLong(1, value.getAppointmentId());
        statement.bindLong(2, value.getConferenceId());
    }
}
