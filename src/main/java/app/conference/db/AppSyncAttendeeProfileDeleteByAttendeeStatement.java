/*
 * Supplies a shared, reusable DELETE that removes an attendee's AppSyncAttendeeProfile rows in
 * every conference, because it has no conference filter.
 */
package app.conference.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppSyncAttendeeProfileDeleteByAttendeeStatement extends SharedSQLiteStatement {
  public AppSyncAttendeeProfileDeleteByAttendeeStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // Index 1 takes the attendee id and must be bound before the statement runs.
    final String _query = "DELETE FROM AppSyncAttendeeProfile WHERE attendeeId=?";
    return _query;
  }
}
