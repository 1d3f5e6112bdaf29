/*
 * Shared statement that removes every BasicProfile row in all conferences; it binds nothing before
 * it runs.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BasicProfileDeleteAllStatement extends SharedSQLiteStatement {
  public BasicProfileDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM BasicProfile";
    return _query;
  }
}
