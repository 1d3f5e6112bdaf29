/*
 * Shared Room statement that removes every Appointment row whose isPrivateAppointment is 1, across
 * all conferences; the filter is fixed in the SQL, so nothing is bound.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletePrivateAppointmentsStatement
extends SharedSQLiteStatement {
    public DeletePrivateAppointmentsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM Appointment WHERE isPrivateAppointment =1";
    }
}
