/*
 * Holds one reusable DELETE of Questions rows for a packageId and conferenceId. Callers bind both
 * in that order, acquire the statement before use and release it afterwards.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("deprecation")
public final class QuestionDeleteStatement extends SharedSQLiteStatement {
    public QuestionDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public String createQuery() {
        final String query = "DELETE FROM Questions WHERE packageId = ? AND conferenceId = ?";
        return query;
    }
}
