/*
 * Writes a conference's overall feedback flag into FeedbackStatus; Room uses createQuery for the
 * SQL and bind to fill the two placeholders.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion.FeedbackStatus;

public final class FeedbackStatusInserter extends EntityInsertionAdapter<FeedbackStatus> {
  public FeedbackStatusInserter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // A conflicting row is replaced rather than rejected.
    final String _query = "INSERT OR REPLACE INTO `FeedbackStatus` (`conferenceId`,`overallFeedbackStatus`) VALUES (?,?)";
    return _query;
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull FeedbackStatus value) {
    stmt.bindLong(1, value.getConferenceId());
    // The boolean status is stored as an integer, 1 for true and 0 for false.
    final int _tmp;
    _tmp = value.getOverallFeedbackStatus() ? 1 : 0;
    stmt.bindLong(2, _tmp);
  }
}
