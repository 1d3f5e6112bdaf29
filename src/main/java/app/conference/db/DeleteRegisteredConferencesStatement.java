/*
 * Reusable Room statement that clears the whole RegisteredConference table; with no placeholder
 * there is nothing to bind before executing.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteRegisteredConferencesStatement extends SharedSQLiteStatement {
  public DeleteRegisteredConferencesStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM RegisteredConference";
    return _query;
  }
}
