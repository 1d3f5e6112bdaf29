/*
 * Shared Room statement that deletes the RestrictedAppointment rows of one conference; the
 * conference id is bound to placeholder 1 before the statement is executed.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRestrictedAppointmentByConference
extends SharedSQLiteStatement {
    public DeleteRestrictedAppointmentByConference(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM RestrictedAppointment WHERE conferenceId =?";
    }
}
