/*
 * Reusable Room statement deleting all ConferenceConfig rows of the conference whose id is bound
 * to its one placeholder; other conferences' rows stay.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteConferenceConfigStatement extends SharedSQLiteStatement {
  public DeleteConferenceConfigStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM ConferenceConfig WHERE conferenceId =?";
    return _query;
  }
}
