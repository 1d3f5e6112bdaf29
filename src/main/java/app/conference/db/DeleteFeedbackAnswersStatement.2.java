package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that deletes every FeedbackAnswer row; it has no arguments to bind.
 */
public final class DeleteFeedbackAnswersStatement extends SharedSQLiteStatement {
  public DeleteFeedbackAnswersStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM FeedbackAnswer";
    return _query;
  }
}
