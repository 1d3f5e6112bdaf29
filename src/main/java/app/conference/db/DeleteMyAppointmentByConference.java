/*
 * Shared Room statement that deletes the MyAppointment rows of one conference; the conference id
 * must be bound to placeholder 1 before it runs.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMyAppointmentByConference
extends SharedSQLiteStatement {
    public DeleteMyAppointmentByConference(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM MyAppointment WHERE conferenceId =?";
    }
}
