/*
 * Holds a reusable Room delete statement that clears all ExhibitorMatchesEntity rows of one
 * conference; the caller binds the conference id as parameter 1.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorMatchesDeleteStatement
        extends SharedSQLiteStatement {
    public ExhibitorMatchesDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM ExhibitorMatchesEntity WHERE conferenceId =?";
    }
}
