/*
 * Shared Room statement that deletes the Appointment rows of one conference; the caller binds the
 * conference id to placeholder 1 before executing it.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAppointmentByConference
extends SharedSQLiteStatement {
    public DeleteAppointmentByConference(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM Appointment WHERE conferenceId =?";
    }
}
