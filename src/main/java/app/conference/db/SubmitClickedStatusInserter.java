/*
 * Writes a conference's submit-clicked flags into FeedbackSubmitClickedStatus; Room takes the SQL
 * from createQuery and calls bind to fill the three placeholders for each entity.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion.FeedbackSubmitClickedStatus;

public final class SubmitClickedStatusInserter extends EntityInsertionAdapter<FeedbackSubmitClickedStatus> {
  public SubmitClickedStatusInserter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE lets a repeated insert overwrite a conflicting row instead of failing.
    final String _query = "INSERT OR REPLACE INTO `FeedbackSubmitClickedStatus` (`conferenceId`,`submitClicked`,`localSubmitClickedStatus`) VALUES (?,?,?)";
    return _query;
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement stmt,
      @NonNull FeedbackSubmitClickedStatus value) {
    stmt.bindLong(1, value.getConferenceId());
    // Both flags become integers, so submitClicked true with a local status of false binds 1 and
    // 0.
    final int _tmp;
    _tmp = value.getSubmitClicked() ? 1 : 0;
    stmt.bindLong(2, _tmp);
    final int _tmp_1;
    _tmp_1 = value.getLocalSubmitClickedStatus() ? 1 : 0;
    stmt.bindLong(3, _tmp_1);
  }
}
