/*
 * Room insertion adapter for AppointmentTagEntity rows. bind copies five entity fields into the
 * placeholders of the insert-or-replace statement from createQuery, in the same order as its
 * column list.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.AppointmentTagEntity;

public final class AppointmentTagInsertion
extends EntityInsertionAdapter<AppointmentTagEntity> {
    public AppointmentTagInsertion(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `AppointmentTagEntity` (`appointmentId`,`tagId`,`conferenceId`,`display`,`appShowDisabled`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, @NonNull AppointmentTagEntity value) {
        statement.bindLong(1, value.getAppointmentId());
        statement.bindLong(2, value.getTagId());
        statement.bindLong(3, value.getConferenceId());
        // SQLite has no boolean type, so display is stored as 1 for true and 0 for false;
        // appShowDisabled below is already numeric and goes in as it is.
        statement.bindLong(4, value.getDisplay() ? 1L : 0L);
        statement.bindLong(5, value.getAppShowDisabled());
    }
}
