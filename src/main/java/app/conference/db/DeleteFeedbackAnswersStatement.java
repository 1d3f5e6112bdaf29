package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the feedback answers of one conference, bound by conference id.
 */
public final class DeleteFeedbackAnswersStatement extends SharedSQLiteStatement {
  public DeleteFeedbackAnswersStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM FeedbackAnswer WHERE conferenceId =?";
    return _query;
  }
}
