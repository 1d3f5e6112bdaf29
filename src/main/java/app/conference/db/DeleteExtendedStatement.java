/*
 * Reusable Room statement that removes the Extended rows of the conference whose id is bound at
 * position 1, leaving other conferences' rows in place.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteExtendedStatement extends SharedSQLiteStatement {
  public DeleteExtendedStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM Extended WHERE conferenceId =?";
    return _query;
  }
}
