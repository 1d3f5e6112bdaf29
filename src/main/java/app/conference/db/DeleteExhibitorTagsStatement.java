/*
 * Shared, reusable DELETE that removes every ExhibitorTagEntity row for one conference. The caller
 * binds the conference id at index 1 before executing.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteExhibitorTagsStatement extends SharedSQLiteStatement {
    public DeleteExhibitorTagsStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        final String _query = "DELETE FROM ExhibitorTagEntity WHERE conferenceId =?";
        return _query;
    }
}
