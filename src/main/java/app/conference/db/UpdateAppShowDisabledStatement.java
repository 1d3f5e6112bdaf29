/*
 * Shared Room statement setting appShowDisabled on the Appointment row whose id matches; bind the
 * new value to placeholder 1 and the id to placeholder 2.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAppShowDisabledStatement
extends SharedSQLiteStatement {
    public UpdateAppShowDisabledStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "UPDATE  APPOINTMENT SET appShowDisabled=?  WHERE id=?";
    }
}
