/*
 * Shared statement that wipes ExhibitorMatchesEntity in one go; it binds no arguments and applies
 * no conference filter.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ExhibitorMatchesDeleteAllStatement extends SharedSQLiteStatement {
  public ExhibitorMatchesDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM ExhibitorMatchesEntity";
    return _query;
  }
}
