/*
 * Shared Room statement that clears the whole MyAppointment table, rows of every conference alike;
 * its SQL has no placeholder, so nothing is bound.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllMyAppointmentsStatement
extends SharedSQLiteStatement {
    public DeleteAllMyAppointmentsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM MyAppointment";
    }
}
