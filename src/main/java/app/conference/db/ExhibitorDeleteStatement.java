/*
 * Holds a reusable Room delete statement that removes every Exhibitor row of one conference, whose
 * id the caller binds to the single placeholder.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorDeleteStatement
        extends SharedSQLiteStatement {
    public ExhibitorDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The only placeholder is parameter 1 and takes the conference id; rows of other
        // conferences are left alone.
        return "DELETE FROM Exhibitor WHERE conferenceId =?";
    }
}
