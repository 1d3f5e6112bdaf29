/*
 * Holds a reusable Room delete statement that removes every exhibitor–session link of one
 * conference, given its id as parameter 1.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorSessionsRelationDeleteStatement
        extends SharedSQLiteStatement {
    public ExhibitorSessionsRelationDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM ExhibitorSessionsRelation WHERE conferenceId =?";
    }
}
