/*
 * Holds a reusable Room statement that empties the SurveyFeedbackAnswer table.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSurveyAnswersStatement extends SharedSQLiteStatement {
  public DeleteSurveyAnswersStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // There is no WHERE clause and no parameter, so every row is removed whatever its conference.
    final String _query = "DELETE FROM SurveyFeedbackAnswer";
    return _query;
  }
}
