/*
 * Shared Room statement that removes the AppointmentMatchesEntity rows of a single conference,
 * chosen by the conference id bound to its one placeholder.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAppointmentMatchesByConference
extends SharedSQLiteStatement {
    public DeleteAppointmentMatchesByConference(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM AppointmentMatchesEntity WHERE conferenceId =?";
    }
}
