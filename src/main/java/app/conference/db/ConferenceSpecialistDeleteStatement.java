/*
 * Supplies the reusable SQL that deletes every Specialist row whose conferenceId equals the single
 * bound value at index 1.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConferenceSpecialistDeleteStatement extends SharedSQLiteStatement {
  public ConferenceSpecialistDeleteStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM Specialist WHERE conferenceId =?";
    return _query;
  }
}
