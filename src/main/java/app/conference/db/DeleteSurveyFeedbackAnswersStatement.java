/*
 * Reusable Room statement deleting one conference's SurveyFeedbackAnswer rows; the conference id
 * is bound at position 1, and other conferences keep theirs.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSurveyFeedbackAnswersStatement extends SharedSQLiteStatement {
  public DeleteSurveyFeedbackAnswersStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM SurveyFeedbackAnswer WHERE conferenceId =?";
    return _query;
  }
}
