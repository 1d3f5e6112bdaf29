/*
 * Holds the reusable statement that deletes every Conversation row, for all conferences, with
 * nothing to bind.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteConversationsStatement extends SharedSQLiteStatement {
  public DeleteConversationsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM Conversation";
  }
}
