/*
 * Provides a shared statement that empties AppointmentMatchesEntity completely, so the matches of
 * every conference are removed.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppointmentMatchesDeleteAllStatement extends SharedSQLiteStatement {
  public AppointmentMatchesDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // No bind arguments are needed, so it can run right after it is acquired.
    final String _query = "DELETE FROM AppointmentMatchesEntity";
    return _query;
  }
}
