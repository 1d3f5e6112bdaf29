/*
 * Holds a reusable Room statement that deletes every FeedbackQuestionModel row belonging to one
 * conference.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuestionsStatement extends SharedSQLiteStatement {
  public DeleteQuestionsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // The caller binds the conference id at index 1 before executing.
    final String _query = "DELETE FROM FeedbackQuestionModel WHERE conferenceId=?";
    return _query;
  }
}
