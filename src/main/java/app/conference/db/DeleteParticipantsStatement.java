/*
 * Holds the reusable statement that deletes every Participant row, for all conferences, with
 * nothing to bind.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteParticipantsStatement extends SharedSQLiteStatement {
  public DeleteParticipantsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM Participant";
  }
}
