/*
 * Shared Room statement that deletes the Optin rows of one conference, whose id is bound to the
 * single placeholder.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOptinByConference
extends SharedSQLiteStatement {
    public DeleteOptinByConference(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM Optin WHERE conferenceId =?";
    }
}
