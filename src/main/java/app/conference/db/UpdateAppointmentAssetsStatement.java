/*
 * Shared Room statement that replaces the assets column of one Appointment row; placeholder 1
 * takes the new assets value and placeholder 2 the row id.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAppointmentAssetsStatement
extends SharedSQLiteStatement {
    public UpdateAppointmentAssetsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "UPDATE Appointment SET assets = ?  WHERE id = ? ";
    }
}
