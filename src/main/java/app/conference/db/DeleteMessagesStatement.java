/*
 * Holds the reusable statement that deletes every Message row, for all conversations, with nothing
 * to bind.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMessagesStatement extends SharedSQLiteStatement {
  public DeleteMessagesStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM Message";
  }
}
