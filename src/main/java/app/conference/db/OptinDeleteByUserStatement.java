/*
 * Shared DELETE that drops every Optin row for one user id across all conferences and functions;
 * bind the user id at index 1.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OptinDeleteByUserStatement extends SharedSQLiteStatement {
  public OptinDeleteByUserStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM Optin WHERE Optin.userId =?";
    return _query;
  }
}
