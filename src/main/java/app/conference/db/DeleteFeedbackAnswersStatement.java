package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the feedback answers of one conference, bound by conference id; made without
 * byConference, the shared statement deletes every FeedbackAnswer row and has no arguments to bind.
 */
public final class DeleteFeedbackAnswersStatement extends SharedSQLiteStatement {
  private final boolean byConference;

  public DeleteFeedbackAnswersStatement(RoomDatabase database) {
    this(database, false);
  }

  public DeleteFeedbackAnswersStatement(RoomDatabase database, boolean byConference) {
    super(database);
    this.byConference = byConference;
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = byConference ? "DELETE FROM FeedbackAnswer WHERE conferenceId =?" : "DELETE FROM FeedbackAnswer";
    return _query;
  }
}
