/*
 * Shared Room statement that deletes the Notes rows of one conference, whose id is bound to the
 * single placeholder.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNotesByConference
extends SharedSQLiteStatement {
    public DeleteNotesByConference(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM Notes WHERE conferenceId =?";
    }
}
