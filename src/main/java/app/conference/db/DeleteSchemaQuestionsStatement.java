/*
 * Holds a reusable Room statement that deletes every FeedbackSchemaQuestionModel row belonging to
 * one conference.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSchemaQuestionsStatement extends SharedSQLiteStatement {
  public DeleteSchemaQuestionsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // The caller binds the conference id at index 1 before executing.
    final String _query = "DELETE FROM FeedbackSchemaQuestionModel WHERE conferenceId=?";
    return _query;
  }
}
