/*
 * Shared Room statement that sets declineReason on MyAppointment rows keyed by appointmentId; bind
 * the reason to placeholder 1 and the appointment id to placeholder 2.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDeclineReasonStatement
extends SharedSQLiteStatement {
    public UpdateDeclineReasonStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "UPDATE  MyAppointment SET declineReason=?  WHERE appointmentId=?";
    }
}
