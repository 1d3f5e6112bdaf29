/*
 * Reusable Room statement deleting the Features rows of one conference, selected by the conference
 * id bound to its only placeholder.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteFeaturesStatement extends SharedSQLiteStatement {
  public DeleteFeaturesStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM Features WHERE conferenceId =?";
    return _query;
  }
}
